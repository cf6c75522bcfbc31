/*
 * Renders one vehicle event row: the name and driver always, and for a non-empty event the time,
 * speed badge, sensor counts, position icon and a location that is either already known or
 * resolved asynchronously. Taps on the options button push the vehicle into a BehaviorSubject that
 * optionsClickObservable exposes. display must run before setCheckboxOn, which reads the stored
 * presentation, and setMultiSelectionVisible shifts the info layout by the width of the selection
 * strip. Because a holder is reused for different rows, display first cancels any pending address
 * lookup.
 */
package com.briratro.presentation.mobile.android.sprite.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.briratro.manager.core.model.Vehicle;
import com.briratro.manager.core.utils.StringUtils;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.presentation.VehicleEventPresentation;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public class VehicleEventViewHolder extends BaseViewHolder<VehicleEventPresentation>{

	@BindView(R.id.page_vehicle_item_Location)
	public TextView vehicleLocation;
	
	@BindView(R.id.page_vehicle_button_access_options)
	public ImageButton vehicleAccessOptions;
	
	@BindView(R.id.page_vehicle_item_label)
	TextView vehicleLabel;
	
	@BindView(R.id.page_vehicle_item_driver)
	TextView vehicleDriver;
	
	@BindView(R.id.page_vehicle_item_icon)
	ImageView vehicleIcon;
	
	@BindView(R.id.page_vehicle_item_time)
	TextView vehicleTime;
	
	@BindView(R.id.page_vehicle_item_speed)
	TextView vehicleSpeed;
	
	@BindView(R.id.page_vehicle_item_checkbox)
	ImageView vehicleCheckbox;
	
	@BindView(R.id.page_vehicle_layout_multi_selection)
	View vehicleLayoutMultiSelection;
	
	@BindView(R.id.page_vehicle_layout_info)
	RelativeLayout vehicleLayoutInfo;
	
	@BindView(R.id.page_vehicle_item_sensors_on)
	TextView vehicleSensorsOn;
	
	@BindView(R.id.page_vehicle_item_sensors_off)
	TextView vehicleSensorsOff;

	@BindView(R.id.page_vehicle_item_sensors_layout)
	View vehicleSensorsLayout;
	
	/**
	 * Lookup started by the latest display, kept so that the next display can cancel it before it
	 * writes an old address into a reused row.
	 */
	private Subscription addressSubscription;
	/**
	 * Created once per holder and shared by every row it shows; as a BehaviorSubject it replays
	 * the last clicked vehicle to each new subscriber.
	 */
	private BehaviorSubject<Vehicle> subject = BehaviorSubject.create();
	private VehicleEventPresentation presentation;

	public VehicleEventViewHolder(View itemView) {
		super(itemView);
	}
	
	public Observable<Vehicle> optionsClickObservable() {
		return subject.asObservable();
	}

	@Override
	public void display(final VehicleEventPresentation vehiclePresentation) {

		if(addressSubscription != null) {
			addressSubscription.unsubscribe();
		}
		this.presentation = vehiclePresentation;
		boolean isEmpty = vehiclePresentation.getVehicleEvent().isEmpty;
		// Vehicle name and driver should always be visible
		vehicleLabel.setText(vehiclePresentation.getVehicleDisplayName());
		vehicleDriver.setText(vehiclePresentation.getVehicleDriverName());
		
		vehicleAccessOptions.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
		
		// An empty event blanks the text fields; the icon and speed become INVISIBLE and keep
		// their space, while the sensor block and options button become GONE.
		if(isEmpty) {
			vehicleTime.setText("");
			vehicleSpeed.setText("");
			vehicleLocation.setText("");
			vehicleIcon.setVisibility(View.INVISIBLE);
			vehicleSpeed.setVisibility(View.INVISIBLE);
			vehicleSensorsLayout.setVisibility(View.GONE);
		} else {
			vehicleAccessOptions.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The vehicle is read from the presentation this listener captured, so each
                    // non-empty display replaces the listener with one for the current row.
                    subject.onNext(vehiclePresentation.getVehicleEvent().getVehicle());
                }
            });

			vehicleSensorsOn.setVisibility(vehiclePresentation.hasOnSensors() ? View.VISIBLE : View.GONE);
			vehicleSensorsOn.setText(vehiclePresentation.getOnSensorsText());
			
			vehicleSensorsOff.setVisibility(vehiclePresentation.hasOffSensors() ? View.VISIBLE : View.GONE);
			vehicleSensorsOff.setText(vehiclePresentation.getOffSensorsText());
			
			vehicleIcon.setVisibility(vehiclePresentation.hasPosition() ? View.VISIBLE : View.GONE);
			
			vehicleIcon.setImageResource(vehiclePresentation.getVehicleIconResource());
			
			vehicleTime.setText(vehiclePresentation.getVehicleTime());
			
			vehicleSensorsLayout.setVisibility(vehiclePresentation.isSensorsLayoutVisible() ? View.VISIBLE : View.GONE);
	
			// A stored address is shown at once. Otherwise the resolving text stays until the
			// lookup returns a non-blank address, and a blank result leaves it in place. The
			// lookup runs on the shared serial geocoder scheduler, its result is delayed by 300 ms
			// and delivered on the main thread, and cache keeps the value for any later
			// subscriber.
			String addressText = vehiclePresentation.getVehicleEvent().getAddressText();
			// Address geocoding
			if(StringUtils.isNotBlank(addressText)) {
				vehicleLocation.setText(vehiclePresentation.getFormattedAddress(addressText));
			} else {
				// Shows 'resolving' text
				vehicleLocation.setText(vehiclePresentation.getResolvingString());
				// Gets and shows address
				addressSubscription = vehiclePresentation.resolveAddressObservable()
						.delay(300L, TimeUnit.MILLISECONDS)
				        .subscribeOn(AppUIShareData.geoCoderSerialScheduler())
				        .observeOn(AndroidSchedulers.mainThread())
						.cache()
				        .subscribe(address -> {
                            if(StringUtils.isNotBlank(address)) {
                                vehicleLocation.setText(vehiclePresentation.getFormattedAddress(address));
                            }
						});
			}
			
			// The badge's visibility, text, background and colour are all set again on each
			// non-empty display, because the empty branch changes only its text and visibility.
			vehicleSpeed.setVisibility(vehiclePresentation.isVehicleSpeedVisible() ? View.VISIBLE : View.GONE);
			vehicleSpeed.setText(vehiclePresentation.getSpeed());
			vehicleSpeed.setBackgroundResource(vehiclePresentation.getBackgroundResource());
			vehicleSpeed.setTextColor(vehiclePresentation.getTextColor());
		}
	}
	
	public void setCheckboxOn(boolean selected) {
		// Needs display to have run first, since presentation is null until then.
		int checkboxResource = selected ? presentation.getCheckboxResourceOn() : presentation.getCheckboxResourceOff();
        vehicleCheckbox.setImageResource(checkboxResource);
		
		int colorResource = selected ? R.color.reveal_light_blue : R.color.reveal_light_grey;
		vehicleLayoutMultiSelection.setBackgroundResource(colorResource);
	}
	
	public void setMultiSelectionVisible(boolean visible) {
		vehicleLayoutMultiSelection.setVisibility(visible ? View.VISIBLE : View.GONE);
		// While the multi-selection layout is shown, the info layout is shifted by minus its full width
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vehicleLayoutInfo.getLayoutParams();
		// getWidth is 0 before the first layout pass, so the view is measured then. A view 120 px wide
		// gives a margin of -120.
		int width = vehicleLayoutMultiSelection.getWidth();
		if(visible && width == 0) {
			// With an UNSPECIFIED parent spec and no padding, a fixed pixel width in the layout
			// params is measured exactly, while wrap or match widths are measured at their content
			// size.
			int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			ViewGroup.LayoutParams lp = vehicleLayoutMultiSelection.getLayoutParams();
			vehicleLayoutMultiSelection.measure(ViewGroup.getChildMeasureSpec(spec, 0, lp.width), ViewGroup.getChildMeasureSpec(spec, 0, lp.height));
			width = vehicleLayoutMultiSelection.getMeasuredWidth();
		}
		params.rightMargin = visible ? width * (-1) : 0;
		// Writing the params back requests a new layout pass, which changing the margin field
		// alone would not do.
		vehicleLayoutInfo.setLayoutParams(params);
	}

}
