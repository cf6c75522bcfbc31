/*
 * Adapter that draws a flat, ordered list of Groups as a tree with connector lines. Each row is
 * indented by its depth times the DIP_20 size. A row with children shows a toggle and a bar
 * running downward. A child row shows either a tee or, for its parent's last child, an elbow.
 * drawParentGroupLine then walks up the ancestors, adding a vertical line for each one that still
 * has later siblings. Rows are recycled through ViewHolder, so every visual state is reset on each
 * bind.
 */
package com.telmera.vzcdashboard.ui.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.core.local.data.model.Group;

import java.util.List;
import java.util.Map;

public class GroupTreeAdapterListView extends BaseAdapter {

	/**
	 * Map keys the caller must supply, each holding an already converted size.
	 */
	static final String DIP_2 = "DIP2";
	static final String DIP_20 = "DIP20";
	static final String DIP_28 = "DIP28";

	/**
	 * Id of the group whose name is shown in square brackets.
	 */
	private final int ungroupedGroupId;
	private int DIP1;
	private int DIP20;
	private int DIP28;
	/**
	 * Parents are found with groupList.get(parent.getOrder()), so each group's order must equal
	 * its index in this list.
	 */
	private List<Group> groupList;

	GroupTreeAdapterListView(List<Group> groupList, int ungroupedGroupId, Map<String, Integer> mapDips) {
		this.groupList = groupList;
		this.ungroupedGroupId = ungroupedGroupId;
		this.DIP1 = mapDips.get(DIP_2);
		this.DIP20 = mapDips.get(DIP_20);
		this.DIP28 = mapDips.get(DIP_28);
	}

	@Override
	public int getCount() {
		return groupList.size();
	}

	@Override
	public Group getItem(int position) {
		return groupList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;

		// Inflates and tags a holder only for new rows. Recycled rows reuse the holder stored in
		// their tag.
		if (convertView == null) {
			view = LayoutInflater.from((parent.getContext())).inflate(R.layout.page_group_tree_item, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		int stepSize = DIP20;
		// Recycled rows still hold lines from their last binding, so these are cleared before new
		// ones are drawn.
		holder.rlParentLines.removeAllViews();

		Group model = getItem(position);
		if (model != null) {
			int depth = model.getDepth();
			// draw toggle
			if (model.getSubGroups().size() > 0) {
				holder.ivToggle.setImageResource(R.drawable.icon_group_tree_toggle_open);

				RelativeLayout.LayoutParams subgroup = new RelativeLayout.LayoutParams(DIP1, RelativeLayout.LayoutParams.WRAP_CONTENT);
				subgroup.leftMargin = DIP20;
				subgroup.topMargin = DIP28;
				holder.viewBar1.setLayoutParams(subgroup);

				holder.viewBar1.setVisibility(View.VISIBLE);
				holder.ivToggle.setVisibility(View.VISIBLE);
			} else {
				holder.ivToggle.setVisibility(View.INVISIBLE);
				holder.viewBar1.setVisibility(View.INVISIBLE);
			}

			Group parentModel = model.getParentGroup() != null ? groupList.get(model.getParentGroup().getOrder()) : null;
			if (parentModel != null) {
				// draw subgroup last item
				if (parent != null && parentModel.getSubGroups().indexOf(model) == parentModel.getSubGroups().size() - 1) {
					holder.viewBar2.setVisibility(View.INVISIBLE);
					RelativeLayout.LayoutParams subGroupLp1 = new RelativeLayout.LayoutParams(DIP1, DIP20);
					RelativeLayout.LayoutParams subGroupLp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DIP1);
					subGroupLp2.topMargin = DIP20;
					if (model.getSubGroups().size() > 0) {
						subGroupLp2.width = DIP20;
					}
					holder.viewBar3a.setLayoutParams(subGroupLp1);
					holder.viewBar3b.setLayoutParams(subGroupLp2);
					holder.viewBar3.setVisibility(View.VISIBLE);
				}
				// draw subgroup regular item
				else {
					RelativeLayout.LayoutParams subGroupLp1 = new RelativeLayout.LayoutParams(DIP1, RelativeLayout.LayoutParams.WRAP_CONTENT);
					RelativeLayout.LayoutParams subGroupLp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DIP1);

					subGroupLp2.topMargin = DIP20;
					if (model.getSubGroups().size() > 0) {
						subGroupLp2.width = DIP20;
					}
					holder.viewBar2a.setLayoutParams(subGroupLp1);
					holder.viewBar2b.setLayoutParams(subGroupLp2);
					holder.viewBar2.setVisibility(View.VISIBLE);
					holder.viewBar3.setVisibility(View.INVISIBLE);
				}

				// Ancestor lines start one level up. For a row at depth 3 the first line is
				// checked at depth 2, which with a step of 20 gives a margin of 40.
				drawParentGroupLine(parentModel, depth - 1, stepSize, holder.rlParentLines, DIP1);
			} else {
				// Root rows have no connector, so both tee and elbow are hidden.
				holder.viewBar2.setVisibility(View.INVISIBLE);
				holder.viewBar3.setVisibility(View.INVISIBLE);
			}

			String nameOrDn = model.getName();
			if (model.getId() == ungroupedGroupId) {
				nameOrDn = "[" + nameOrDn + "]";
			}

			holder.tvName.setText(nameOrDn);
			ViewGroup.MarginLayoutParams lpDataView = (ViewGroup.MarginLayoutParams) holder.dataView.getLayoutParams();
			// Only the left margin is changed. A depth of 2 with a step of 20 indents the row by
			// 40.
			lpDataView.setMargins(depth * stepSize, lpDataView.topMargin, lpDataView.rightMargin, lpDataView.bottomMargin);
			holder.dataView.setLayoutParams(lpDataView);
			holder.ivToggle.setTag(model);
		}

		// The selection mark is hidden on every row.
		holder.ivSelection.setVisibility(View.GONE);

		return view;
	}

	/**
	 * Recursion stops at the first group without a parent. A line is drawn only when parentModel
	 * is not the last child of its own parent, because only then does that parent's branch
	 * continue below this row. Each level down shifts the margin left by one step, reaching zero
	 * at depth 0.
	 */
	private void drawParentGroupLine(Group parentModel, int depth, int stepSize, RelativeLayout rlParentLines,
									 int DIP1) {
		Group lastModel = parentModel != null && parentModel.getParentGroup() != null ? groupList.get(parentModel.getParentGroup().getOrder()) : null;
		if (lastModel != null) {
			List<Group> subGroups = lastModel.getSubGroups();
			boolean lastItem = subGroups.indexOf(parentModel) == subGroups.size() - 1;
			if (!lastItem) {
				View view1 = new View(rlParentLines.getContext());
				view1.setBackgroundColor(rlParentLines.getContext().getResources().getColor(R.color.verizon_black));
				rlParentLines.addView(view1, new ViewGroup.LayoutParams(DIP1, ViewGroup.LayoutParams.MATCH_PARENT));
				ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view1.getLayoutParams();
				lp.setMargins(depth * stepSize, lp.topMargin, lp.rightMargin, lp.bottomMargin);
				view1.setLayoutParams(lp);
			}
			drawParentGroupLine(lastModel, depth - 1, stepSize, rlParentLines, DIP1);
		}
	}

	/**
	 * Caches the row's child views so getView looks them up only once per inflated row.
	 */
	static class ViewHolder {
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

		ViewHolder(View view) {
			dataView = view.findViewById(R.id.page_group_tree_item_dataview);
			ivToggle = view.findViewById(R.id.page_group_tree_item_toggle);
			ivSelection = view.findViewById(R.id.page_group_tree_item_selection);

			viewBar1 = view.findViewById(R.id.page_group_tree_item_bar1);
			viewBar2 = view.findViewById(R.id.page_group_tree_item_bar2);
			viewBar2a = view.findViewById(R.id.page_group_tree_item_bar2a);
			viewBar2b = view.findViewById(R.id.page_group_tree_item_bar2b);
			viewBar3 = view.findViewById(R.id.page_group_tree_item_bar3);
			viewBar3a = view.findViewById(R.id.page_group_tree_item_bar3a);
			viewBar3b = view.findViewById(R.id.page_group_tree_item_bar3b);

			tvName = view.findViewById(R.id.page_group_tree_item_name);
			rlParentLines = view.findViewById(R.id.page_group_tree_item_parent_lines);
		}
	}
}
