/*
 * Renders a flattened group tree as list rows, one per group returned by AtvGroupTreeController.
 * Each row is indented by the group's depth and gets connector bars that link it to its parent and
 * siblings. getView reuses rows through a ViewHolder and, for each item, picks the toggle icon
 * from the group's inclusive flag, the elbow or tee bar from its place among its parent's
 * subgroups, and the selection icon from the controller's selected list. drawParentGroupLine walks
 * up the ancestors and adds vertical lines for those that still have later siblings. Tapping the
 * toggle logs an event, flips the flag, rebuilds the controller's flattened list and redraws the
 * list.
 */
package com.telmera.reportsmodule.ui.group;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.analytics.AnalyticsAdapter;
import com.telmera.reportsmodule.model.local.Group;
import com.telmera.reportsmodule.ui.IListController;
import com.telmera.reportsmodule.ui.NewAbstractAdapter;

import java.util.HashMap;
import java.util.Map;

public class AdpGroupTree extends NewAbstractAdapter {

    /**
     * Holds 2 dp converted to pixels and is the thickness of every connector bar. Field
     * initializers run after the superclass constructor has stored the activity, which pixelsToDip
     * needs through getActivity.
     */
    private int DIP_1 = pixelsToDip(2);
    private int DIP_20 = pixelsToDip(20);
    private int DIP_28 = pixelsToDip(28);
    private final int invalidGroupColor;
    private final int validGroupColor;
    /**
     * 0 hides the selection icons and colors names by isEnabled; any other value shows the
     * selection icons.
     */
    protected int treeViewMode;
    private String fromView;

    public AdpGroupTree(IListController groupTreeController, Activity activity, int mode, String fromView) {
        super(groupTreeController, activity);
        this.treeViewMode = mode;
        this.fromView = fromView;
        final Resources resources = activity.getResources();
        validGroupColor = resources.getColor(R.color.group_valid_color);
        invalidGroupColor = resources.getColor(R.color.group_invalid_color);
    }

    /**
     * Treats the argument as dp and returns the pixel size for the display's density, truncated to
     * an int; at density 2.0 an argument of 20 gives 40.
     */
    private int pixelsToDip(int pixels) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, getActivity().getResources().getDisplayMetrics());
    }

    protected AtvGroupTreeController getGroupTreeController() {
        return (AtvGroupTreeController) super.getControl();
    }

    private int getTreeViewMode() {
        return treeViewMode;
    }

    private String getFromView() {
        return fromView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.page_group_tree_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.dataView = convertView.findViewById(R.id.page_group_tree_item_dataview);
            viewHolder.ivToggle = (ImageView) convertView.findViewById(R.id.page_group_tree_item_toggle);
            viewHolder.ivSelection = (ImageView) convertView.findViewById(R.id.page_group_tree_item_selection);
            viewHolder.viewBar1 = convertView.findViewById(R.id.page_group_tree_item_bar1);
            viewHolder.viewBar2 = convertView.findViewById(R.id.page_group_tree_item_bar2);
            viewHolder.viewBar2a = convertView.findViewById(R.id.page_group_tree_item_bar2a);
            viewHolder.viewBar2b = convertView.findViewById(R.id.page_group_tree_item_bar2b);
            viewHolder.viewBar3 = convertView.findViewById(R.id.page_group_tree_item_bar3);
            viewHolder.viewBar3a = convertView.findViewById(R.id.page_group_tree_item_bar3a);
            viewHolder.viewBar3b = convertView.findViewById(R.id.page_group_tree_item_bar3b);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.page_group_tree_item_name);
            viewHolder.rlParentLines = (RelativeLayout) convertView.findViewById(R.id.page_group_tree_item_parent_lines);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind because a recycled row keeps its toggle while the item behind it
        // changes; onToggleClicked finds the group through the tag set further down.
        viewHolder.ivToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToggleClicked(v);
            }
        });

        DisplayMetrics dMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

        int baseMargin = DIP_20;
        // A recycled row may still hold ancestor lines from its previous item, so the container is
        // emptied before drawParentGroupLine adds new ones.
        viewHolder.rlParentLines.removeAllViews();

        Group item = getGroupTreeController().getListViewItem(position);
        if (item != null) {
            int depth = item.levelDepth();

            int childrenCount = item.getSubGroups().size();
            if (childrenCount > 0) {
                // An inclusive group is expanded: it shows the open icon and a vertical bar 20 dp
                // in and 28 dp down that runs toward its children.
                if (item.isInclusive()) {
                    viewHolder.ivToggle.setImageResource(R.drawable.icon_group_tree_toggle_open);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DIP_1, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DIP_20;
                    layoutParams.topMargin = DIP_28;
                    viewHolder.viewBar1.setLayoutParams(layoutParams);
                    viewHolder.viewBar1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivToggle.setImageResource(R.drawable.icon_group_tree_toggle);
                    viewHolder.viewBar1.setVisibility(View.INVISIBLE);
                }
                viewHolder.ivToggle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivToggle.setVisibility(View.INVISIBLE);
                viewHolder.viewBar1.setVisibility(View.INVISIBLE);
            }

            if (item.getParentGroup() != null) {
                // The last child gets the elbow (bar3, a 20 dp tall piece) so the parent's line
                // ends at this row; any other child gets the tee (bar2, full height) so the line
                // carries on to the next sibling.
                int itemIndexAtListOfParent = item.getParentGroup().getSubGroups().indexOf(item);
                int numberOfParentGroupChildren = item.getParentGroup().getSubGroups().size();
                if (itemIndexAtListOfParent == numberOfParentGroupChildren - 1) {
                    viewHolder.viewBar2.setVisibility(View.INVISIBLE);

                    RelativeLayout.LayoutParams layoutParams2a = new RelativeLayout.LayoutParams(DIP_1, DIP_20);
                    RelativeLayout.LayoutParams layoutParams2b = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DIP_1);
                    layoutParams2b.topMargin = DIP_20;

                    // A group with children gets a 20 dp horizontal stub reaching its toggle; a
                    // leaf keeps a WRAP_CONTENT width.
                    if (item.getSubGroups().size() > 0) {
                        layoutParams2b.width = DIP_20;
                    }

                    viewHolder.viewBar3a.setLayoutParams(layoutParams2a);
                    viewHolder.viewBar3b.setLayoutParams(layoutParams2b);
                    viewHolder.viewBar3.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams layoutParams2a = new RelativeLayout.LayoutParams(DIP_1, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    RelativeLayout.LayoutParams layoutParams2b = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DIP_1);
                    layoutParams2b.topMargin = DIP_20;

                    if (item.getSubGroups().size() > 0) {
                        layoutParams2b.width = DIP_20;
                    }

                    viewHolder.viewBar2a.setLayoutParams(layoutParams2a);
                    viewHolder.viewBar2b.setLayoutParams(layoutParams2b);
                    viewHolder.viewBar2.setVisibility(View.VISIBLE);
                    viewHolder.viewBar3.setVisibility(View.INVISIBLE);
                }

                // Starts one level up: for an item at depth 3 the parent's line, when drawn, sits
                // at 2 * 20 dp = 40 dp.
                drawParentGroupLine(item.getParentGroup(), depth - 1, baseMargin, viewHolder.rlParentLines, DIP_1);
            } else {
                viewHolder.viewBar2.setVisibility(View.INVISIBLE);
                viewHolder.viewBar3.setVisibility(View.INVISIBLE);
            }

            if (getGroupTreeController().getSelectedGroups().contains(item)) {
                viewHolder.ivSelection.setImageResource(R.drawable.icon_group_tree_select_all);
            } else {
                viewHolder.ivSelection.setImageResource(R.drawable.icon_group_tree_select_empty);
            }

            String groupName = item.getName();
            DataManager dataManager = DataManager.getInstance();
            // The configured ungrouped group is shown in brackets, so a name like Ungrouped
            // becomes [Ungrouped]; without a configuration no name is changed.
            if (dataManager.getConfiguration() != null &&
                    item.getId() == dataManager.getConfiguration().getUngroupedGroupId()) {
                groupName = "[" + item.getName() + "]";
            }

            viewHolder.tvName.setText(groupName);

            ViewGroup.MarginLayoutParams layoutParms = (ViewGroup.MarginLayoutParams) viewHolder.dataView.getLayoutParams();
            // Indents 20 dp per level, so a depth-2 row starts 40 dp in, lining up with the
            // ancestor lines drawn at multiples of the same margin.
            layoutParms.setMargins(depth * baseMargin, layoutParms.topMargin, layoutParms.rightMargin, layoutParms.bottomMargin);
            viewHolder.dataView.setLayoutParams(layoutParms);

            // onToggleClicked reads this tag to know which group the tapped toggle belongs to.
            viewHolder.ivToggle.setTag(item);
        }

        // Mode 0: selection icons are hidden and names are colored by enabled state
        if (getTreeViewMode() == 0) {
            // This block also runs when the item is null, since it depends only on the position
            // and the mode.
            viewHolder.tvName.setTextColor(isEnabled(position) ? validGroupColor : invalidGroupColor);
            viewHolder.ivSelection.setVisibility(View.GONE);
        } else {
            viewHolder.ivSelection.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private void drawParentGroupLine(final Group parentGroup, final int parentIndex, final int baseMargin, final RelativeLayout rlLinesContainer, final int lineThickness) {
        // A root ancestor draws nothing and ends the recursion.
        if (parentGroup.getParentGroup() != null) {
            // An ancestor needs a line through this row only when later siblings of its own still
            // follow below; a last child draws none.
            if (parentGroup.getParentGroup().getSubGroups().indexOf(parentGroup) != parentGroup.getParentGroup().getSubGroups().size() - 1) {
                int X = parentIndex * baseMargin;

                View lineView = new View(getApplicationContext());
                lineView.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.verizon_black));
                rlLinesContainer.addView(lineView, new ViewGroup.LayoutParams(lineThickness, ViewGroup.LayoutParams.MATCH_PARENT));

                ViewGroup.MarginLayoutParams lineParams = (ViewGroup.MarginLayoutParams) lineView.getLayoutParams();
                lineParams.setMargins(X, lineParams.topMargin, lineParams.rightMargin, lineParams.bottomMargin);

                lineView.setLayoutParams(lineParams);
            }

            // Moves one level up with the x position shifted one margin left, until the root is
            // reached.
            drawParentGroupLine(parentGroup.getParentGroup(), parentIndex - 1, baseMargin, rlLinesContainer, lineThickness);
        }
    }

    public void onToggleClicked(View v) {
        final Group group = (Group) v.getTag();
        // A leaf has nothing to expand, so the tap is ignored and no event is logged.
        if (group.getSubGroups().size() == 0) {
            return;
        }
        // Logs the action about to happen: a group that is inclusive now is being collapsed.
        if (group.isInclusive()) {
            Map<String, String> map = new HashMap<>();
            map.put("from " , getFromView());
            map.put("action: " , "collapse");
            AnalyticsAdapter.instance.logEvent("Group tree Expand/Collapse parent", map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("from " , getFromView());
            map.put("action: " , "expand");
            AnalyticsAdapter.instance.logEvent("Group tree Expand/Collapse parent", map);
        }
        // The flag is flipped first so that refreshTreeView rebuilds the flattened list with this
        // group's children shown or hidden; only then is the list told to redraw with the new
        // count.
        group.setInclusive(!group.isInclusive());
        getGroupTreeController().refreshTreeView();
        notifyDataSetChanged();
    }

    /**
     * Caches the views found once per inflated row so that rebinding a recycled row skips the
     * findViewById lookups.
     */
    class ViewHolder {

        private View view;

        ViewHolder(View view) {
            this.view = view;
        }

        View dataView;
        ImageView ivToggle;
        ImageView ivSelection;
        View viewBar1;
        View viewBar2;
        View viewBar2a;
        View viewBar2b;
        View viewBar3;
        View viewBar3a;
        View viewBar3b;
        TextView tvName;
        RelativeLayout rlParentLines;
    }
}
