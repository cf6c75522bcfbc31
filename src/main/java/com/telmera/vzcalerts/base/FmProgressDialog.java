/*
 * Builds a progress dialog with no title bar, a transparent window background and the
 * fm_progress_dialog layout, which back presses and outside touches cannot dismiss.
 */
package com.telmera.vzcalerts.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.telmera.vzcalerts.R;

public class FmProgressDialog extends Dialog {

	public FmProgressDialog(Context context) {
		super(context, R.style.FmProgressDialog);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fm_progress_dialog);
		setCancelable(false);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

}
