/*
 * Base fragment that keeps its host as an FmAbstractActivity once attached, and tracks a
 * visibility flag toggled by the FragmentLifecycle pause and resume callbacks. Context and tablet
 * queries go through that stored host when it is set.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class FmAbstractFragment extends Fragment implements FragmentLifecycle {

    private FmAbstractActivity fmActivity;
    /**
     * Starts true, so a fragment counts as visible until onPauseFragment is first called.
     */
    private boolean isFragmentVisible = true;

    protected Context getApplicationContext() {
        if (fmActivity != null) {
            return fmActivity.getApplicationContext();
        } else {
            // Falls back to getActivity, which requires the fragment to be attached.
            return getActivity().getApplicationContext();
        }
    }

    protected boolean isTablet() {
        // Returns false before attach or when the host is not a master activity.
        if (fmActivity != null && fmActivity instanceof FmAbstractMasterActivity) {
            return ((FmAbstractMasterActivity) fmActivity).isTablet();
        } else {
            return false;
        }
    }

    public FmAbstractActivity getFmActivity() {
        return fmActivity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not extend FmAbstractActivity fails attach with a
            // ClassCastException that carries the host's description.
            fmActivity = (FmAbstractActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must extend FmAbstractMasterActivity");
        }
    }

    @Override
    public void onPauseFragment() {
        isFragmentVisible = false;
    }

    @Override
    public void onResumeFragment() {
        isFragmentVisible = true;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }
}
