/*
 * Provides an initialize method that takes a Context and performs no work.
 */
package com.briratro.presentation.mobile.android.sprite;

import android.content.Context;

public class Inspection {
    public static void initialize(Context context) {
    }
}
