/*
 * Implements the scan-screen binding. It unpacks fifteen mapped views into the base class fields
 * and sends two user actions to the view model. A click on the manual-input text view and a change
 * on the flash toggle go through two callback objects, which call back into
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged; these forward to
 * VtuScanViewModel only while a model is set. The listeners are installed once, in the
 * full-refresh pass started by the constructor's invalidateAll. Setting a model later only sets
 * flag 0x1, which installs nothing, because the callbacks read mViewModel at the moment of each
 * event.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.BR;

public class FragmentVtuscanBindingImpl extends FragmentVtuscanBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener, com.telmera.vtuinstall.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id map to fixed slots 3 to 14. Slots 0 to 2 (the root, the manual-input text
    // view and the flash toggle) are absent from this table.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.textView_fragmentVtuScan_message, 3);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.textureView_fragmentVtuScan_camera, 4);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.imageView_fragmentVtuScan_detection_area, 5);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.view_fragmentVtuScan_detection_area_top, 6);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.view_fragmentVtuScan_detection_area_bottom, 7);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.view_fragmentVtuScan_detection_area_left, 8);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.view_fragmentVtuScan_detection_area_right, 9);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.linearLayout_fragmentVtuScan_detection, 10);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.progress_fragmentVtuScan_detection, 11);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.textView_fragmentVtuScan_detection, 12);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.textView_fragmentVtuScan_response, 13);
    sViewsWithIds.put(com.telmera.vtuinstall.R.id.constraintLayout_fragmentVtuScan_footer, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

  private long mDirtyFlags = -1L;

  public FragmentVtuscanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are fifteen slots, indexes 0 to 14, as assigned above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentVtuscanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot for the matching constructor parameter. For example, the flash
    // ToggleButton is slot 2, and slots 12, 1, 3 and 13 fill the four TextView parameters in that
    // order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.ToggleButton) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.view.TextureView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two views that carry listeners have their tags reset to null, like the root, once
    // mapping has used them.
    this.switchFragmentVtuScanFlash.setTag(null);
    this.textViewFragmentVtuScanManualInput.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.telmera.vtuinstall.generated.callback.OnCheckedChangeListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set, and it is the only bit that installs the listeners in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no included bindings here, so only this binding's own flags decide.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 marks the model as changed, but executeBindings tests only 0x2, so the pass
        // installs nothing; the handlers use the new model on their next event.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock so that a concurrent setter's bit schedules
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel viewModel = mViewModel;
    // This runs on the first pass after construction and after any invalidateAll. For example,
    // flags of 0x1 from setViewModel fail this test, and the listeners already installed stay in
    // place.
    if ((dirtyFlags & 0x2L) != 0) {
        // The null inverse listener means the toggle's checked state is not written back to any
        // binding expression; only mCallback2 receives the change.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFragmentVtuScanFlash, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback2, (androidx.databinding.InverseBindingListener)null);
        this.textViewFragmentVtuScanManualInput.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // The model is read once into a local, so a concurrent setViewModel cannot change it between
    // the null check and the call. With no model set, the click is dropped; sourceId is not
    // consulted.
    com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.manualInputClicked();
    }
  }
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // As with the click, the model is read once, and the change is dropped if no model is set.
    com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // callbackArg_1 is the toggle's new checked state, so checking the flash toggle passes
        // true and unchecking it passes false.
        viewModel.changeTorch(callbackArg_1);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
