/*
 * Renders each filtered alert as one row of the alert list. The adapter reads its count and items
 * from its AlertListController, which holds the filtered, sorted list. It binds them into a
 * recycled row layout whose child views are cached in a ViewHolder stored as the view's tag. A row
 * shows a high-priority marker, the vehicle or an all-vehicles label, the rule name, the alert
 * type label and the formatted trigger time.
 */
package com.telmera.vzcalerts.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.base.IListController;
import com.telmera.vzcalerts.base.NewAbstractAdapter;
import com.telmera.vzcalerts.model.AlertLog;
import com.telmera.vzcalerts.model.AlertPriority;
import com.telmera.vzcalerts.model.AlertType;
import com.telmera.vzcalerts.utils.AppUIUtils;
import com.telmera.vzcalerts.utils.DateUtility;

public class AlertListAdapter extends NewAbstractAdapter
{

    AlertListAdapter(IListController control, Activity activity)
    {
        super(control, activity);
    }

    /**
     * The narrowed return type holds only when the adapter was built with an AlertListController,
     * as the fragment does; any other controller would make this cast throw ClassCastException.
     */
    @Override
    public AlertListController getControl()
    {
        return (AlertListController) super.getControl();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;
        ViewHolder holder;
        // A new row is inflated only when there is none to recycle, and the holder spares later
        // binds from repeating the five findViewById lookups.
        if(convertView == null)
        {
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = mInflater.inflate(R.layout.page_alert_item, parent, false);
            holder = new ViewHolder(v);

            v.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) v.getTag();
        }

        // A position at or past the controller's current count leaves the row unbound and returns
        // it as it was, for example after a filter shrank the list.
        if(getControl().getListViewCount() > position)
        {
            AlertLog alertLog = (AlertLog) getControl().getListViewItem(position);
            if(alertLog.getPriority() == AlertPriority.HIGH)
            {
                holder.highPriority.setVisibility(View.VISIBLE);
            }
            else
            {
                // INVISIBLE rather than GONE keeps the marker's space in the row layout whether or
                // not it shows.
                holder.highPriority.setVisibility(View.INVISIBLE);
            }

            if (alertLog.getAlertType() != AlertType.FLEET_STATUS) {
                holder.vehicle.setText(alertLog.getVehicleDisplay());
            } else {
                holder.vehicle.setText(R.string.alert_item_all_vehicles);
            }
            // The rule name is wrapped in an array so it becomes the single format argument of the
            // alert_policy string.
            Object[] ruleName = new Object[] {alertLog.getAlertRuleName()};
            String type = AppUIUtils.getAlertTypeDisplay(getApplicationContext(), alertLog.getAlertType());
            String time = DateUtility.getFormattedDateTimeStringFromUtcDateTime(alertLog.getTriggeredUtc());
            holder.ruleName.setText(getActivity().getString(R.string.alert_policy, ruleName));
            holder.typeText.setText(getActivity().getString(R.string.alert_type, type));
            holder.time.setText(time);

        }
        return v;
    }

    class ViewHolder
    {
        View highPriority;
        TextView vehicle;
        TextView ruleName;
        TextView typeText;
        TextView time;

        ViewHolder(View v)
        {
            highPriority = (View) v.findViewById(R.id.page_alert_item_high_priority);
            vehicle = (TextView) v.findViewById(R.id.page_alert_item_vehicle);
            ruleName = (TextView) v.findViewById(R.id.page_alert_item_rule_name);
            typeText = (TextView) v.findViewById(R.id.page_alert_item_type_text);
            time = (TextView) v.findViewById(R.id.page_alert_item_time);
        }
    }


}
