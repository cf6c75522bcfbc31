/*
 * Implements the activity_vtu_main binding. It maps the layout's views into seven slots, attaches
 * click listeners to the action and help buttons, and sends their taps to the event view model.
 * Two numbered listener objects report back through _internalCallbackOnClick, where the number
 * selects savePressed or helpPressed. mDirtyFlags, always read and written under a lock on this
 * object, records what changed. invalidateAll sets it to 0x2, and executeBindings consumes it,
 * attaching the listeners only when that bit is present.
 */
package com.telmera.vtuinstall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.generated.callback.OnClickListener;
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel;

public class ActivityVtuMainBindingImpl extends ActivityVtuMainBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to fixed slot indexes 3 to 6 in the bindings array. mapBindings fills slots 0
    // to 2 without an id entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout_activityMain, 3);
    sViewsWithIds.put(R.id.toolbar_activityMain, 4);
    sViewsWithIds.put(R.id.imageButton_activityMain_back, 5);
    sViewsWithIds.put(R.id.textView_activityMain_title, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  public ActivityVtuMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of slots: the root layout, two buttons and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Slot indexes follow the id map above, so the app bar comes from slot 3 and the toolbar from
   * slot 4. Changing either table without the other breaks these casts.
   */
  private ActivityVtuMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Tags on these views are cleared once they have been mapped into the bindings array.
    this.buttonActivityMainAction.setTag(null);
    this.buttonActivityMainHelp.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new OnClickListener(this, 2);
    mCallback13 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x2, the bit that makes executeBindings attach the button
        // listeners, and then schedules a rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so a caller setting an unknown variable can tell it was
    // ignored.
    if (BR.eventViewModel == variableId) {
      setEventViewModel((com.telmera.vtuinstall.ui.main.ActivityEventViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEventViewModel(@Nullable com.telmera.vtuinstall.ui.main.ActivityEventViewModel eventViewModel) {
    this.mEventViewModel = eventViewModel;
    synchronized(this) {
      // Marks bit 0x1 under the lock before requesting a rebind, so a pending executeBindings sees
      // the change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.eventViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so every case reports
    // that nothing changed.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the lock. Changes made while binding runs set fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telmera.vtuinstall.ui.main.ActivityEventViewModel eventViewModel = mEventViewModel;
    // Example: after construction the flags are 0x2, so both listeners are attached. After a later
    // setEventViewModel alone they are 0x1, and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonActivityMainAction.setOnClickListener(mCallback13);
      this.buttonActivityMainHelp.setOnClickListener(mCallback14);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Picks the action by the number given to each listener. An unknown number does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.telmera.vtuinstall.ui.main.ActivityEventViewModel eventViewModel = mEventViewModel;
        // eventViewModel != null
        boolean eventViewModelJavaLangObjectNull = false;

        // The model is read once into a local. Taps that arrive while no model is set are ignored
        // rather than failing.
        eventViewModelJavaLangObjectNull = (eventViewModel) != (null);
        if (eventViewModelJavaLangObjectNull) {

            eventViewModel.savePressed();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.telmera.vtuinstall.ui.main.ActivityEventViewModel eventViewModel = mEventViewModel;
        // eventViewModel != null
        boolean eventViewModelJavaLangObjectNull = false;

        eventViewModelJavaLangObjectNull = (eventViewModel) != (null);
        if (eventViewModelJavaLangObjectNull) {

            eventViewModel.helpPressed();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
