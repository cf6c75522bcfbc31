/*
 * Shows the onboarding slides in a ViewPager with a circle page indicator. The views are bound
 * with ButterKnife once the layout is set and unbound in onDestroy, and the continue button
 * finishes the activity.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.briratro.presentation.mobile.android.sprite.R;
import com.viewpagerindicator.CirclePageIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The driver dispatch onboarding: the slides of OnboardingSlidesAdapter with a page indicator,
 * closed by the continue button.
 */
public class AtvOnboardingSlides extends AppCompatActivity {

    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Binding has to follow setContentView because the views are looked up in that layout; the
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        mViewPager.setAdapter(new OnboardingSlidesAdapter(getSupportFragmentManager()));
        // The indicator is attached after the pager has its adapter, because it reads the pages
        // from that adapter.
        indicator.setViewPager(mViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, so they no longer point at the destroyed views.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_onboarding_continue)
    void onCloseOnboardingClicked() {
        finish();
    }
}
