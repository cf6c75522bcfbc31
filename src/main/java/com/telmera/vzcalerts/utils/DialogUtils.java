/*
 * Shows single-button and yes/no alert dialogs through overloads that resolve string resources and
 * then build an AlertDialog. One dialog at a time is tracked in a static field. Each build first
 * dismisses the tracked dialog if it still counts as shown, then stores the new one. A dismiss
 * listener clears the field only while it still points at the dialog being dismissed. The two
 * builders do nothing when the context is null.
 */
package com.telmera.vzcalerts.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.StringRes;

import com.telmera.vzcalerts.R;

public class DialogUtils {
  /**
   * The one dialog this class tracks; replaced on every show and set back to null by
   * clearDialogReference when that same dialog is dismissed.
   */
  private static AlertDialog alertDialog;

  /**
   * Shared listener that only closes the dialog; used for the OK button of error dialogs and for
   * the No button of yes/no dialogs.
   */
  private static final DialogInterface.OnClickListener DIALOG_DISMISS_LISTENER =
      (dialog, which) -> dialog.dismiss();

  public static void showNoInternetConnectionDialog(Context context) {
    showErrorDialog(context, R.string.no_internet_connection);
  }

  public static void showErrorDialog(Context context, String message) {
    showOkDialog(context, null, message);
  }

  /**
   * The resource is read from context before any null check, so context must be non-null on this
   * path.
   */
  public static void showErrorDialog(Context context,  @StringRes int messageRes) {
    showErrorDialog(context, context.getResources().getString(messageRes));
  }

  private static void showOkDialog(Context context, String title, String message) {
    showSingleOptionDialog(context, title, message, R.string.alert_dialog_ok, true,
        DIALOG_DISMISS_LISTENER);
  }

  /**
   * Passes cancelable false, so back press and outside touches do not close it; only the caller's
   * listener on the OK button reacts.
   */
  public static void showNonCancelable(Context context, String title, String message,
                                      DialogInterface.OnClickListener onClickListener) {
    showSingleOptionDialog(context, title, message, R.string.alert_dialog_ok, false, onClickListener);
  }

  private static void showYesNoDialog(Context context, @StringRes int title,
                                      @StringRes int message,
                                      final DialogInterface.OnClickListener yesListener) {
    // Both resource ids are resolved here, so a null context fails before the null check in
    // showOptionsDialog.
    showOptionsDialog(context, context.getString(title), context.getString(message),
        R.string.alert_dialog_yes, yesListener, R.string.alert_dialog_no, DIALOG_DISMISS_LISTENER);
  }

  private static void showSingleOptionDialog(
      Context context, String title, String message, @StringRes int button,
      Boolean cancelable, DialogInterface.OnClickListener listener) {
    // Resolves the button label; like the other resource overloads, this needs a non-null context.
    showSingleOptionDialog(context, title, message, context.getString(button), cancelable,
        listener);
  }

  /**
   * A null title or message is simply not set on the builder; the single button is added as the
   * neutral button.
   */
  private static void showSingleOptionDialog(Context context, String title, String message,
                                             String button, Boolean cancelable,
                                             DialogInterface.OnClickListener listener) {

    if (context != null) {
      AlertDialog.Builder adb = new AlertDialog.Builder(context);
      if (title != null) {
        adb.setTitle(title);
      }

      if (message != null) {
        adb.setMessage(message);
      }

      adb.setNeutralButton(button, listener);

      // Runs before alertDialog is reassigned, so it acts on the previously tracked dialog, not
      // the one being built.
      dismissDialogSafely();
      // cancelable is a boxed Boolean and is unboxed here, so callers must not pass null.
      adb.setCancelable(cancelable);
      // Method reference to clearDialogReference; its identity check keeps a late dismiss of an
      // older dialog from clearing the newer reference.
      adb.setOnDismissListener(DialogUtils::clearDialogReference);
      alertDialog = adb.create();
      // Without an owner activity, isDialogShown is false, so a later show never dismisses this
      // dialog automatically.
      if (context instanceof Activity) {
        alertDialog.setOwnerActivity((Activity) context);
      }

      // Any exception from show is discarded; alertDialog still holds the dialog, and since it is
      // not showing, the next show will not try to dismiss it.
      try {
        alertDialog.show();
      } catch (Exception e) {
      }
    }
  }

  private static void showOptionsDialog(Context context, String title, String message,
                                        @StringRes int positiveButton,
                                        DialogInterface.OnClickListener positiveListener,
                                        @StringRes int negativeButton,
                                        DialogInterface.OnClickListener negativeListener) {
    showOptionsDialog(context, title, message, context.getString(positiveButton), positiveListener,
        context.getString(negativeButton), negativeListener);
  }

  /**
   * Same steps as the single-option builder, but with positive and negative buttons. The builder's
   * cancelable default is left unchanged, and show is not wrapped in a try.
   */
  private static void showOptionsDialog(Context context, String title, String message,
                                        String positiveButton,
                                        DialogInterface.OnClickListener positiveListener,
                                        String negativeButton,
                                        DialogInterface.OnClickListener negativeListener) {
    if (context != null) {
      AlertDialog.Builder adb = new AlertDialog.Builder(context);
      if (title != null) {
        adb.setTitle(title);
      }

      if (message != null) {
        adb.setMessage(message);
      }

      adb.setPositiveButton(positiveButton, positiveListener);
      adb.setNegativeButton(negativeButton, negativeListener);
      dismissDialogSafely();
      adb.setOnDismissListener(DialogUtils::clearDialogReference);
      alertDialog = adb.create();
      if (context instanceof Activity) {
        alertDialog.setOwnerActivity((Activity) context);
      }
      alertDialog.show();
    }
  }

  /**
   * Yes starts the system location source settings screen from the given activity; No only
   * dismisses.
   */
  static void showLocationServicesDisabledDialog(final Activity context) {
    showYesNoDialog(context, R.string.location_services_disabled,
        R.string.location_services_disabled_question,
        (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
  }

  /**
   * Counts as shown only while showing and tied to an owner activity that is not destroyed. A
   * dialog with no owner activity, or whose window went with its destroyed activity, is never
   * dismissed by dismissDialogSafely.
   */
  private static boolean isDialogShown() {
    return alertDialog != null && alertDialog.isShowing() && alertDialog.getOwnerActivity() != null
        && !alertDialog.getOwnerActivity().isDestroyed();
  }

  private static void dismissDialogSafely() {
    if (isDialogShown()) {
      alertDialog.dismiss();
    }
  }

  /**
   * Compares by reference, so only the currently tracked dialog clears the field.
   */
  private static void clearDialogReference(DialogInterface dialog) {
    if (alertDialog == dialog) {
      alertDialog = null;
    }
  }
}
