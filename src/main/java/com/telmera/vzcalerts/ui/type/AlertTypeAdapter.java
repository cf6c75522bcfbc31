/*
 * Draws each alert type as a single-label row and turns a row tap into the picker's result.
 * getView recycles row views, keeping a holder in each view's tag. onItemClick reads the tapped
 * item, puts its value in an intent and finishes the activity with RESULT_OK.
 */
package com.telmera.vzcalerts.ui.type;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.model.AlertType;
import com.telmera.vzcalerts.utils.AppUIUtils;

import java.util.List;

public class AlertTypeAdapter extends ArrayAdapter<AlertType> implements AdapterView.OnItemClickListener {
	/**
	 * Caches the label lookup so recycled rows skip findViewById.
	 */
	class ViewHolder {
		TextView alertTypeLabel;

		ViewHolder(View view) {
			alertTypeLabel = view.findViewById(R.id.page_alert_type_item_label);
		}
	}

	private Activity activity;

	private Activity getActivity() {
		return activity;
	}

	/**
	 * The activity is kept apart from the ArrayAdapter context so onItemClick can call setResult
	 * and finish on it.
	 */
	AlertTypeAdapter(Activity context, List<AlertType> list) {
		super(context, R.layout.page_alert_type_item, list);
		this.activity = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout_ attributes on the item's root view are not applied.
            convertView = inflater.inflate(R.layout.page_alert_type_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			// Every recycled view got its holder when first inflated, so the tag cast holds.
			holder = (ViewHolder) convertView.getTag();
		}

		AlertType alertType = getItem(position);
		// A type with no case in getAlertTypeDisplay shows an empty label.
		holder.alertTypeLabel.setText(AppUIUtils.getAlertTypeDisplay(getContext(), alertType));
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself; for example, the third row has id 2.
		return position;
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlertType alertType = getItem(position);
        Intent data = new Intent();
        // Only the type's value is passed back, not the enum constant.
        data.putExtra(AlertTypeActivity.ALERT_TYPE_DATA, alertType.getValue());
        this.getActivity().setResult(Activity.RESULT_OK, data);
        this.getActivity().finish();
    }
}
