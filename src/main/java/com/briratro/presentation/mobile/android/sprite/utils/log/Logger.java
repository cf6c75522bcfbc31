package com.briratro.presentation.mobile.android.sprite.utils.log;

/**
 * Log sink injected into the data layer and the screens; each call takes a tag and a message.
 */
public interface Logger {

    void d(String tag, String message);

    void i(String tag, String message);

    void i(String tag, String message, Throwable throwable);

    void w(String tag, String message);

    void e(String tag, String message);

    void e(String tag, String message, Throwable throwable);
}
