/*
 * A FrameLayout that inflates a label-and-icon button layout into itself and forwards taps on the
 * inner frame to a listener stored in this class. Every constructor ends in the three-argument
 * one, which does the inflating. Only the image-and-text constructor then sets the label and icon,
 * so views built from XML keep the layout's own text and image.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briratro.presentation.mobile.android.sprite.R;

public class VehicleActionButton extends FrameLayout {

    private TextView actionButtonLabel;
    private ImageView actionButtonImage;
    private FrameLayout actionButton;
    private OnClickListener actionButtonOnClickListener;
    private int buttonTextRes;
    private int buttonImageRes;

    public VehicleActionButton(Context context, int buttonImageResId, int buttonTextResId) {
        this(context);
        this.buttonImageRes = buttonImageResId;
        this.buttonTextRes = buttonTextResId;
        this.setViews();
    }

    public VehicleActionButton(Context context) {
        this(context, null, 0);
    }

    public VehicleActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VehicleActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.inflate();
    }

    private void inflate() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.page_vehicle_action_button, this, true);
        this.actionButtonLabel = (TextView) view.findViewById(R.id.vehicle_action_button_label);
        this.actionButtonImage = (ImageView) view.findViewById(R.id.vehicle_action_button_image);
        this.actionButton = (FrameLayout) view.findViewById(R.id.page_vehicle_action_button);
        // Clicks land on the inner frame, and the stored listener is handed this outer button as
        // the view, so callers see the object they registered on. With no listener set, a tap does
        // nothing.
        this.actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VehicleActionButton.this.actionButtonOnClickListener != null) {
                    VehicleActionButton.this.actionButtonOnClickListener.onClick(VehicleActionButton.this);
                }
            }
        });
    }

    private void setViews() {
        this.actionButtonLabel.setText(this.buttonTextRes);
        this.actionButtonImage.setImageResource(this.buttonImageRes);
    }

    public OnClickListener getOnClickListener() {
        return this.actionButtonOnClickListener;
    }

    /**
     * Overridden to store the listener rather than register it on this FrameLayout, so only taps
     * on the inner frame reach it.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.actionButtonOnClickListener = listener;
    }
}
