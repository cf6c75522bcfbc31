/*
 * Shows the app's preference screen from an XML resource and copies each user change into a
 * separate private SharedPreferences file named by ALL_PREFERENCES, under the public key
 * constants. onCreate loads the layout and preference XML, opens that file, fetches the
 * configuration and two string arrays, then runs the initialise methods. Each initialise method
 * finds its preference by key, sets a summary from the current value and registers a listener that
 * writes the new value and refreshes the summary. List values are treated as indices into resource
 * arrays, and the summary helpers turn those indices into text. The notification checkboxes are
 * linked so the master switch drives the sound and lights switches.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.Feature;
import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Configuration;
import com.briratro.presentation.mobile.android.sprite.model.local.DistanceUnit;
import com.briratro.presentation.mobile.android.sprite.ui.utility.Utils;

public class AtvPreferences extends PreferenceActivity
{
    private Configuration configuration;

    /**
     * Name of the private file that every change is copied into; the key constants below are used
     * both to find the preference widgets and as keys in that file.
     */
    public static final String ALL_PREFERENCES                      = "all_preferences";

    //Live Map Preferences tags
    public static final String LIVEMAP_REFRESH_INTERVAL             = "prefLiveMapInterval";
    public static final String LIVEMAP_PAGE_SIZE                    = "prefLiveMapPageSize";
    public static final String FIND_NEAREST_RADIUS                  = "prefFindNearestRadius";

    //Notifications Preferences tags
    private static final String ALERT_NOTIFICATION_GROUP            = "prefAlertNotifications";
    public static final String NOTIFICATIONS_ON_OFF                 = "prefNotificationsOnOff";
    public static final String NOTIFICATION_SOUNDS_ON_OFF           = "prefNotificationsSoundOnOff";
    public static final String NOTIFICATION_LIGHTS_ON_OFF           = "prefNotificationsLightsOnOff";
    public static final String NOTIFICATIONS_LAUNCH                 = "prefNotificationsLaunch";

    //Reports Preferences tags
    public static final String DEFAULT_REPORT_PERIOD_PREFERENCE     = "prefReportsPeriod";

    //VehicleTree Preferences tags
    public static final String VEHICLE_TREE_DISPLAY_DRIVER          = "prefDisplayDriver";
    public static final String VEHICLE_TREE_DISPLAY_VEHICLE         = "prefDisplayVehicle";
    public static final String DISABLE_LOST_SIGNAL_ICON             = "prefDisableLostSignalIcon";

    /**
     * Handle to the ALL_PREFERENCES file; it is opened in onCreate before any listener can write
     * to it.
     */
    private SharedPreferences sharedPreferences;

    // Live Map page
    private String[] livemapRefreshIntervals;
    private String[] livemapPageSizes;
    private ListPreference lpLivemapRefreshInterval;
    private ListPreference lpLivemapPageSize;
    private ListPreference lpFindNearestRadius;
    /**
     * Radius display strings; the radius list value is an index into this array.
     */
    private String[] searchRadiusValues;

    // Notification
    private PreferenceGroup alertNotificationGroup;
    private CheckBoxPreference cbNotificationsOnOff;
    private CheckBoxPreference cbNotificationSoundOnOff;
    private CheckBoxPreference cbNotificationLightsOnOff;
    private CheckBoxPreference cbNotificationLostSignalOnOff;

    // Report page
    private ListPreference lpDefaultReportPeriod;

    // Vehicle Tree
    private ListPreference lpDisplayDriver;
    private ListPreference lpDisplayVehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preferences);
        addPreferencesFromResource(R.xml.preferences);

        // This is not the file the preference widgets write to, which is why every change is
        // copied here by hand.
        sharedPreferences = getSharedPreferences(ALL_PREFERENCES, MODE_PRIVATE);

        // May be null; setSearchRadiusSummary falls back to miles in that case.
        configuration = DataManager.getInstance().getConfiguration();

        // Both arrays must be loaded before the initialise calls below, because the summaries
        // index into them straight away.
        searchRadiusValues = getResources().getStringArray(R.array.findNearestSearchRadiusEntries);
        livemapRefreshIntervals = getResources().getStringArray(R.array.liveMapUpdateIntervalEntries);

        initialiseLiveMapPreferences();
        initialiseNotificationPreferences();
        initialiseFindNearestRadius();
        initialiseDefaultReportPeriod();
        initialiseVehicleTreeDisplay();
        initialiseDisableLostSignalIcon();
    }

    private void initialiseLiveMapPreferences()
    {
        lpLivemapRefreshInterval = ((ListPreference) getPreferenceManager().findPreference(LIVEMAP_REFRESH_INTERVAL));
        // The widget stores an index as a string, so "2" shows entry 2 of livemapRefreshIntervals;
        // a missing or non-numeric value makes parseInt throw NumberFormatException.
        setRefreshIntervalSummary(Integer.parseInt(lpLivemapRefreshInterval.getValue()));
        lpLivemapRefreshInterval.setOnPreferenceChangeListener((preference, newValue) ->
        {
            // get value from spinner and save it in prefs
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The display string at the chosen index is stored, not the index; for example
            // newValue "1" stores livemapRefreshIntervals[1]. apply writes in the background,
            // unlike the commit calls elsewhere.
            editor.putString(LIVEMAP_REFRESH_INTERVAL, livemapRefreshIntervals[Integer.parseInt(String.valueOf(newValue))]);
            editor.apply();

            setRefreshIntervalSummary(Integer.parseInt(String.valueOf(newValue)));

            // Returning true lets the ListPreference keep the new value in its own storage as
            // well.
            return true;
        });
    }

    private void initialiseNotificationPreferences()
    {
        // A key missing from the preference XML yields null here, and the first call on that field
        // then throws NullPointerException.
        alertNotificationGroup = ((PreferenceGroup) getPreferenceManager().findPreference(ALERT_NOTIFICATION_GROUP));
        cbNotificationsOnOff = ((CheckBoxPreference) getPreferenceManager().findPreference(NOTIFICATIONS_ON_OFF));
        cbNotificationSoundOnOff = ((CheckBoxPreference) getPreferenceManager().findPreference(NOTIFICATION_SOUNDS_ON_OFF));
        cbNotificationLightsOnOff = ((CheckBoxPreference) getPreferenceManager().findPreference(NOTIFICATION_LIGHTS_ON_OFF));

        // if notifications are off, set the sound and light notifications off as well
        if( !cbNotificationsOnOff.isChecked() )
        {
            // Only the widgets change on this path; nothing is written to the ALL_PREFERENCES file
            // until a checkbox is clicked.
            cbNotificationSoundOnOff.setChecked(false);
            cbNotificationSoundOnOff.setSelectable(false);
            cbNotificationSoundOnOff.setEnabled(false);

            cbNotificationLightsOnOff.setChecked(false);
            cbNotificationLightsOnOff.setSelectable(false);
            cbNotificationLightsOnOff.setEnabled(false);
        }

        // no alert preferences if user NOT "valid" OR feature NOT enabled
        if( !DataManager.getInstance().isUserDataValid() || !Feature.ALERTS.isEnabledForUser(configuration) )
        {
            alertNotificationGroup.setEnabled(false);
        }
        else
        {
            cbNotificationsOnOff.setOnPreferenceClickListener(preference ->
            {
                // need to set sub notifications as well
                boolean isChecked = cbNotificationsOnOff.isChecked();
                // The sub-switches follow the master both ways: switching it on also checks and
                // enables sound and lights.
                cbNotificationSoundOnOff.setChecked(isChecked);
                cbNotificationSoundOnOff.setSelectable(isChecked);
                cbNotificationSoundOnOff.setEnabled(isChecked);
                cbNotificationLightsOnOff.setChecked(isChecked);
                cbNotificationLightsOnOff.setSelectable(isChecked);
                cbNotificationLightsOnOff.setEnabled(isChecked);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(NOTIFICATIONS_ON_OFF, isChecked);
                editor.putBoolean(NOTIFICATION_SOUNDS_ON_OFF, isChecked);
                editor.putBoolean(NOTIFICATION_LIGHTS_ON_OFF, isChecked);
                // All three keys go out in one synchronous commit, so the file never holds the
                // master switch without matching sub-switches.
                editor.commit();

                return true;
            });

            cbNotificationSoundOnOff.setOnPreferenceClickListener(preference ->
            {
                // Sound and lights are each saved on their own and do not touch the master key.
                boolean isChecked = cbNotificationSoundOnOff.isChecked();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(NOTIFICATION_SOUNDS_ON_OFF, isChecked);
                editor.commit();

                return true;
            });

            cbNotificationLightsOnOff.setOnPreferenceClickListener(preference ->
            {
                boolean isChecked = cbNotificationLightsOnOff.isChecked();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(NOTIFICATION_LIGHTS_ON_OFF, isChecked);
                editor.commit();

                return true;
            });
        }
    }

    private void initialiseDisableLostSignalIcon()
    {

        cbNotificationLostSignalOnOff = ((CheckBoxPreference) getPreferenceManager().findPreference(DISABLE_LOST_SIGNAL_ICON));

        // Registered whatever the user's validity or the alerts feature, unlike the alert group
        // above.
        cbNotificationLostSignalOnOff.setOnPreferenceClickListener(preference ->
        {
            boolean isChecked = cbNotificationLostSignalOnOff.isChecked();

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(DISABLE_LOST_SIGNAL_ICON, isChecked);
            editor.commit();

            return true;
        });
    }
    private void initialiseFindNearestRadius()
    {
        // load the spinner
        lpFindNearestRadius = ((ListPreference) getPreferenceManager().findPreference(FIND_NEAREST_RADIUS));
        // Same index rule as the refresh interval: the widget value picks an entry of
        // searchRadiusValues.
        setSearchRadiusSummary(Integer.parseInt(lpFindNearestRadius.getValue()));


        lpFindNearestRadius.setOnPreferenceChangeListener((preference, newValue) ->
        {
            // get value from spinner and save it in prefs
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // As with the refresh interval, the radius string is stored rather than its index.
            editor.putString(FIND_NEAREST_RADIUS, searchRadiusValues[Integer.parseInt(String.valueOf(newValue))]);
            editor.commit();

            setSearchRadiusSummary(Integer.parseInt(String.valueOf(newValue)));

            return true;
        });
    }

    private void initialiseDefaultReportPeriod()
    {
        lpDefaultReportPeriod = ((ListPreference) getPreferenceManager().findPreference(DEFAULT_REPORT_PERIOD_PREFERENCE));
        // Read from the ALL_PREFERENCES file rather than the widget; when the key is absent, "0"
        // gives the "today" summary, and a non-numeric stored value makes Integer.valueOf throw.
        int i = Integer.valueOf(sharedPreferences.getString(AtvPreferences.DEFAULT_REPORT_PERIOD_PREFERENCE, "0"));

        setReportPreferenceSummary(i);
        lpDefaultReportPeriod.setOnPreferenceChangeListener((preference, newValue) ->
        {
            // get value from spinner and save it in prefs
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Unlike the radius and interval, the index string itself is stored here; for example
            // "2" means last week.
            editor.putString(AtvPreferences.DEFAULT_REPORT_PERIOD_PREFERENCE, String.valueOf(newValue));
            editor.commit();

            setReportPreferenceSummary(Integer.parseInt(String.valueOf(newValue)));

            return true;
        });
    }

    private void initialiseVehicleTreeDisplay()
    {
        lpDisplayDriver = ((ListPreference) getPreferenceManager().findPreference(VEHICLE_TREE_DISPLAY_DRIVER));
        int i = Integer.valueOf(sharedPreferences.getString(AtvPreferences.VEHICLE_TREE_DISPLAY_DRIVER, "0"));
        setDisplayDriver(i);
        lpDisplayDriver.setOnPreferenceChangeListener((preference, newValue) ->
        {
            // get value from spinner and save it in prefs + data manager
            DataManager.getInstance().setVehicleTreeDisplayDriver(Integer.parseInt(String.valueOf(newValue)));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(AtvPreferences.VEHICLE_TREE_DISPLAY_DRIVER, String.valueOf(newValue));
            editor.commit();

            setDisplayDriver(Integer.parseInt(String.valueOf(newValue)));

            return true;
        });

        lpDisplayVehicle = ((ListPreference) getPreferenceManager().findPreference(VEHICLE_TREE_DISPLAY_VEHICLE));
        // The vehicle setting is read, defaulted to "0" and saved in the same way as the driver
        // setting, under its own key.
        i = Integer.valueOf(sharedPreferences.getString(AtvPreferences.VEHICLE_TREE_DISPLAY_VEHICLE, "0"));
        setDisplayVehicle(i);
        lpDisplayVehicle.setOnPreferenceChangeListener((preference, newValue) ->
        {
            DataManager.getInstance().setVehicleTreeDisplayVehicle(Integer.parseInt(String.valueOf(newValue)));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(AtvPreferences.VEHICLE_TREE_DISPLAY_VEHICLE, String.valueOf(newValue));
            editor.commit();

            setDisplayVehicle(Integer.parseInt(String.valueOf(newValue)));

            return true;
        });
    }

    private void setRefreshIntervalSummary(int newValue)
    {
        // For example index 0 gives entry 0, a space, then the seconds text.
        lpLivemapRefreshInterval.setSummary(livemapRefreshIntervals[newValue] + " " + getResources().getString(R.string.pref_livemap_seconds));
    }

    private void setPageSizeSummary(int newValue)
    {
        // Unlike the other summaries, no space is put between the value and the suffix text.
        lpLivemapPageSize.setSummary(livemapPageSizes[newValue] + getResources().getString(R.string.pref_livemap_page_size_entries));
    }

    private void setSearchRadiusSummary(int newValue)
    {
        // Falls back to MILES when no configuration was loaded; the index is passed to the unit
        // lookup as well as used for the array.
        lpFindNearestRadius.setSummary(searchRadiusValues[newValue] + " " + Utils.L10N.getDistanceUnitAsString(getApplicationContext(), configuration == null ? DistanceUnit.MILES : configuration.getDistanceUnit(), newValue));

    }

    private void setReportPreferenceSummary(int pref)
    {
        // Only indices 0 to 2 have text; any other value leaves the summary unchanged.
        switch (pref)
        {
            case 0: lpDefaultReportPeriod.setSummary(getResources().getString(R.string.report_period_today)); break;
            case 1: lpDefaultReportPeriod.setSummary(getResources().getString(R.string.report_period_yesterday)); break;
            case 2: lpDefaultReportPeriod.setSummary(getResources().getString(R.string.report_period_last_week)); break;
        }
    }

    private void setDisplayDriver(int pref)
    {
        // Only 0 (name) and 1 (number) are handled; other values leave the summary as it was.
        switch (pref)
        {
            case 0: lpDisplayDriver.setSummary(getResources().getString(R.string.pref_vehicle_tree_display_name)); break;
            case 1: lpDisplayDriver.setSummary(getResources().getString(R.string.pref_vehicle_tree_display_number)); break;
        }
    }

    private void setDisplayVehicle(int pref)
    {
        switch (pref)
        {
            // Uses the same name and number strings as the driver summary.
            case 0: lpDisplayVehicle.setSummary(getResources().getString(R.string.pref_vehicle_tree_display_name)); break;
            case 1: lpDisplayVehicle.setSummary(getResources().getString(R.string.pref_vehicle_tree_display_number)); break;
        }
    }
}
