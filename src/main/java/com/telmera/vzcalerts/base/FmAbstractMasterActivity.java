package com.telmera.vzcalerts.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.telmera.vzcalerts.R;

/**
 * An abstract master activity that handles tablet or phone style layouts. It uses the layout resource
 * {@code activity_tablet_master} that contains the views {@code fragment_master_container} and
 * {@code fragment_detail_container}; on phones the detail container is hidden based on the {@link #isTablet()} result.
 */
public abstract class FmAbstractMasterActivity extends FmAbstractActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first because it creates rl and the drawer, which
		// setContentViewWithSliderNav uses.
		super.onCreate(savedInstanceState);
		setContentViewWithSliderNav(R.layout.activity_tablet_master);
		// The detail container is hidden only when it exists, so layouts without it are left
		// unchanged.
		if (!isTablet() && hasDetailContainer()) { //Phone - hide fragment_detail_container
			final View detailContainer = findViewById(R.id.fragment_detail_container);
			detailContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Adds a master fragment to the activity and replaces any existing master views.
	 *
	 * @param fragment the fragment to show in the master container
	 */
	protected void addMasterFragment(FmAbstractFragment fragment) {
		// replace removes every fragment already in the master container. The commit is
		// asynchronous, and it throws IllegalStateException if called after the state is saved.
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fragment_master_container, fragment);
		transaction.commit();
	}

	/**
	 * Return if this resolution layout should utilize the two pane layout optimized for tablet resolutions.
	 *
	 * @return true if tablet layout otherwise false
	 */
	public boolean isTablet() {
		// Subclasses override this to enable the two-pane layout. The default is always phone.
		return false;
	}

	/**
	 * Determines if the view resources for detail fragments are available within the current layout.
	 *
	 * @return true if the layout contains {@code R.id.fragment_detail_container}.
	 */
	protected final boolean hasDetailContainer() {
		return findViewById(R.id.fragment_detail_container) != null;
	}

}
