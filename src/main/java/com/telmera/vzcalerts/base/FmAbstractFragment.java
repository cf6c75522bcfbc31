/*
 * Base fragment that keeps a typed reference to its host activity, which must extend
 * FmAbstractActivity, and supplies empty page pause and resume callbacks for subclasses to
 * override.
 */
package com.telmera.vzcalerts.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class FmAbstractFragment extends Fragment implements FragmentLifecycle {

	private FmAbstractActivity fmActivity;

	protected Context getApplicationContext() {
		if (fmActivity != null) {
			return fmActivity.getApplicationContext();
		}
		// Before onAttach has run the reference is null, so the context comes from getActivity(),
		// which returns null while the fragment is detached.
		return getActivity().getApplicationContext();
	}

	public FmAbstractActivity getFmActivity() {
		return fmActivity;
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		try {
			fmActivity = (FmAbstractActivity) activity;
		} catch (ClassCastException e) {
			// A host of the wrong type fails at attach time with a message naming that host.
			throw new ClassCastException(activity.toString()
				+ " must extend FmAbstractMasterActivity");
		}
	}

	@Override
	public void onPauseFragment() {
	}

	@Override
	public void onResumeFragment() {
	}

}
