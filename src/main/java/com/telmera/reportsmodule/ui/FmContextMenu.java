/*
 * Shows a list dialog of string items under a title string resource and reports the tapped item's
 * index back to the hosting activity. A static factory packs the title resource id, the items and,
 * in its second form, a typeface flag into the fragment arguments. onCreateDialog reads them back,
 * so the arguments must be set through a factory before the dialog is built. When the flag is
 * true, the title and items pass through AppUIUtils.applyTypeface and the resulting spans are
 * shown in place of the plain strings.
 */
package com.telmera.reportsmodule.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.fragment.app.DialogFragment;

import com.telmera.reportsmodule.utility.AppUIUtils;

public class FmContextMenu extends DialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_ITEMS = "items";
    private static final String ARG_APPLY_TYPEFACE = "apply_typeface";

    /**
     * Filled from the host activity in onCreateDialog, so it is null until the dialog is first
     * built.
     */
    private FmContextMenuListener fmContextMenuListener;
    private String[] contextMenuItems;
    private int titleResId;

    public interface FmContextMenuListener {
        void onContextMenuItemSelected(int which);
    }

    /**
     * Stores no typeface key, so onCreateDialog reads the flag as false and shows plain strings.
     */
    public static FmContextMenu getInstance(int titleResId, String[] items) {
        FmContextMenu fragment = new FmContextMenu();
        Bundle args = new Bundle();
        args.putStringArray(ARG_ITEMS, items);
        args.putInt(ARG_TITLE, titleResId);
        fragment.setArguments(args);
        return fragment;
    }

    public static FmContextMenu getInstance(int titleResId, String[] items, boolean applyTypeface) {
        FmContextMenu fragment = new FmContextMenu();
        Bundle args = new Bundle();
        args.putStringArray(ARG_ITEMS, items);
        args.putInt(ARG_TITLE, titleResId);
        // The primitive is boxed to a Boolean here, and getBoolean in onCreateDialog reads that
        // value back.
        args.putSerializable(ARG_APPLY_TYPEFACE, applyTypeface);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Verify that the host activity implements the callback interface
        if (!(getActivity() instanceof FmContextMenuListener)) {
            // Failing here lets the click handlers below call the host without further checks; a
            // host that lacks the interface crashes as soon as the dialog is created.
            throw new ClassCastException(getActivity() + " must implement FmContextMenuListener");
        }
        fmContextMenuListener = (FmContextMenuListener) getActivity();

        contextMenuItems = getArguments().getStringArray(ARG_ITEMS);
        titleResId = getArguments().getInt(ARG_TITLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Check if we need to apply the typeface.
        if(getArguments().getBoolean(ARG_APPLY_TYPEFACE, false)){
            SpannableString chTitle = AppUIUtils.applyTypeface(getActivity(), getString(titleResId));
            SpannableString[] contextMenuChItems = AppUIUtils.applyTypeface(getActivity(), contextMenuItems);
            // which is the zero-based position in the items array given to the factory, for
            // example 1 for the second item.
            builder.setTitle(chTitle).setItems(contextMenuChItems, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (fmContextMenuListener != null) {
                        fmContextMenuListener.onContextMenuItemSelected(which);
                    }
                }
            });
        }else{
            builder.setTitle(titleResId).setItems(contextMenuItems, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (fmContextMenuListener != null) {
                        fmContextMenuListener.onContextMenuItemSelected(which);
                    }
                }
            });
        }
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
