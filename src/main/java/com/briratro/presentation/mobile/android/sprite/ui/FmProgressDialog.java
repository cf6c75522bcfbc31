/*
 * Builds a progress dialog without a title, using its own style and layout, that the user cannot
 * dismiss with back or an outside tap, so code must call dismiss.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.briratro.presentation.mobile.android.sprite.R;

public class FmProgressDialog extends Dialog {

    public FmProgressDialog(Context context) {
        super(context, R.style.FmProgressDialog);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fm_progress_dialog);
        //-- set non cancelable
        setCancelable(false);

        Window window = getWindow();
        // A transparent window background means only the layout's own content is drawn, without
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
