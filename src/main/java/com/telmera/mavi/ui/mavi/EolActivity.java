/*
 * Shows the mavi_eol layout for the MaviResponse passed in the "MAVI_RESPONSE_EXTRA" extra; its
 * buttons open the store page, open the what's-new screen or close this screen.
 */
package com.telmera.mavi.ui.mavi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.telmera.mavi.network.MaviResponse;
import com.telmera.mavi.util.NavigationHelper;

import telmera.com.mavi.R;

public class EolActivity extends Activity {

	private MaviResponse maviResponse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent.getParcelableExtra("MAVI_RESPONSE_EXTRA") != null) {
			maviResponse = getIntent().getParcelableExtra("MAVI_RESPONSE_EXTRA");
			if (maviResponse != null) {
				// Android throws if a window feature is requested after content is set, so this
				// must stay before setContentView.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				setContentView(R.layout.mavi_eol);
			} else {
				finish();
			}
		}
	}

	public void goToGooglePlay(View view) {
		// If the extra was missing, maviResponse is still null when it is passed here.
		NavigationHelper.goToGooglePlay(view.getContext(), maviResponse);
	}

	public void showWhatsNew(View v){
		MaviController.showWhatsNewActivity(getApplicationContext(), maviResponse);
	}

	public void minimiseButtonClick(View view) {
		finish();
	}
}
