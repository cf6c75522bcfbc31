/*
 * Builds and shows the app's dialogs at once on the given context, and no method returns the
 * dialog. Plain alerts use AlertDialog.Builder, and the id overloads resolve resource ids to text
 * before calling the String versions. The four dispatch result dialogs share one non-cancelable
 * custom layout through showResultDialog, and the two warning dialogs inflate their own layouts.
 * Each custom-view button dismisses its dialog before running the caller's listener, so a listener
 * that opens another dialog or finishes the activity runs after this dialog is gone.
 */
package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.databinding.ErrorDialogBinding;
import com.briratro.presentation.mobile.android.sprite.databinding.WarningGarminDialogBinding;
import com.briratro.presentation.mobile.android.sprite.databinding.WarningNoFieldDialogBinding;

/**
 * The app's dialogs: plain alerts, choices, and the driver dispatch result and warning dialogs
 * (error_dialog, warning_garmin_dialog and warning_no_field_dialog layouts).
 */
public class DialogUtils {

    public static void showNoInternetConnectionDialog(Context context) {
        // Reuses the generic error dialog, so only the message differs from other error alerts.
        showErrorDialog(context, R.string.no_internet_connection);
    }

    /**
     * A null button listener means the OK button only dismisses, because AlertDialog closes itself
     * on any button press.
     */
    public static void showErrorDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error_dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.alert_dialog_ok, null)
                .show();
    }

    public static void showErrorDialog(Context context, int messageResId) {
        // Resolves the id first so that both overloads end in the same String-based builder.
        showErrorDialog(context, context.getString(messageResId));
    }

    /**
     * The activity finishes once the dialog is dismissed.
     */
    public static void showErrorDialogAndFinish(final Activity activity, int messageResId) {
        // There is no title here, unlike showErrorDialog. Making it non-cancelable stops back and
        // outside taps, so the OK button is the only user path out, and it finishes the activity.
        new AlertDialog.Builder(activity)
                .setMessage(messageResId)
                .setCancelable(false)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> activity.finish())
                .show();
    }

    public static void showOkDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.alert_dialog_ok, null)
                .show();
    }

    public static void showOkDialog(Context context, int titleResId, int messageResId) {
        // Both ids are resolved before any dialog is built, so an unknown id throws
        // Resources.NotFoundException and nothing is shown.
        showOkDialog(context, context.getString(titleResId), context.getString(messageResId));
    }

    public static void showYesNoDialog(Context context, int titleResId, int messageResId,
                                       DialogInterface.OnClickListener yesListener) {
        // Only Yes gets a listener, so No, back or an outside tap all close the dialog with no
        // callback.
        new AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(R.string.alert_dialog_yes, yesListener)
                .setNegativeButton(R.string.alert_dialog_no, null)
                .show();
    }

    public static void showOptionsDialog(Context context, String title, String message,
                                         int positiveResId, DialogInterface.OnClickListener positiveListener,
                                         int negativeResId, DialogInterface.OnClickListener negativeListener) {
        // Either listener may be null, and that button then only dismisses.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveResId, positiveListener)
                .setNegativeButton(negativeResId, negativeListener)
                .show();
    }

    public static void showNonCancelable(Context context, String title, String message,
                                         DialogInterface.OnClickListener okListener) {
        // Fixes the button to OK and cancelable to false, so the dialog closes only through
        // okListener's button.
        showSingleOptionDialog(context, title, message, R.string.alert_dialog_ok, false, okListener);
    }

    public static void showSingleOptionDialog(Context context, String title, String message, int buttonResId,
                                              boolean cancelable, DialogInterface.OnClickListener listener) {
        // When cancelable is false, back and outside taps are ignored and the single button is the
        // only exit.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonResId, listener)
                .show();
    }

    /**
     * Picking an item calls the listener, then closes the dialog.
     */
    public static void showSingleChoiceItemsDialog(Context context, int titleResId, CharSequence[] choices,
                                                   int checkedItem, DialogInterface.OnClickListener listener) {
        // A checkedItem of -1 shows no choice preselected. Otherwise it is the index in choices
        // that starts marked.
        new AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setSingleChoiceItems(choices, checkedItem, (dialog, which) -> {
                    // The listener runs before the dialog closes, and which is the index into
                    // choices, so picking the third item passes 2.
                    listener.onClick(dialog, which);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.alert_dialog_cancel, null)
                .show();
    }

    public static void showLocationServicesDisabledDialog(final Activity activity) {
        // OK opens the system location settings screen. Nothing here reports whether location was
        // turned on.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.location_services_disabled)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.alert_dialog_cancel, null)
                .show();
    }

    public static void showFailDialog(Activity activity, View.OnClickListener listener) {
        // Fail, no connectivity and no driver access all use the fail icon, so only their texts
        // differ.
        showResultDialog(activity, R.drawable.ic_dialog_fail, R.string.dialog_fail_title,
                R.string.dialog_fail_message, listener);
    }

    public static void showSuccessDialog(Activity activity, View.OnClickListener listener) {
        // The only result dialog that uses the success icon and texts.
        showResultDialog(activity, R.drawable.ic_dialog_success, R.string.dialog_success_title,
                R.string.dialog_success_message, listener);
    }

    public static void showNoConnectivityDialog(Activity activity, View.OnClickListener listener) {
        // The title is specific to this dialog, but the message is the same string the plain
        // no-internet alert uses.
        showResultDialog(activity, R.drawable.ic_dialog_fail, R.string.dialog_no_connectivity_title,
                R.string.no_internet_connection, listener);
    }

    public static void showNoDriverAccessDialog(Activity activity, View.OnClickListener listener) {
        showResultDialog(activity, R.drawable.ic_dialog_fail, R.string.dialog_no_driver_access_title,
                R.string.dialog_no_driver_access_message, listener);
    }

    /**
     * error_dialog: image, title, message and one button that closes it and then calls the listener.
     */
    private static void showResultDialog(Activity activity, int imageResId, int titleResId, int messageResId,
                                         View.OnClickListener listener) {
        // Inflated with no parent because setView attaches the root to the dialog itself.
        ErrorDialogBinding binding = ErrorDialogBinding.inflate(activity.getLayoutInflater());
        binding.dialogImage.setImageResource(imageResId);
        binding.dialogTitle.setText(titleResId);
        binding.dialogMessage.setText(messageResId);
        // show() returns the dialog, which the button lambda captures so it can close it.
        // Non-cancelable leaves the button as the only user path out, so the listener runs
        // whenever the user closes it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).show();
        binding.dialogButton.setOnClickListener(view -> {
            // Dismissing before the listener means a listener that shows another dialog or
            // finishes the activity does not leave this one on screen.
            dialog.dismiss();
            listener.onClick(view);
        });
    }

    /**
     * The driver has no field app: create the stop anyway, or go back and pick another driver.
     */
    public static void showNoFieldAppDialog(Activity activity, View.OnClickListener continueListener,
                                            View.OnClickListener selectAnotherListener) {
        WarningNoFieldDialogBinding binding = WarningNoFieldDialogBinding.inflate(activity.getLayoutInflater());
        // This one stays cancelable, so back or an outside tap closes it without calling either
        // listener.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).show();
        binding.btnContinue.setOnClickListener(dismissThen(dialog, continueListener));
        binding.btnSelectAnother.setOnClickListener(dismissThen(dialog, selectAnotherListener));
    }

    /**
     * The vehicle has a navigation device: send the stop to the field app or to the device.
     */
    public static void showCheckForGarminDialog(Activity activity, View.OnClickListener sendToFieldListener,
                                                View.OnClickListener sendToGarminListener) {
        WarningGarminDialogBinding binding = WarningGarminDialogBinding.inflate(activity.getLayoutInflater());
        // Also cancelable, so closing it by back or an outside tap calls neither listener.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).show();
        // These buttons are found by id on the root rather than through binding fields, so
        // warning_garmin_dialog must contain both ids, or findViewById returns null.
        binding.getRoot().findViewById(R.id.btn_send_to_field).setOnClickListener(dismissThen(dialog, sendToFieldListener));
        binding.getRoot().findViewById(R.id.btn_send_to_garmin).setOnClickListener(dismissThen(dialog, sendToGarminListener));
    }

    /**
     * Shared by the two warning dialogs: the returned click listener closes the dialog first, then
     * passes the clicked view to the caller's listener.
     */
    private static View.OnClickListener dismissThen(AlertDialog dialog, View.OnClickListener listener) {
        return view -> {
            dialog.dismiss();
            listener.onClick(view);
        };
    }
}
