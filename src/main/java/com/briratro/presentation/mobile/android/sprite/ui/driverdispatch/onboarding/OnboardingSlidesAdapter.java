/*
 * Supplies four onboarding pages to a ViewPager: three image-and-text slides built from resource
 * ids, followed by a fixed steps slide. FragmentStatePagerAdapter may destroy off-screen pages and
 * ask for them again, so getItem builds a fresh fragment on each call.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.briratro.presentation.mobile.android.sprite.R;

public class OnboardingSlidesAdapter extends FragmentStatePagerAdapter {

    OnboardingSlidesAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions must lie between 0 and getCount() - 1; any other value throws.
        switch (position) {
            case 0:
                return SlideFragment.newInstance(R.drawable.icon_onboarding_truck,
                        R.string.onboarding_first_page_title,
                        R.string.onboarding_first_page_text);
            case 1:
                return SlideFragment.newInstance(R.drawable.icon_onboarding_globe,
                        R.string.onboarding_second_page_title,
                        R.string.onboarding_second_page_text);
            case 2:
                return SlideFragment.newInstance(R.drawable.icon_onboarding_time,
                        R.string.onboarding_third_page_title,
                        R.string.onboarding_third_page_text);
            case 3:
                return StepsSlideFragment.newInstance();
            default:
                throw new IllegalStateException("Onboarding can't be in position " + position);
        }
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem, or the pager will request a position that
        // throws.
        return 4;
    }
}
