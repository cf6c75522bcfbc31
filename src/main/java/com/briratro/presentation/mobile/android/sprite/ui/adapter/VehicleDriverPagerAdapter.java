/*
 * Supplies the two pages of a vehicle and driver pager, each a list fragment built with the same
 * search source.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.DriverListFragment;
import com.briratro.presentation.mobile.android.sprite.ui.fragment.VehicleListFragment;

public class VehicleDriverPagerAdapter extends FragmentPagerAdapter {

    private final SearchableModule.Source source;

    public VehicleDriverPagerAdapter(FragmentManager fm, final SearchableModule.Source source) {
        super(fm);

        this.source = source;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the vehicle list; any other position, in practice 1 since getCount is 2,
        // gets the driver list.
        if (position == 0) {
            return VehicleListFragment.newInstance(source);
        }
        return DriverListFragment.newInstance(source);
    }


    @Override
    public int getCount() {
        return 2;
    }
}
