/*
 * Shows single-button alert dialogs for errors and plain messages, taking text either as a string
 * or as a string resource id that is resolved first. Every public entry passes through
 * showOkDialog into showSingleOptionDialog, which builds the dialog, closes any earlier one and
 * shows the new one. A single static field holds the last dialog created, so a new dialog replaces
 * a previous one that is still visible. The OK button either just closes the dialog or, in the
 * finish variants, finishes the given activity.
 */
package com.telmera.vzcdashboard.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telmera.vzcdashboard.R;

public class DialogUtils {

    /**
     * Shared by every plain OK dialog; clicking the button only closes the dialog.
     */
    private static final DialogInterface.OnClickListener DIALOG_DISMISS_LISTENER = (dialog, which) -> dialog.dismiss();

    /**
     * Replaced each time a dialog is built, so later calls can only reach the newest one.
     */
    private static AlertDialog alertDialog;

    public static void showNoInternetConnectionDialog(Context context) {
        showErrorDialog(context, R.string.no_internet_connection);
    }

    public static void showErrorDialog(final Context context, final String errorMessage) {
        showOkDialog(context, null, errorMessage);
    }

    public static void showErrorDialog(final Context context, final int errorMessage) {
        showErrorDialog(context, context.getResources().getString(errorMessage));
    }

    public static void showErrorDialogAndFinish(final Activity activity, final int errorMessage) {
        showErrorDialogAndFinish(activity, activity.getString(errorMessage));
    }

    private static void showErrorDialogAndFinish(final Activity activity, String message) {
        // Runs only when OK is clicked; cancelling with back closes the dialog without finishing
        // the activity.
        showOkDialog(activity, null, message, (dialog, which) -> activity.finish());
    }

    public static void showOkDialog(Context context, String title, String message) {
        showSingleOptionDialog(context, title, message, context.getString(R.string.alert_dialog_ok), DIALOG_DISMISS_LISTENER);
    }

    public static void showOkDialog(Context context, String title, String message, DialogInterface.OnClickListener okButtonListener) {
        showSingleOptionDialog(context, title, message, context.getString(R.string.alert_dialog_ok), okButtonListener);
    }

    private static void showSingleOptionDialog(Context context, String title, String message, String optionButtonText, DialogInterface.OnClickListener optionButtonListener) {
        // With a null context nothing is shown and the tracked dialog is left as it was.
        if (context != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            if (title != null) alertDialogBuilder.setTitle(title);
            if (message != null) alertDialogBuilder.setMessage(message);

            alertDialogBuilder.setNeutralButton(optionButtonText, optionButtonListener);

            // Must happen before the field is overwritten, or the visible dialog could no longer
            // be reached.
            dismissDialogSafely();

            alertDialogBuilder.setCancelable(true);

            alertDialog = alertDialogBuilder.create();
            // An exception from show() is ignored; the field still holds the unshown dialog, which
            // then reports as not showing.
            try {
                alertDialog.show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Any tracked dialog that is still showing counts as shown, with or without an owner activity.
     */
    private static boolean isDialogShown() {
        return alertDialog != null && alertDialog.isShowing();
    }

    private static void dismissDialogSafely() {
        if (isDialogShown()) {
            alertDialog.dismiss();
        }
    }
}
