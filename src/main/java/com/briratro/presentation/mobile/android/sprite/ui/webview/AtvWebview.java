/*
 * Hosts a WebviewFragment that shows a web page, and titles the action bar from the launching
 * intent's TITLE_KEY extra; the fragment reads its URL and script from that same intent.
 */
package com.briratro.presentation.mobile.android.sprite.ui.webview;

import android.content.Intent;
import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;

public class AtvWebview extends FmAbstractActivity {

    WebviewFragment webViewfragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        actionBar.setTitle(intent.getStringExtra(WebviewIntentFactory.TITLE_KEY));

        setContentView(R.layout.activity_webview);
        // The fragment is declared in the layout, so it can only be found after setContentView.
        webViewfragment = (WebviewFragment)getSupportFragmentManager().findFragmentById(R.id.webview_fragment);
    }
}
