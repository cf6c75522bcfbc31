/*
 * Binds the onboarding activity's pager, page indicator and continue button to its fields and
 * click handler, then clears them again in unbind.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.viewpagerindicator.CirclePageIndicator;

public class AtvOnboardingSlides_ViewBinding implements Unbinder {
    private AtvOnboardingSlides target;

    private View continueButton;

    public AtvOnboardingSlides_ViewBinding(AtvOnboardingSlides target) {
        // The window's decor view is used as the root in which the views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    public AtvOnboardingSlides_ViewBinding(final AtvOnboardingSlides target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);

        // Kept in a field so that unbind can remove the click listener.
        continueButton = Utils.findRequiredView(source, R.id.btn_onboarding_continue, "method 'onCloseOnboardingClicked'");
        // The debouncing listener ignores a click that follows too closely after one it has just
        // handled, so onCloseOnboardingClicked is not run twice for a double tap.
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseOnboardingClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AtvOnboardingSlides target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.indicator = null;

        // Removing the listener drops the button's reference back to the activity.
        continueButton.setOnClickListener(null);
        continueButton = null;
    }
}
