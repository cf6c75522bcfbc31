package com.telmera.reportsmodule.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telmera.reportsmodule.R;

/**
 * The static field tracks the most recent dialog shown here. Each new dialog first dismisses the
 * previous one if it still counts as shown.
 */
public class DialogUtils {

    private static AlertDialog alertDialog;

    private static final DialogInterface.OnClickListener DIALOG_DISMISS_LISTENER = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * Picking an item does nothing by itself; the choice is only acted on through the OK and
     * Cancel listeners.
     */
    private static final DialogInterface.OnClickListener DIALOG_EMPTY_LISTENER = (DialogInterface dialog, int which) -> {
        //Do nothing
    };

    public static void showNoInternetConnectionDialog(Context context) {
        showErrorDialog(context, R.string.no_internet_connection);
    }

    /**
     * The title is an empty string, not null, so the builder still sets it.
     */
    public static void showErrorDialog(final Context context, final String error) {
        showOkDialog(context, "", error);
    }

    private static void showErrorDialog(Context context, int errorResId) {
        showErrorDialog(context, context.getResources().getString(errorResId));
    }

    private static void showOkDialog(Context context, String title, String message) {
        showSingleOptionDialog(context, title, message, R.string.alert_dialog_ok, DIALOG_DISMISS_LISTENER);
    }

    private static void showSingleOptionDialog(Context context, String title, String message, int buttonCopy, DialogInterface.OnClickListener onNeutralButtonPressed) {
        String dialogButtonText = context.getString(buttonCopy);
        showSingleOptionDialog(context, title, message, dialogButtonText, onNeutralButtonPressed);
    }

    /**
     * Shows error dialog with ok button handler for activities
     * @param context android activities context
     * @param errorMessage the error message to show
     * @param buttonText button text
     * @param onOkClicked dialog button handler
     */
    public static void showErrorDialogAndFinish(final Context context, final String errorMessage, final String buttonText, final OnActionClick.OnOkClick onOkClicked) {
        // onOkClicked must be non-null; it is invoked only when the button is pressed.
        DialogInterface.OnClickListener onNeutralButtonPressed = (DialogInterface dialog, int which) -> onOkClicked.onOK();
        showSingleOptionDialog(context, "", errorMessage,  buttonText, onNeutralButtonPressed);
    }

    /**
     * Shows a dialog with a single button
     *
     * @param context                android activities context
     * @param title                  header of the Dialog
     * @param message                text to be displayed on the dialog
     * @param buttonText             button text
     * @param onNeutralButtonPressed the callback function for button press
     */
    private static void showSingleOptionDialog(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener onNeutralButtonPressed) {
        // A null context shows nothing and leaves any current dialog in place.
        if (context == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null title or message is left unset on the builder.
        if(title!=null) builder.setTitle(title);
        if(message!=null) builder.setMessage(message);

        builder
                .setNeutralButton(buttonText, onNeutralButtonPressed);

        // The old dialog is dismissed before the field is overwritten, so the field only ever
        // points at the newest dialog.
        dismissDialogSafely();
        alertDialog = builder.create();
        // show() can throw, e.g. a BadTokenException once the activity's window is gone. The
        // failure is swallowed and the reference is still kept.
        try {
            alertDialog.show();
        } catch (Exception e) {
            //Do nothing if the dialog cannot be shown
        }
    }

    /**
     * message is a string resource id and becomes the title. Here show() is not wrapped, so
     * exceptions reach the caller.
     */
    public static void showSingleChoiceItemsDialog(Context context, int message, CharSequence[] choices,
                                                      int currentSelection,DialogInterface.OnClickListener listener,DialogInterface.OnClickListener listener2) {
        if (context == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(message);
        builder.setSingleChoiceItems(choices,
                                    currentSelection,
                                    DIALOG_EMPTY_LISTENER);
        //Listener2 cancel button and Listener Ok button
        builder.setPositiveButton(R.string.alert_dialog_ok, listener);
        builder.setNegativeButton(R.string.alert_dialog_cancel, listener2);

        dismissDialogSafely();
        alertDialog = builder.create();
        alertDialog.show();
    }

    private static boolean isDialogShown() {
        // A dialog built from a non-Activity context has no owner activity. It never counts as
        // shown, so it is not dismissed by later dialogs.
        return alertDialog != null && alertDialog.isShowing() && alertDialog.getOwnerActivity() != null;
    }

    private static void dismissDialogSafely() {
        if (isDialogShown()) {
            alertDialog.dismiss();
        }
    }

    public interface OnActionClick {
        interface OnOkClick {
            void onOK();
        }
    }
}
