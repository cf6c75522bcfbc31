/*
 * Fills intents for the web-view screen with title, URL and optional script extras, which
 * AtvWebview and WebviewFragment read back under these same keys.
 */
package com.briratro.presentation.mobile.android.sprite.ui.webview;

import android.content.Intent;

public class WebviewIntentFactory {

    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";
    public static final String JAVASCRIPT_KEY = "javascript";

    private static final String REFER_A_FRIEND_URL = "https://referral.example/leadgen";
    private static final String FORGOT_PASSWORD_JAVASCRIPT = "forgotPasswordFM();";

    public static void configureForgotPasswordIntent(Intent intent, String title, String url) {
        // WebviewFragment runs this script after the page at url finishes loading.
        intent.putExtra(JAVASCRIPT_KEY, FORGOT_PASSWORD_JAVASCRIPT);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
    }

    /**
     * Sets no script extra, so the fragment runs none for this page.
     */
    public static void configureReferAFriendIntent(Intent intent, String title) {
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, REFER_A_FRIEND_URL);
    }

}
