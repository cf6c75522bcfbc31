package com.briratro.presentation.mobile.android.sprite;

import androidx.databinding.BindingBuildInfo;

/**
 * This class assists the Data Binding Library in its code generation.
 */
@BindingBuildInfo
public class DataBindingInfo {
}
