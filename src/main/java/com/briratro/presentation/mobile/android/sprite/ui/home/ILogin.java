/*
 * Display callbacks and credential getters that a login screen provides to the code running the
 * login.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

public interface ILogin {
    void showHomeScreen();

    void showLoginFailed();

    void showUserLocked();

    void showForceUpgrade();

    void setDisplayLoggingIn();

    void userNotCached();

    void showModalMessage(String message);

    String getUsername();

    String getPassword();
}
