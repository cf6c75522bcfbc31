/*
 * Shows a modal list of regions as single-choice items with Continue and Cancel buttons, and hands
 * the chosen Region to the host activity when Continue is pressed. The title and region list
 * travel in the arguments bundle built by newInstance. The chosen index is saved in
 * onSaveInstanceState, so rotation keeps the selection. The host receives the result only if it
 * implements IUXSingleSelectionListDialogFragmentCallback.
 */
package com.briratro.presentation.mobile.android.sprite.ui.webview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.model.local.Region;

import java.util.ArrayList;

/* UX Single Selection List Dialog  */


@SuppressLint("ValidFragment")
public class UXSingleSelectionListDialogFragment extends DialogFragment {

    static final String  TITLE_KEY = "title";
    static final String REGIONS_KEY     = "regions";
    private static final String SELECTED_INDEX_KEY = "selectedRegionIndex";




    /**
     * Set in onAttach only when the host context implements the interface; while it is null,
     * Continue closes the dialog without reporting a choice.
     */
    public IUXSingleSelectionListDialogFragmentCallback callback;

    /**
     * Starts at 0, so the first region is preselected unless a saved index replaces it.
     */
    private int selectedRegionIndex = 0;
    private ArrayList<Region> regions;


    public UXSingleSelectionListDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Passing data through arguments rather than constructor parameters lets the system rebuild
     * the fragment with the same title and regions.
     */
    public static UXSingleSelectionListDialogFragment newInstance(String title, ArrayList<Region> regionList) {
        UXSingleSelectionListDialogFragment fragment = new UXSingleSelectionListDialogFragment();

        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putParcelableArrayList(REGIONS_KEY, regionList);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof IUXSingleSelectionListDialogFragmentCallback) {
            this.callback = (IUXSingleSelectionListDialogFragmentCallback)context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String title = getArguments().getString(TITLE_KEY);
        // Only a recreated dialog has saved state; a fresh one keeps the default index.
        if (savedInstanceState != null) {
            selectedRegionIndex = savedInstanceState.getInt(SELECTED_INDEX_KEY, 0);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setPositiveButton(getString(R.string.warning_dialog_continue), (dialog, which) -> {
            if (UXSingleSelectionListDialogFragment.this.callback != null) {
                // The regions field is filled by regionChoiceItems while this dialog is built, so
                // it is set before any button can be clicked.
                UXSingleSelectionListDialogFragment.this.callback.didClickContinue(regions.get(selectedRegionIndex));
            }

        });
        // which is the tapped position: tapping the third row stores 2, and Continue later picks
        // regions.get(2).
        builder.setSingleChoiceItems(regionChoiceItems(), selectedRegionIndex, (dialog, which) -> {
            UXSingleSelectionListDialogFragment.this.selectedRegionIndex = which;
        });

        builder.setNegativeButton(getString(R.string.alert_dialog_cancel), (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        return builder.create();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_INDEX_KEY, selectedRegionIndex);
    }

    private String[] regionChoiceItems() {
        // Besides building labels, this caches the region list in the field that the Continue
        // handler reads.
        regions = getArguments().getParcelableArrayList(REGIONS_KEY);
        String[] choiceItems = new String[regions.size()];
        Context context = getContext();

        for (int i = 0; i < regions.size(); i++) {
            choiceItems[i] = regions.get(i).getTitle(context);
        }

        return choiceItems;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().setTitle(getArguments().getString(TITLE_KEY));
        getDialog().setCanceledOnTouchOutside(false);
    }
}
