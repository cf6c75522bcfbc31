/*
 * Displays the HTML message of the MaviResponse in the "MAVI_RESPONSE_EXTRA" extra in
 * R.id.whats_new_text with clickable links, and offers a store button and a back button.
 */
package com.telmera.mavi.ui.mavi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telmera.mavi.network.MaviResponse;
import com.telmera.mavi.util.NavigationHelper;

import telmera.com.mavi.R;

public class WhatsNewActivity extends Activity {

	private MaviResponse maviResponse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView because Android throws if a window feature is added
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout is set before the extra is read, so the screen opens even with no response or
		// message and the text view keeps what the layout defines.
		setContentView(R.layout.mavi_whats_new);

		Intent intent = getIntent();
		if (intent.getParcelableExtra("MAVI_RESPONSE_EXTRA") != null) {
			maviResponse = getIntent().getParcelableExtra("MAVI_RESPONSE_EXTRA");

			// A response without a message skips the text setup, since the replace calls below
			// would fail on null.
			if (maviResponse != null && maviResponse.getMessage() != null) {
				// CDATA is not parsed by Html, so remove it manually
				String text = maviResponse.getMessage().replace("<![CDATA[", "").replace("]]>", "");

				TextView whatsNewText = findViewById(R.id.whats_new_text);

				// The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24
				// (N), so older devices use the one-argument form.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					whatsNewText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
				} else {
					//noinspection deprecation
					whatsNewText.setText(Html.fromHtml(text));
				}
				//makes the links clickable
				whatsNewText.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}

	public void goToGooglePlay(View view) {
		NavigationHelper.goToGooglePlay(view.getContext(), maviResponse);
	}

	public void backButtonClick(View view) {
		finish();
	}
}
