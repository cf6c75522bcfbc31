package com.telmera.reportsmodule.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.telmera.reportsmodule.R;

/**
 * Non-cancelable dialog with a transparent background that shows the progress layout.
 */
public class FmProgressDialog extends Dialog {
    public FmProgressDialog(Context context) {
        super(context, R.style.FmProgressDialog);

        // Must be called before the content view is set
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fm_progress_dialog);
        // Back and outside taps cannot dismiss it, so the caller must always dismiss it.
        setCancelable(false);

        // Only the layout's content shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
