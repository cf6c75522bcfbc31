/*
 * Lets the user pick a vehicle, from either an "all" list or a "nearest" list, to send a Garmin
 * stop to. Both list adapters share one AtvGarminVehicleController, which holds the keyword and
 * group filters and calls back through the IGarminVehicle methods at the end of this class. A
 * refresh on the All tab starts a DataManager entity sync; its result comes back as a broadcast
 * that the receiver turns into a handler message. The receiver is registered in onResume and
 * unregistered in onPause. Picking a vehicle records it in the controller and opens AtvGarminStop;
 * if that screen returns OK, this activity also returns OK and finishes.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.ui.group.AtvGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree;
import com.telmera.vzcalerts.utils.DeviceToolBox;

import java.util.ArrayList;
import java.util.List;

public class AtvGarminVehicle extends FmAbstractActivity implements IGarminVehicle
{

    private static final String EVENT_GROUP_CLICK_ERROR = "AtvGarminVehicle_groupClick_error";
    private static final int VOICE_RECOGNITION_REQUEST_CODE = 100;
	/**
	 * <p>Selected the vehicle group</p>
	 */
	public static final int VEHICLE_GROUP_REQUEST_CODE = 101;
	/**
	 * <p>Stop send successfully</p>
	 */
	public static final int STOP_SEND_REQUEST_CODE = 102;
	private Unbinder unbinder;
	private Handler progressHandler;
	@BindView(R.id.page_list_search_keyword) EditText etSearchKeyword;
	@BindView(R.id.page_list_search_voice_button) View viewSearchBarVoice;
	@BindView(R.id.page_garmin_vehicle_list_mode_all) Button btnAllList;
	@BindView(R.id.page_garmin_vehicle_list_mode_nearest) Button btnNearestList;
	@BindView(R.id.page_garmin_vehicle_group) RelativeLayout rlGroup;
	@BindView(R.id.page_garmin_vehicle_group_text) TextView tvGroupText;

	@BindView(R.id.page_garmin_vehicle_all) View viewAll;
	@BindView(R.id.page_garmin_vehicle_nearest) View viewNearest;
	
	@BindView(R.id.page_garmin_vehicle_all_list) ListView allListView;
	@BindView(R.id.page_garmin_vehicle_nearest_list) ListView nearestListView;
	
	private MenuItem refreshMenuItem,groupMenuItem;
    private AtvGarminVehicleController controller;
	private AdpAllVehicle adpAllVehicle;
	private AdpGarminNearestVehicle adpNearestVehicle;
	
	@BindString(R.string.module_title_garmin) String actionBarTitle;
	@BindString(R.string.garmin_vehicle_list_choose) String actionBarSubtitle;
    
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
        // The controller is created before super.onCreate and receives this activity as its
        // callback target; both adapters are later given the same instance.
        controller = new AtvGarminVehicleController(this.getApplicationContext(), this);
		super.onCreate( savedInstanceState );
		setContentViewWithSliderNav( R.layout.page_garmin_vehicle );

		// Binding must follow setContentViewWithSliderNav because the bound views come from that
		// layout; the unbinder is released in onDestroy.
		unbinder = ButterKnife.bind(this);

		actionBar.setTitle( actionBarTitle );
		actionBar.setSubtitle( actionBarSubtitle );
		// The screen starts on the All tab. onButtonSelectorClick keeps the two views and the two
		// button selections in step.
		viewAll.setVisibility( View.VISIBLE );
		viewNearest.setVisibility( View.GONE );
		btnAllList.setSelected( true );

		PackageManager pm = getPackageManager();
		List<ResolveInfo> activities = pm.queryIntentActivities( new Intent(
		        RecognizerIntent.ACTION_RECOGNIZE_SPEECH ), 0 );
		// The voice button is shown only when at least one installed activity handles the speech
		// recognition intent.
		if( activities.size() != 0 )
		{
			viewSearchBarVoice.setVisibility( View.VISIBLE );
		} else
		{
			viewSearchBarVoice.setVisibility( View.GONE );
		}

		etSearchKeyword.setHint( R.string.page_search_hint );

		// initialize adapters
		adpAllVehicle = new AdpAllVehicle(controller, this);
		allListView.setAdapter( adpAllVehicle );
		allListView.setFocusable( true );
		adpNearestVehicle = new AdpGarminNearestVehicle(this, controller);
		nearestListView.setAdapter( adpNearestVehicle );
		nearestListView.setFocusable( true );
		// This handler is separate from the message handler below and is only used to post
		// turnOffProgressIndicator after a delay.
		progressHandler = new Handler();
		// Requests the initial all-vehicles list once both adapters are attached.
		controller.updateListViewAllGarminVehicles();
	}

	/**
	 * Message codes for the handler below: the receiver sends 0 or 1. Any code other than 0 or 2
	 * is treated as a failure.
	 */
	private int UPDATE_ENTITY_SUCCESS = 0;
	private int UPDATE_ENTITY_FAIL = 1;

	private final BroadcastReceiver refreshEntity = new BroadcastReceiver()
	{
		@Override
		public void onReceive( Context context, Intent intent )
		{
			// Broadcasts delivered with a context other than this activity are ignored.
			if( context != AtvGarminVehicle.this )
			{
				return;
			} else
			{
				// A missing extra counts as failure, because the default is false.
				boolean isSuccess = intent.getBooleanExtra(
				        "com.briratro.android.service.SvcUpdateEntity.IsSuccess", false );
				handler.sendEmptyMessage( isSuccess ? UPDATE_ENTITY_SUCCESS
				        : UPDATE_ENTITY_FAIL );
			}
		}
	};

	private int HIDE_PROGRESS_INDICATOR = 2;

	/**
	 * Every message, whatever its code, ends by clearing the refresh spinner and resetting isSync,
	 * so a new refresh can start.
	 */
	private final Handler handler = new Handler()
	{
		@Override
		public void handleMessage( Message msg )
		{
			if( msg.what == UPDATE_ENTITY_SUCCESS )
			{
				runOnUiThread( () -> {
                    controller.updateVehicles();
                    adpNearestVehicle.notifyDataSetChanged();
                } );
			} else if( msg.what == HIDE_PROGRESS_INDICATOR )
			{
				// just hide the progress indicator
				if( refreshMenuItem != null )
				{
					MenuItemCompat.setActionView( refreshMenuItem, null );
				}
			} else
			{
				showErrorDialog( R.string.vehicle_request_load_error );
			}
			if( refreshMenuItem != null )
			{
				MenuItemCompat.setActionView( refreshMenuItem, null );
			}
			isSync = false;

		}
	};

	private IntentFilter refreshEntityFilter = new IntentFilter(
	        "com.briratro.android.service.SvcUpdateEntity" );
	
	@OnTouch({R.id.page_garmin_vehicle_nearest_list,R.id.page_garmin_vehicle_all_list})
	public boolean onVehiclesTouch( View view, MotionEvent event )
	{
		// Only ACTION_DOWN hides the keyboard. Returning false leaves scrolling and item clicks to
		// the list.
		if( event.getAction() == MotionEvent.ACTION_DOWN )
		{
			InputMethodManager inputManager = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
			inputManager.hideSoftInputFromWindow( etSearchKeyword.getWindowToken(),
			        0 );
		}
		return false;
	}

	private Runnable turnOffProgressIndicator = new Runnable()
	{
		public void run()
		{
			if( refreshMenuItem != null )
			{
				MenuItemCompat.setActionView( refreshMenuItem, null );
			}
		}
	};
	
	@OnClick(R.id.page_garmin_vehicle_group_close)
	public void onGroupCloseClick( View view )
	{
        // Passing null clears the group filter. The All list is redrawn and the group bar hidden.
        controller.updateGroup(null);
		adpAllVehicle.notifyDataSetChanged();
		rlGroup.setVisibility( View.GONE );
	}

	@OnItemClick(R.id.page_garmin_vehicle_all_list)
	public void onAllVehiclesItemClick( int position )
	{
        // The chosen vehicle must be recorded in the controller before AtvGarminStop starts,
        // because the intent carries no extras.
        controller.allListViewItemOnFocused(position);
		startActivityForResult( new Intent( AtvGarminVehicle.this,
		        AtvGarminStop.class ), STOP_SEND_REQUEST_CODE );
	}

	@OnItemClick(R.id.page_garmin_vehicle_nearest_list)
	public void onNearestVehiclesItemClick( int position )
	{
        controller.nearestListViewItemOnFocused(position);
		startActivityForResult( new Intent( AtvGarminVehicle.this,
		        AtvGarminStop.class ), STOP_SEND_REQUEST_CODE );
	}

	@OnClick(R.id.page_list_search_voice_button)
	public void onSearchVoiceClick( View view )
	{
		// Guards against the handler being invoked for any view other than the voice button.
		if( view.equals( viewSearchBarVoice ) )
		{
			// Any previous keyword is cleared before recognition starts; the spoken result fills
			// the field in onActivityResult.
			etSearchKeyword.setText( "" );
			Intent intent = new Intent(
			        RecognizerIntent.ACTION_RECOGNIZE_SPEECH );
			intent.putExtra( RecognizerIntent.EXTRA_LANGUAGE_MODEL,
			        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM );
			startActivityForResult( intent, VOICE_RECOGNITION_REQUEST_CODE );
		}
	}

	@OnClick({ R.id.page_garmin_vehicle_list_mode_all, R.id.page_garmin_vehicle_list_mode_nearest })
	public void onButtonSelectorClick( View view )
	{
		// The group menu item is hidden on the Nearest tab because the group filter only affects
		// the All adapter. Nearest vehicles are requested again each time that tab is chosen.
		if( view.equals( btnNearestList ) )
		{
			btnNearestList.setSelected( true );
			btnAllList.setSelected( false );
			viewNearest.setVisibility( View.VISIBLE );
			viewAll.setVisibility( View.GONE );
			if( groupMenuItem != null )
			{
				groupMenuItem.setVisible( false );
			}
			controller.requestNearestVehicles();
		} else
		{
			btnNearestList.setSelected( false );
			btnAllList.setSelected( true );
			viewNearest.setVisibility( View.GONE );
			viewAll.setVisibility( View.VISIBLE );
			if( groupMenuItem != null )
			{
				groupMenuItem.setVisible( true );
			}
		}
	}
	/**
	 * listening on search text's change
	 */
	private static final String EVENT_SEARCH_TEXT_CHANGED_ERROR = "AtvGarminVehicle_onSearchTextChanged";
	@OnTextChanged(R.id.page_list_search_keyword)
	public void onSearchTextChanged()
	{
		try
		{
			// Each text change updates the controller's keyword and redraws the All list;
			// exceptions are reported through trackError instead of propagating.
			if( etSearchKeyword.getText() != null )
			{
				String keyword = etSearchKeyword.getText().toString();
				controller.updateKeyword(keyword);
				adpAllVehicle.notifyDataSetChanged();
			}
		} catch( Exception ex )
		{
		    AppUIShareData.getInstance().trackError(EVENT_SEARCH_TEXT_CHANGED_ERROR, ex.getMessage());
		}
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		unbinder.unbind();


	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// On SDK 33 and above the overload that takes a flags argument is used.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(refreshEntity, refreshEntityFilter, 4);
		} else {
			registerReceiver(refreshEntity, refreshEntityFilter);
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		try
		{
			// The IllegalArgumentException is caught because unregistering a receiver that is not
			// registered throws it.
			unregisterReceiver( refreshEntity );
		} catch( IllegalArgumentException ex )
		{
			// Ignore - if not registered it does not matter.
		}
	}

	/**
	 * True while an entity sync started from the refresh item is pending; only the handler resets
	 * it.
	 */
	private boolean isSync;

	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate( R.menu.menu_refresh_group, menu );
		// Relies on the menu resource's order: item 0 is refresh and item 1 is group.
		refreshMenuItem = menu.getItem( 0 );
		groupMenuItem = menu.getItem( 1 );
		return super.onCreateOptionsMenu( menu );
	}
	/**
	 * Occurs the onclick event on group and refresh
	 */
	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		// Handle item selection
		switch( item.getItemId() )
		{
			case R.id.actionbar_refresh:
				// What refresh does depends on which tab is visible.
				if( viewAll.getVisibility() == View.VISIBLE )
				{
					// The spinner is set before the isSync check, so while a sync is already
					// pending it stays up and no second sync starts.
					MenuItemCompat.setActionView( item, R.layout.actionbar_indeterminate_progress );
					if( !isSync )
					{
						if( DeviceToolBox.createDeviceToolBox( this.getApplicationContext() )
						        .hasNetworkConnection() )
						{
							// If the sync starts, isSync blocks further syncs until the result
							// broadcast reaches the handler. If it does not start, the spinner is
							// removed after 1000 ms.
							if( DataManager.getInstance().syncEntity() )
							{
								isSync = true;
							} else
							{
								// sync not started: hide the indicator after a delay
								progressHandler.postDelayed( turnOffProgressIndicator, 1000 );
							}
						} else
						{
							MenuItemCompat.setActionView( item, null );
							showNoInternetConnectionDialog();
						}
					}
				} else
				{
					// On the Nearest tab, refresh asks the controller to refresh and then to
					// request nearest vehicles again.
					controller.refreshRequest();
					controller.requestNearestVehicles();
				}
				break;
			case R.id.actionbar_group:
				try
				{
					Intent intent = new Intent();
					// Opens the group tree in single-selection mode. The choice is read back from
					// shared application data, not from the result intent.
					intent.putExtra( "TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_SINGLE_MODE );
					intent.putExtra( "TREE_FROM_VIEW", "Garmin Vehicle List" );
					intent.setClass( this, AtvGroupTree.class );
					startActivityForResult( intent, VEHICLE_GROUP_REQUEST_CODE );
				} catch( Exception ex )
				{
					AppUIShareData.getInstance().trackError(EVENT_GROUP_CLICK_ERROR, ex.getMessage());
				}
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected( item );
	}
	
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		if( requestCode == VOICE_RECOGNITION_REQUEST_CODE
		        && resultCode == Activity.RESULT_OK )
		{
			ArrayList<String> matches = data
			        .getStringArrayListExtra( RecognizerIntent.EXTRA_RESULTS );
			// Only the first recognition match is used.
			if( matches.size() > 0 )
			{
				etSearchKeyword.setText( matches.get( 0 ) );
			}
		} else if( requestCode == VEHICLE_GROUP_REQUEST_CODE
		        && resultCode == Activity.RESULT_OK )
		{

			// Only the first selected group is applied. A null or empty selection leaves the
			// current filter and group bar unchanged.
			List<Group> groups = ((AppUIShareData) getApplicationContext() ).getSelectedGroups();
			Group group = null;
			if( groups != null && groups.size() > 0 )
			{
				group = groups.get( 0 );
				tvGroupText.setText( group.getName() );
				rlGroup.setVisibility( View.VISIBLE );
                controller.updateGroup(group);
				adpAllVehicle.notifyDataSetChanged();
			}
		} else if( requestCode == STOP_SEND_REQUEST_CODE
		        && resultCode == Activity.RESULT_OK )
		{
			// Passes the OK result on to this activity's caller and closes the vehicle list.
			setResult( RESULT_OK );
			finish();
		}
		super.onActivityResult( requestCode, resultCode, data );
	}

	@Override
	protected int getNavigationRowIndex()
	{
		// Index of this module's title in the slider navigation titles.
		return getTitles().indexOf( R.string.module_title_garmin );
	}

    /**
     * The callbacks below are invoked by the controller. Filter and address results redraw the All
     * list; nearest-vehicle requests drive the progress dialog and the Nearest adapter.
     */
    @Override
    public void notifyFilterComplete() {
	    adpAllVehicle.notifyDataSetChanged();
    }

    @Override
    public void resolvePositionAddressTaskComplete() {
	    adpAllVehicle.notifyDataSetChanged();
    }

    @Override
    public void prepareForGetNearestVehicles() {
	    showProgressDialog();
    }

    @Override
    public void getNearestVehiclesSuccess() {
        hideProgressDialog();
        adpNearestVehicle.notifyDataSetChanged();
    }

    @Override
    public void getNearestVehiclesFail() {
        hideProgressDialog();
        showErrorDialog(R.string.garmin_vehicle_get_nearest_vehicle_fail);
    }
}
