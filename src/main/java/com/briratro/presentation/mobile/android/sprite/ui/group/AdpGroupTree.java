/*
 * Renders each visible group of a hierarchy as one list row with indentation, connector lines, an
 * expand toggle and an optional selection icon. getView asks the group-tree controller for the
 * group at a position. It uses the group's depth, its place among its siblings and its ancestors'
 * places to lay out the connector bars, and recycles rows through a ViewHolder stored as the row's
 * tag. Tapping the toggle flips the group's inclusive flag, has the controller rebuild its
 * flattened list and then redraws the list, so the row count and contents change together. In
 * treeViewMode 0 the name colour comes from isEnabled, which subclasses override.
 */
package com.briratro.presentation.mobile.android.sprite.ui.group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.ButterKnifeBaseAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;
import com.briratro.presentation.mobile.android.sprite.ui.NewAbstractAdapter;

/**
 * Adapter class is used to set up tree view items
 */
public class AdpGroupTree extends NewAbstractAdapter {

    /**
     * These sizes are converted once from dp to pixels. DIP_1 (from 2 dp) is the line thickness,
     * DIP_20 is the indent step and the bar offset, and DIP_28 is the top offset of the bar under
     * an open toggle.
     */
    private int DIP_1 = pixelsToDip(2);

    private int DIP_20 = pixelsToDip(20);

    private int DIP_28 = pixelsToDip(28);

    private final int validGroupColor;
    private final int invalidGroupColor;

    /**
     * A value of 0 hides the selection icons; subclasses read this field directly to decide which
     * rows can be picked.
     */
    protected int treeViewMode;

    private String fromView;

    /**
     * AdpGroupTree class constructor
     *
     * @param control      list controller
     * @param act          Activity object
     * @param treeViewMode 0 shows the tree view without selection icons,
     *                     any other value shows the tree view with selection icons
     */
    public AdpGroupTree(IListController control, Activity act, int treeViewMode, String fromView) {
        super(control, act);

        this.treeViewMode = treeViewMode;
        this.fromView = fromView;

        this.validGroupColor = ContextCompat.getColor(act, R.color.group_valid_color);
        this.invalidGroupColor = ContextCompat.getColor(act, R.color.group_invalid_color);
    }

    /**
     * applyDimension treats the argument as dp and returns pixels for the screen density,
     * truncated by the cast; at density 2.0, 20 gives 40 and 28 gives 56.
     */
    private int pixelsToDip(int pixels) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, getActivity().getResources().getDisplayMetrics());
    }

    /**
     * The cast throws ClassCastException unless the base adapter's controller is an
     * AtvGroupTreeController.
     */
    AtvGroupTreeController getGroupTreeController() {
        return (AtvGroupTreeController) super.getControl();
    }

    private int getTreeViewMode() {
        return treeViewMode;
    }

    private String getFromView() {
        return fromView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is no recycled view. A recycled row reuses the holder
        // from its tag, so each view state below must be set on every call, or the previous
        // group's state shows through.
        if (convertView == null) {
            // Get the layout inflater
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Set the layout file with inflater
            convertView = inflater.inflate(R.layout.page_group_tree_item, parent, false);

            // Set holder with the structure of inflated layout
            holder = new ViewHolder(convertView);

            // Set the holder as the tag of the inflated layout
            // then those controls can be quickly accessed via holder
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int DPIofGap;
        DPIofGap = DIP_20;

        // Ancestor lines are added as child views, so they are cleared first; otherwise a recycled
        // row would keep the lines of the group it showed before.
        holder.rlParentLines.removeAllViews();
        Group group = getGroupTreeController().getListViewItem(position);

        if (group != null) {
            final int levelDepth = group.levelDepth();
            // Only groups with subgroups get a toggle. When the group is inclusive, viewBar1 is
            // the vertical line from the open toggle down to its children, placed DIP_20 from the
            // left and DIP_28 from the top.
            if (group.getSubGroups().size() > 0){
                if (group.isInclusive()) {
                    holder.ivToggle.setImageResource(R.drawable.icon_group_tree_toggle_open);
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(DIP_1, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    param.leftMargin = DIP_20;
                    param.topMargin = DIP_28;
                    holder.viewBar1.setLayoutParams(param);

                    holder.viewBar1.setVisibility(View.VISIBLE);
                }
                else {
                    holder.ivToggle.setImageResource(R.drawable.icon_group_tree_toggle);
                    holder.viewBar1.setVisibility(View.INVISIBLE);
                }
                holder.ivToggle.setVisibility(View.VISIBLE);
            }
            else {
                holder.ivToggle.setVisibility(View.INVISIBLE);
                holder.viewBar1.setVisibility(View.INVISIBLE);
            }

            if (group.getParentGroup() != null) {
                // The last child of its parent uses the elbow set viewBar3, whose vertical part is
                // only DIP_20 high, so the line stops mid-row. Other children use viewBar2, whose
                // vertical part spans the whole row to reach the next sibling. Either way, the
                // horizontal stub is DIP_20 wide when the group has subgroups and otherwise wraps
                // its content.
                if (group.getParentGroup().getSubGroups().indexOf(group) == group.getParentGroup().getSubGroups().size() - 1) {
                    holder.viewBar2.setVisibility(View.INVISIBLE);

                    RelativeLayout.LayoutParams paramVertical = new RelativeLayout.LayoutParams(DIP_1, DIP_20);

                    RelativeLayout.LayoutParams paramHorizontal = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DIP_1);
                    paramHorizontal.topMargin = DIP_20;
                    if (group.getSubGroups().size() > 0) {
                        paramHorizontal.width = DIP_20;
                    }

                    holder.viewBar3a.setLayoutParams(paramVertical);
                    holder.viewBar3b.setLayoutParams(paramHorizontal);

                    holder.viewBar3.setVisibility(View.VISIBLE);
                }
                else {
                    RelativeLayout.LayoutParams paramVertical = new RelativeLayout.LayoutParams(DIP_1, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    RelativeLayout.LayoutParams paramHorizontal = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DIP_1);
                    paramHorizontal.topMargin = DIP_20;
                    if (group.getSubGroups().size() > 0){
                        paramHorizontal.width = DIP_20;
                    }

                    holder.viewBar2a.setLayoutParams(paramVertical);
                    holder.viewBar2b.setLayoutParams(paramHorizontal);

                    holder.viewBar2.setVisibility(View.VISIBLE);
                    holder.viewBar3.setVisibility(View.INVISIBLE);
                }
                // Draws the continuing vertical lines of the higher levels, starting from the
                // parent at one level less than this group.
                drawParentGroupLine(group.getParentGroup(), levelDepth - 1, DPIofGap, holder.rlParentLines, DIP_1);
            }
            else {
                holder.viewBar2.setVisibility(View.INVISIBLE);
                holder.viewBar3.setVisibility(View.INVISIBLE);
            }

            if (getGroupTreeController().getSelectedGroups().contains(group)) {
                holder.ivSelection.setImageResource(R.drawable.icon_group_tree_select_all);
            }
            else {
                holder.ivSelection.setImageResource(R.drawable.icon_group_tree_select_empty);
            }

            String displayStr = group.getName();
            // The configured ungrouped group is shown in brackets, e.g. "Other" becomes "[Other]";
            // the null check covers a missing configuration.
            if (DataManager.getInstance().getConfiguration() != null
                    && group.getId() == DataManager.getInstance().getConfiguration().getUngroupedGroupId()) {
                displayStr = "[" + displayStr + "]";
            }

            holder.tvName.setText(displayStr);

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.dataView.getLayoutParams();
            // Indentation is depth times the step; e.g. depth 3 with a 20 dp step shifts the data
            // view right by 60 dp.
            int marginlen = levelDepth * DPIofGap;
            lp.setMargins(marginlen, lp.topMargin, lp.rightMargin, lp.bottomMargin);
            holder.dataView.setLayoutParams(lp);

            // The toggle's tag carries the group, so onToggleClicked knows which group was tapped.
            holder.ivToggle.setTag(group);
        }

        if (getTreeViewMode() == 0) {
            // Without selection, groups that can't be picked are shown in the invalid color
            holder.tvName.setTextColor(isEnabled(position) ? validGroupColor : invalidGroupColor);
            holder.ivSelection.setVisibility(View.GONE);
        }
        else {
            holder.ivSelection.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Walks up from parentGroup toward the root, reducing levelDepth by one per call. An ancestor
     * that is not the last child of its own parent gets a full-height line at levelDepth *
     * DPIofGap, since its subtree continues below this row. A group with no parent ends the walk.
     * E.g. for a group at depth 3 whose parent and grandparent both have parents and later
     * siblings, a 20 dp gap puts lines at 40 and 20 dp.
     */
    private void drawParentGroupLine(Group parentGroup, int levelDepth, int DPIofGap, RelativeLayout parentLineLayout, int lineWidth ) {

        if (parentGroup.getParentGroup() != null) {

            if (parentGroup.getParentGroup().getSubGroups().indexOf(parentGroup) != parentGroup.getParentGroup().getSubGroups().size() - 1) {
                View line = new View(getApplicationContext());
                line.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.verizon_black));
                parentLineLayout.addView(line, new ViewGroup.LayoutParams(lineWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) line.getLayoutParams();
                lp.setMargins(levelDepth * DPIofGap, lp.topMargin, lp.rightMargin, lp.bottomMargin);
                line.setLayoutParams(lp);
            }
            drawParentGroupLine(parentGroup.getParentGroup(), levelDepth - 1, DPIofGap, parentLineLayout, lineWidth);
        }
    }

    /**
     * Taps on a leaf group do nothing. The flattened list is rebuilt before notifyDataSetChanged
     * so that the count and items the list then reads already reflect the new expanded state.
     */
    @OnClick(R.id.page_group_tree_item_toggle)
    public void onToggleClicked(View toggle) {
        Group group = (Group) toggle.getTag();

        if (group.getSubGroups().size() == 0) {
            return;
        }

        group.setInclusive(!group.isInclusive());
        getGroupTreeController().refreshTreeView();
        notifyDataSetChanged();
    }


    /**
     * Holds one row's views; the bar views and rlParentLines carry the connector lines that
     * getView positions for each group.
     */
    class ViewHolder extends ButterKnifeBaseAdapter.BaseViewHolder {
        @BindView(R.id.page_group_tree_item_dataview)
        View dataView;
        @BindView(R.id.page_group_tree_item_toggle)
        ImageView ivToggle;
        @BindView(R.id.page_group_tree_item_selection)
        ImageView ivSelection;
        @BindView(R.id.page_group_tree_item_bar1)
        View viewBar1;
        @BindView(R.id.page_group_tree_item_bar2)
        View viewBar2;
        @BindView(R.id.page_group_tree_item_bar2a)
        View viewBar2a;
        @BindView(R.id.page_group_tree_item_bar2b)
        View viewBar2b;
        @BindView(R.id.page_group_tree_item_bar3)
        View viewBar3;
        @BindView(R.id.page_group_tree_item_bar3a)
        View viewBar3a;
        @BindView(R.id.page_group_tree_item_bar3b)
        View viewBar3b;
        @BindView(R.id.page_group_tree_item_name)
        TextView tvName;
        @BindView(R.id.page_group_tree_item_parent_lines)
        RelativeLayout rlParentLines;

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
