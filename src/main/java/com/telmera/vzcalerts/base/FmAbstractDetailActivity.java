package com.telmera.vzcalerts.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.telmera.vzcalerts.R;

/**
 * An abstract detail activity: the layout resource {@code activity_tablet_detail} holds the view
 * {@code fragment_detail_container}, inside the drawer content of {@link FmAbstractActivity}.
 */
public abstract class FmAbstractDetailActivity extends FmAbstractActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithSliderNav(R.layout.activity_tablet_detail);
	}

	/**
	 * Adds a detail fragment to the activity and replaces any existing detail views.
	 *
	 * @param fragment the fragment to show in the detail container
	 */
	protected void addDetailFragment(FmAbstractFragment fragment) {
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment_detail_container, fragment);
		transaction.commit();
	}
}
