/*
 * The one action a login screen invokes to start logging in.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

public interface ILoginController {
    void loginAction();
}
