/*
 * Dialog that shows a titled list of string choices and passes the tapped index to the host
 * activity, which must implement FmContextMenuListener. The title resource, labels and an optional
 * typeface flag travel in the fragment arguments so the dialog can be rebuilt from them.
 * onCreateDialog reads them back and builds an AlertDialog with either styled or plain text.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

public class FmContextMenu extends DialogFragment {

    private static final String ARG_ITEMS = "items";
    private static final String ARG_TITLE = "title";
    private static final String ARG_APPLY_TYPEFACE = "apply_typeface";

    /**
     * Filled from the arguments in onCreateDialog; the click handlers read contextMenuListener.
     */
    private String[] contextMenuItems;
    private int titleResId;
    private FmContextMenuListener contextMenuListener;

    public interface FmContextMenuListener {
        void onContextMenuItemSelected(int position);
    }

    /**
     * Leaves out the typeface flag, which onCreateDialog then reads as false.
     */
    public static FmContextMenu getInstance(@StringRes int titleResId, String[] items) {
        FmContextMenu fragment = new FmContextMenu();

        Bundle args = new Bundle();
        args.putStringArray(ARG_ITEMS, items);
        args.putInt(ARG_TITLE, titleResId);
        fragment.setArguments(args);
        return fragment;
    }

    public static FmContextMenu getInstance(@StringRes int titleResId, String[] items, boolean applyTypeface) {
        FmContextMenu fragment = new FmContextMenu();

        Bundle args = new Bundle();
        args.putStringArray(ARG_ITEMS, items);
        args.putInt(ARG_TITLE, titleResId);
        // putSerializable stores the boxed flag; getBoolean reads it back because the stored value
        // is a Boolean.
        args.putSerializable(ARG_APPLY_TYPEFACE, applyTypeface);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Runs on every dialog creation, including after recreation, so the listener is taken
        // again from whichever activity hosts the fragment at that time.
        if (!(getActivity() instanceof FmContextMenuListener)) {
            throw new ClassCastException(getActivity() + " must implement FmContextMenuListener");
        }

        contextMenuListener = (FmContextMenuListener) getActivity();
        contextMenuItems = getArguments().getStringArray(ARG_ITEMS);
        titleResId = getArguments().getInt(ARG_TITLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (getArguments().getBoolean(ARG_APPLY_TYPEFACE, false)) {
            //-- apply typeface to title and items
            SpannableString title = AppUIUtils.applyTypeface(getActivity(),getString(titleResId));
            SpannableString[] applyContextMenuItems = AppUIUtils.applyTypeface(getActivity(),contextMenuItems);
            // which is the tapped row's zero-based index in items; for example, 2 for the third
            // label.
            builder.setTitle(title).setItems(applyContextMenuItems, (dialog, which) -> {
                //-- check again if not null
                if (contextMenuListener != null) {
                    contextMenuListener.onContextMenuItemSelected(which);
                }
            });
        } else {
            //-- original without any effects
            builder.setTitle(titleResId).setItems(contextMenuItems, (dialog, which) -> {
                //-- check again if not null
                if (contextMenuListener != null) {
                    contextMenuListener.onContextMenuItemSelected(which);
                }
            });
        }

        // The dialog is returned without being shown; DialogFragment shows and dismisses it.
        return builder.create();
    }
}
