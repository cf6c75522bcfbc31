/*
 * A popup that lists violation counts above an anchor view and closes when its content is tapped.
 * The constructor inflates the container once and keeps it. addItems appends one count-and-type
 * row per violation, and show toggles the popup, measuring the container to place it. Rows build
 * up across calls, so calling addItems again appends rather than replaces.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;

import java.util.List;

public class ViolationPopupWindow extends PopupWindow {

    /**
     * Gap in pixels between the popup's bottom edge and the anchor's top, as passed to
     * showAtLocation.
     */
    private static final int BOTTOM_MARGIN = 8;
    private LayoutInflater layoutInflater;
    private LinearLayout rootView;

    public ViolationPopupWindow(Context context) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = (LinearLayout) layoutInflater.inflate(R.layout.violation_details_popup, null);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public View createItemView(Violation violation) {
        // Rows show only the type label, without the severity prefix that the dialog's journey
        // rows add.
        View view = layoutInflater.inflate(R.layout.violation_details_journey_item, null);
        TextView count = (TextView) view.findViewById(R.id.violation_count);
        count.setText(String.valueOf(violation.getCount()));
        TextView name = (TextView) view.findViewById(R.id.violation_name);
        name.setText(violation.getViolationType());

        return view;
    }

    public void addItems(List<Violation> violations) {
        for (Violation item : violations) {
            View view = createItemView(item);
            rootView.addView(view);
        }
    }

    /**
     * Works as a toggle: a call made while the popup is showing dismisses it instead of moving it.
     */
    public void show(View view) {
        if (isShowing()) {
            dismiss();
        } else {
            setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
            setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
            setContentView(rootView);

            int viewMarginLeft;
            int viewMarginTop;
            int[] location = new int[2];

            view.getLocationOnScreen(location);
            viewMarginLeft = location[0];
            viewMarginTop = location[1];

            // Measuring first supplies the sizes used for placement. With the anchor at x 100 and
            // 60 wide and the content 80 wide, x is 100 + 30 - 40 = 90; y is the anchor's top
            // minus the content height minus 8.
            rootView.measure(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // Centered horizontally above the anchor view
            showAtLocation(view, Gravity.NO_GRAVITY, viewMarginLeft + view.getWidth() / 2 - rootView.getMeasuredWidth() / 2,
                    viewMarginTop - rootView.getMeasuredHeight() - BOTTOM_MARGIN);
        }
    }
}
