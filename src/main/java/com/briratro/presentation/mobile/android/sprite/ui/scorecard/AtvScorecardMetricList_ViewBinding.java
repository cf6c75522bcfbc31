/*
 * Ties AtvScorecardMetricList to its layout by finding the required list view, storing it in the
 * activity's listView field and forwarding each item click's position to onItemClick. unbind
 * undoes both steps and clears the target, so a second call throws IllegalStateException.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AtvScorecardMetricList_ViewBinding implements Unbinder {
    private AtvScorecardMetricList target;

    private View listViewRef;

    public AtvScorecardMetricList_ViewBinding(AtvScorecardMetricList target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AtvScorecardMetricList_ViewBinding(final AtvScorecardMetricList target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is absent, rather than
        // leaving the field null.
        view = Utils.findRequiredView(source, R.id.page_scorecard_metric_listview, "field 'listView' and method 'onItemClick'");
        target.listView = Utils.castView(view, R.id.page_scorecard_metric_listview, "field 'listView'", ListView.class);
        // Kept separately so unbind can still remove the listener after the activity's field is
        // nulled.
        listViewRef = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        AtvScorecardMetricList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;

        ((AdapterView<?>) listViewRef).setOnItemClickListener(null);
        listViewRef = null;
    }
}
