/*
 * A Logger that forwards each call to android.util.Log at the same level (d, i, w, e), passing the
 * throwable along in the overloads that take one.
 */
package com.briratro.presentation.mobile.android.sprite.utils.log;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class DebugLogger implements Logger {

    @Override
    public void d(String tag, String message) {
        // String.valueOf turns a null message into the text "null", because android.util.Log
        // throws on a null message.
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        Log.i(tag, String.valueOf(message), throwable);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
