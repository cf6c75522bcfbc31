/*
 * Final onboarding page: it inflates a fixed layout with no arguments or bound views, so
 * newInstance takes no parameters.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briratro.presentation.mobile.android.sprite.R;

public class StepsSlideFragment extends Fragment {

    public static StepsSlideFragment newInstance() {
        return new StepsSlideFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the pager, not the inflater, attach the view.
        return inflater.inflate(R.layout.onboarding_steps_slide_fragment, container, false);
    }
}
