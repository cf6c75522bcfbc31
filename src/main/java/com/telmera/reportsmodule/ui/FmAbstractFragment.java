/*
 * Base fragment that keeps a typed reference to its FmAbstractActivity host from onAttach and
 * tracks a visibility flag through the FragmentLifecycle callbacks.
 */
package com.telmera.reportsmodule.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class FmAbstractFragment extends Fragment implements FragmentLifecycle {

  private FmAbstractActivity fmActivity;
  /**
   * Starts as true, so a fragment counts as visible until onPauseFragment is called.
   */
  private boolean isFragmentVisible = true;

  protected Context getApplicationContext() {
    // Before the fragment is attached this falls back to getActivity, which is null until
    // attachment.
    if (fmActivity != null) {
      return fmActivity.getApplicationContext();
    } else {
      return getActivity().getApplicationContext();
    }
  }

  protected boolean isTablet() {
    // Only a master activity can report true, and the base master activity always reports false.
    if (fmActivity != null && fmActivity instanceof FmAbstractMasterActivity) {
      return ((FmAbstractMasterActivity) fmActivity).isTablet();
    }
    return false;
  }

  public FmAbstractActivity getFmActivity() {
    return fmActivity;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    try {
      fmActivity = (FmAbstractActivity) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must extend FmAbstractMasterActivity");
    }
  }

  @Override public void onPauseFragment() {
    isFragmentVisible = false;
  }

  @Override public void onResumeFragment() {
    isFragmentVisible = true;
  }

  /**
   * @return true if the Fragment is visible/resumed, otherwise false
   */
  public boolean isFragmentVisible() {
    return isFragmentVisible;
  }
}
