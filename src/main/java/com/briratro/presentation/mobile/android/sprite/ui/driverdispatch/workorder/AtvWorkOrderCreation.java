package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.workorder;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractDetailActivity;

/**
 * Hosts the form that adds or updates a work order of the driver passed as "selected_driver".
 */
public class AtvWorkOrderCreation extends FmAbstractDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentWorkOrderCreation fragment = new FragmentWorkOrderCreation();
        fragment.setArguments(getIntent().getExtras());
        addDetailFragment(fragment);
    }

    @Override
    protected int getNavigationRowIndex() {
        return getTitles().indexOf(R.string.module_title_send_stop);
    }
}
