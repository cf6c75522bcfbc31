/*
 * A compound header view that inflates its layout into itself and shows a metric's title,
 * description, entity icon, legend and an info button. Which children are visible depends on
 * orientation: portrait keeps the title, label and info button, and landscape swaps the label and
 * button for the icon, description and legend. This split is applied at construction and again on
 * each configuration change. Each setter writes both a field and its view, and those fields are
 * carried through SavedState when the view's state is saved and restored.
 */
package com.telmera.vzcdashboard.ui.metric;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmera.vzcdashboard.R;

@SuppressWarnings("WeakerAccess")
public class MetricHeader extends RelativeLayout {

    private MetricLegend metricLegend;
    private ImageView imageViewMetricBaseOnIcon;
    private TextView textViewMetricTopText;
    private TextView textViewMetricBottomText;
    private TextView textViewMetricLabel;
    private ImageButton buttonMetricInfo;

    /**
     * The last values passed to the setters, kept so onSaveInstanceState can store them.
     */
    private String metricDescription;
    private String metricTitle;
    private int metricIconResource;

    public MetricHeader(Context context) {
        super(context);
        init(context);
    }

    public MetricHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MetricHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context) {
        // Inflating with this view as root makes the layout's children its own, so the
        // findViewById calls below search them.
        inflate(context, R.layout.module_page_dashboard_metric_header, this);
        imageViewMetricBaseOnIcon = findViewById(R.id.page_dashboard_metric_header_base_on_icon);
        textViewMetricTopText = findViewById(R.id.page_dashboard_metric_top_text);
        textViewMetricBottomText = findViewById(R.id.page_dashboard_metric_bottom_text);
        textViewMetricLabel = findViewById(R.id.page_dashboard_metric_label);
        metricLegend = findViewById(R.id.page_dashboard_metric_legend);
        buttonMetricInfo = findViewById(R.id.page_dashboard_button_metric_info);
        textViewMetricTopText.setText(metricTitle);
        textViewMetricBottomText.setText(metricDescription);
        imageViewMetricBaseOnIcon.setImageResource(metricIconResource);

        // Any orientation other than portrait, including undefined, gets the landscape
        // arrangement.
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            setHeaderForPortrait();
        } else {
            setHeaderForLandscape();
        }
    }

    private void setHeaderForPortrait() {
        imageViewMetricBaseOnIcon.setVisibility(GONE);
        textViewMetricBottomText.setVisibility(GONE);
        textViewMetricLabel.setVisibility(VISIBLE);
        metricLegend.setVisibility(GONE);
        buttonMetricInfo.setVisibility(VISIBLE);
    }

    private void setHeaderForLandscape() {
        imageViewMetricBaseOnIcon.setVisibility(VISIBLE);
        textViewMetricBottomText.setVisibility(VISIBLE);
        textViewMetricLabel.setVisibility(GONE);
        metricLegend.setVisibility(VISIBLE);
        buttonMetricInfo.setVisibility(GONE);
    }

    public void setMetricTitle(String metricTitle) {
        this.metricTitle = metricTitle;
        textViewMetricTopText.setText(metricTitle);
    }

    public void setMetricDescription(String description) {
        metricDescription = description;
        textViewMetricBottomText.setText(description);
    }

    /**
     * The icon is made visible only in landscape so a portrait header keeps it hidden. The
     * resource is still set and stored, so a later switch to landscape shows it.
     */
    public void setMetricIconResource(int resourceId) {
        metricIconResource = resourceId;
        imageViewMetricBaseOnIcon.setImageResource(resourceId);
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            imageViewMetricBaseOnIcon.setVisibility(VISIBLE);
        }
    }

    public void setMetricInfoButtonImageResource(int resourceId) {
        buttonMetricInfo.setImageResource(resourceId);
    }

    /**
     * Hides the icon in any orientation; a later landscape configuration change, or this setter
     * called in landscape, shows it again.
     */
    public void hideMetricIcon() {
        imageViewMetricBaseOnIcon.setVisibility(GONE);
    }

    public void setMetricInfoButtonListener(OnClickListener listener) {
        buttonMetricInfo.setOnClickListener(listener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the same orientation split as construction, so the visible children follow the
        // new orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHeaderForPortrait();
        } else {
            setHeaderForLandscape();
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // Only a SavedState written by this class carries the header fields; any other state is
        // left to the superclass.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            metricTitle = savedState.metricTitle;
            metricDescription = savedState.metricDescription;
            metricIconResource = savedState.metricIconResource;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state so both are restored together.
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        ss.metricTitle = metricTitle;
        ss.metricDescription = metricDescription;
        ss.metricIconResource = metricIconResource;
        return ss;
    }

    /**
     * Holds the title, description and icon resource on top of the base view state.
     */
    protected static class SavedState extends BaseSavedState {

        private String metricTitle;
        private String metricDescription;
        private int metricIconResource;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the order writeToParcel writes (title, description, icon); changing one order
         * without the other would misread the parcel.
         */
        private SavedState(Parcel in) {
            super(in);
            metricTitle = in.readString();
            metricDescription = in.readString();
            metricIconResource = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(metricTitle);
            out.writeString(metricDescription);
            out.writeInt(metricIconResource);
        }

        /**
         * The creator the platform uses to rebuild SavedState objects and arrays from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
