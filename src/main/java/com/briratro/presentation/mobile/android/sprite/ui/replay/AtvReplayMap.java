/*
 * Hosts FragmentReplayMap as the detail pane of the replay module and lets that fragment handle
 * the back key first.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractDetailActivity;

public class AtvReplayMap extends FmAbstractDetailActivity {
	private FragmentReplayMap fragmentReplayMap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentReplayMap = new FragmentReplayMap();
		addDetailFragment(fragmentReplayMap);
	}
	
	@Override
	public void onBackPressed() {
		// The activity's default back handling runs only when the fragment returns false, that is,
		// when it did not consume the press.
		if (!fragmentReplayMap.onBackPressed())
			super.onBackPressed();
	}

	@Override
	protected int getNavigationRowIndex() {
		return getTitles().indexOf(R.string.module_title_replay);
	}
}
