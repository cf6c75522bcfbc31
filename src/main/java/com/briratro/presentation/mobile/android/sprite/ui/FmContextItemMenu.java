/*
 * Dialog that shows a titled list of choices for one Serializable item, and reports the chosen
 * index together with that item to the host activity. The factory methods store the title
 * resource, item, labels and an optional typeface flag in the fragment arguments. onCreateDialog
 * reads them back, so they survive the fragment being recreated. The host must implement
 * FmContextItemMenuListener, or creating the dialog throws.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.io.Serializable;

public class FmContextItemMenu<T extends Serializable> extends DialogFragment {

    private static final String ARG_CONTEXT_ITEM = "context_item";
    private static final String ARG_ITEMS = "items";
    private static final String ARG_TITLE = "title";
    private static final String ARG_APPLY_TYPEFACE = "apply_typeface";

    /**
     * These fields are filled from the arguments in onCreateDialog and read by the click handlers.
     */
    private T contextItem;
    private String[] contextMenuItems;
    private int titleResId;
    private FmContextItemMenuListener<T> contextMenuListener;

    public interface FmContextItemMenuListener<T extends Serializable> {
        void onContextMenuItemSelected(int position, T contextItem);
    }

    /**
     * The arguments lack the typeface flag here, so onCreateDialog shows plain text.
     */
    public static <T extends Serializable> FmContextItemMenu<T> getInstance(@StringRes int titleResId, T contextItem, String[] items) {
        FmContextItemMenu<T> fragment = new FmContextItemMenu<>();

        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTEXT_ITEM, contextItem);
        args.putStringArray(ARG_ITEMS, items);
        args.putInt(ARG_TITLE, titleResId);
        fragment.setArguments(args);
        return fragment;
    }

    public static <T extends Serializable> FmContextItemMenu<T> getInstance(@StringRes int titleResId, T contextItem, String[] items, boolean applyTypeface) {
        FmContextItemMenu<T> fragment = new FmContextItemMenu<>();

        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTEXT_ITEM, contextItem);
        args.putStringArray(ARG_ITEMS, items);
        args.putInt(ARG_TITLE, titleResId);
        // Stored with putSerializable as a boxed Boolean, which getBoolean still reads back
        // because the stored value is a Boolean.
        args.putSerializable(ARG_APPLY_TYPEFACE, applyTypeface);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Checked before the cast so that a wrong host fails with a message; a null activity also
        // fails this test.
        if (!(getActivity() instanceof FmContextItemMenuListener)) {
            throw new ClassCastException(getActivity() + " must implement FmContextMenuListener");
        }

        // Only the raw interface is checked, so T is not verified at runtime.
        contextMenuListener = (FmContextItemMenuListener<T>) getActivity();
        // Read with the untyped get and cast, because the item's type is known only to the caller.
        contextItem = (T) getArguments().get(ARG_CONTEXT_ITEM);
        contextMenuItems = getArguments().getStringArray(ARG_ITEMS);
        // The title is kept as a resource id; the typeface path below resolves it to a string
        // because a styled title must be a SpannableString.
        titleResId = getArguments().getInt(ARG_TITLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (getArguments().getBoolean(ARG_APPLY_TYPEFACE, false)) {
            //-- apply typeface to title and items
            SpannableString title = AppUIUtils.applyTypeface(getActivity(),getString(titleResId));
            SpannableString[] applyContextMenuItems = AppUIUtils.applyTypeface(getActivity(),contextMenuItems);
            // which is the zero-based index into the labels array; tapping the second label passes
            // 1 together with the stored item.
            builder.setTitle(title).setItems(applyContextMenuItems, (dialog, which) -> {
                //-- check again if not null
                if (contextItem != null && contextMenuListener != null) {
                    contextMenuListener.onContextMenuItemSelected(which, contextItem);
                }
            });
        } else {
            //-- original without any effects
            builder.setTitle(titleResId).setItems(contextMenuItems, (dialog, which) -> {
                //-- check again if not null
                if (contextItem != null && contextMenuListener != null) {
                    contextMenuListener.onContextMenuItemSelected(which, contextItem);
                }
            });
        }

        // The dialog is returned without being shown; DialogFragment shows and dismisses it.
        return builder.create();
    }
}
