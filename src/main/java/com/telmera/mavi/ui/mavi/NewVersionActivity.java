/*
 * Shows the mavi_new_version layout for the MaviResponse in the "MAVI_RESPONSE_EXTRA" extra and
 * records with MaviController that its message was shown. The buttons open the store page, open
 * the what's-new screen or close this screen.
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

public class NewVersionActivity extends Activity {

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
				// Recorded as soon as the response is read, so the notice counts as shown even if
				// closed at once.
				MaviController.setMessageShown(maviResponse, getApplicationContext());
				setContentView(R.layout.mavi_new_version);
			} else {
				finish();
			}
		}
	}

	public void closeButtonClick(View view) {
		finish();
	}

	public void goToGooglePlay(View view) {
		NavigationHelper.goToGooglePlay(view.getContext(), maviResponse);
	}

	public void showWhatsNew(View v){
		MaviController.showWhatsNewActivity(getApplicationContext(), maviResponse);
	}
}
