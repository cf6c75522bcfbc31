/*
 * Builds a title-less progress dialog that the user cannot cancel, using the app's progress style
 * and layout on a transparent window background.
 */
package com.telmera.vzcdashboard.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.telmera.vzcdashboard.R;

public class FmProgressDialog extends Dialog {

    public FmProgressDialog(Context context) {
        super(context, R.style.FmProgressDialog);
        // Must come before setContentView; Android rejects window feature requests made after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fm_progress_dialog);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
