/*
 * Runs the add-place form: it fills in and checks the details of the CreatePlaceRequest its
 * controller takes from the application object, then asks the controller to save it. Category and
 * group are chosen in separate activities started for a result. The category comes back as an
 * intent extra, while the groups are passed both ways through the application object. Each user
 * action is also reported to an injected PlacesTracker. The controller calls back through
 * IPlaceAddDetail to show progress and then either close the screen with RESULT_OK or show an
 * error.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.analytics.places.PlacesTracker;
import com.briratro.presentation.mobile.android.sprite.model.api.CreatePlaceRequest;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;
import com.briratro.presentation.mobile.android.sprite.ui.group.AtvGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.group.FragmentGroupTree;
import com.briratro.presentation.mobile.android.sprite.ui.utility.AppUIUtils;

import java.util.List;

import javax.inject.Inject;

public class AtvPlaceAddDetail extends FmAbstractActivity implements IPlaceAddDetail {
    /**
     * The platform line separator; the description check below looks for it in the entered text to
     * tell whether the text spans more than one line.
     */
    public static final String NEW_LINE = System.getProperty("line.separator");

    /**
     * These two request codes let onActivityResult tell a returned category apart from a returned
     * group selection.
     */
    private static final int PLACE_CATEGORY_REQUEST_CODE = 101;
    private static final int GROUP_REQUEST_CODE = 102;
    @BindView(R.id.page_place_add_detail_name)
    EditText etName;
    @BindView(R.id.page_place_add_detail_description)
    EditText etDescription;
    @BindView(R.id.page_place_add_detail_address)
    EditText etAddress;
    @BindView(R.id.page_place_add_detail_contact_name)
    EditText etContactName;
    @BindView(R.id.page_place_add_detail_phone)
    EditText etPhone;
    @BindView(R.id.page_place_add_detail_client_place_id)
    EditText etClientPlaceID;
    @BindView(R.id.page_place_add_detail_show_on_map)
    CheckBox cbShowOnMap;
    @BindView(R.id.page_place_add_detail_show_in_address)
    CheckBox cbShowInReports;
    @BindView(R.id.page_place_add_detail_category)
    Button btnCategory;
    @BindView(R.id.page_place_add_detail_group)
    Button btnGroup;
    @BindView(R.id.page_place_add_detail_save)
    View viewSave;
    private CreatePlaceRequest placeToCreate;
    private AtvPlaceAddDetailController addDetailController;
    @Inject
    PlacesTracker placesTracker;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before the checkbox listeners below are set, because they call
        // placesTracker.
        AppUIShareData.getApplicationComponent().placesComponent().create().inject(this);

        setContentViewWithSliderNav(R.layout.page_place_add_detail);
        // Binding must come after the layout is set, since the views it looks up do not exist
        // before that.
        unbinder = ButterKnife.bind(this);
        // The controller reads the pending request from the application object, so a request must
        // already be stored there, as AtvPlaceAddController.setPlaceToCreate does.
        addDetailController = new AtvPlaceAddDetailController(getApplicationContext(), this);
        actionBar.setTitle(R.string.place_add_detail_action_bar);

        placeToCreate = addDetailController.getPlaceToCreate();
        // The address is shown only for reference; the save branch of onClick blanks it before the
        // request is sent.
        etAddress.setText(placeToCreate.getAddress());
        // Both listeners only report the click to the tracker; the checked values are read only
        // when the user saves.
        cbShowOnMap.setOnCheckedChangeListener((buttonView, isChecked) -> placesTracker.onClickedToggleShowOnMapFromPlacesForm());
        cbShowInReports.setOnCheckedChangeListener((buttonView, isChecked) -> placesTracker.onClickedToggleShowInAddressFromPlacesForm());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, and a second unbind would throw.
        unbinder.unbind();
    }

    // Adjusts height of description when text entered spans multiple lines in textbox.
    @OnTextChanged(R.id.page_place_add_detail_description)
    public void onDescriptionTextChanged() {
        // Switches between a 90dp and a 40dp height depending on whether the text contains a line
        // separator; for example, on a screen with density 2, 90dp becomes 180 pixels, and the int
        // cast drops any fraction.
        ViewGroup.LayoutParams layout = etDescription.getLayoutParams();

        if (etDescription.getText().toString().contains(NEW_LINE)) {
            layout.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, getResources().getDisplayMetrics());
            etDescription.setLayoutParams(layout);
        } else {
            layout.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, getResources().getDisplayMetrics());
            etDescription.setLayoutParams(layout);
        }
    }

    /**
     * The clicked view is matched against the bound views, so each of the three ids must stay
     * bound to one of those fields.
     */
    @OnClick({R.id.page_place_add_detail_category, R.id.page_place_add_detail_group, R.id.page_place_add_detail_save})
    public void onClick(View view) {
        if (view.equals(btnCategory)) {
            placesTracker.onClickedChooseCategoryFromPlacesForm();
            Intent categoryIntent = new Intent();
            categoryIntent.setClass(AtvPlaceAddDetail.this, AtvPlaceCategory.class);
            startActivityForResult(categoryIntent, PLACE_CATEGORY_REQUEST_CODE);
        } else if (view.equals(btnGroup)) {
            placesTracker.onClickedChooseGroupFromPlacesForm();
            Intent groupIntent = new Intent();
            // These extras tell AtvGroupTree which mode to open in and which screen launched it.
            groupIntent.putExtra("TREE_VIEW_MODE", FragmentGroupTree.GROUP_TREE_VIEW_TWO_MODE);
            groupIntent.putExtra("TREE_FROM_VIEW", "Place Add Detail");
            ((AppUIShareData) getApplicationContext()).setSelectedGroups(placeToCreate.getGroups());
            groupIntent.setClass(AtvPlaceAddDetail.this, AtvGroupTree.class);
            startActivityForResult(groupIntent, GROUP_REQUEST_CODE);
        } else if (view.equals(viewSave)) {
            placesTracker.onClickedFormSaveFromPlacesForm();
            if (validateUserInput()) {
                // The address is cleared before posting, so the prefilled value is never sent.
                placeToCreate.setAddress(""); // don't post address
                placeToCreate.setPlaceName(etName.getText().toString());
                placeToCreate.setNote(etDescription.getText().toString());
                placeToCreate.setContactName(etContactName.getText().toString());
                placeToCreate.setPhone(etPhone.getText().toString());
                placeToCreate.setClientPlaceId(etClientPlaceID.getText().toString());
                // The two flags are sent as integers: 1 when checked, 0 otherwise.
                placeToCreate.setShowOnMap(cbShowOnMap.isChecked() ? 1 : 0);
                placeToCreate.setShowInReports(cbShowInReports.isChecked() ? 1 : 0);
                // The save runs asynchronously; its outcome arrives later through
                // prepareForSavePlace, savePlaceSuccess or savePlaceFail.
                addDetailController.savePlace();
            }
        }
    }

    /**
     * Checks run in a fixed order, and each one runs only while valid is still true, so at most
     * one error dialog appears, for the first field that fails: name, then name characters, then
     * category, then groups.
     */
    private boolean validateUserInput() {
        // Required Name field.
        boolean valid = true;
        if (etName.getText().toString().length() == 0) {
            showErrorDialog(R.string.place_name_not_provided);
            valid = false;
        }

        // Check for valid characters.
        if (valid && !AppUIUtils.isStringValid(etName.getText().toString())) {
            etName.requestFocus();
            showErrorDialog(R.string.place_invalid_characters_entered);
            valid = false;
        }

        // Required Category field.
        if (valid && placeToCreate.getCategoryID() < 1) {
            btnCategory.requestFocus();
            showErrorDialog(R.string.place_category_not_provided);
            valid = false;
        }

        // Required Group.
        if (valid && placeToCreate.getGroups() == null) {
            btnGroup.requestFocus();
            showErrorDialog(R.string.place_group_not_provided);
            valid = false;
        }

        return valid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A category is taken only on RESULT_OK; the returned intent must then carry a
        // PlaceCategory under PLACE_CATEGORY, or category is null and the next line throws.
        if (requestCode == PLACE_CATEGORY_REQUEST_CODE && resultCode == RESULT_OK) {
            PlaceCategory category = (PlaceCategory) data.getSerializableExtra("PLACE_CATEGORY");
            placeToCreate.setCategoryId(category.getCategoryId());
            btnCategory.setText(AppUIUtils.getPlaceCategoryDisplay(getApplicationContext(), category));
        } else if (requestCode == GROUP_REQUEST_CODE && resultCode == RESULT_OK) {
            // The group tree returns its selection through the application object rather than the
            // intent; a null result leaves the earlier groups and button text in place.
            List<Group> groupIDs = ((AppUIShareData) getApplicationContext()).getSelectedGroups();
            if (groupIDs != null) {
                placeToCreate.setGroups(groupIDs);
                // The button shows the count followed by a label, for example 3 groups gives "3 "
                // plus the group_tree_bottom_selection string.
                btnGroup.setText(groupIDs.size() + " " + getString(R.string.group_tree_bottom_selection));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getNavigationRowIndex() {
        // indexOf returns -1 if the places title is not among the navigation titles.
        return getTitles().indexOf(R.string.module_title_places);
    }


    //////////////////////////// IPlaceAddDetail Callbacks ////////////////////////////

    @Override
    public void prepareForSavePlace() {
        this.showProgressDialog();
    }

    @Override
    public void savePlaceSuccess() {
        hideProgressDialog();
        // RESULT_OK tells the activity that launched this screen that a place was created before
        // the screen closes.
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void savePlaceFail() {
        hideProgressDialog();
        // The screen stays open with its entered values, so the user can change them and save
        // again.
        showErrorDialog(R.string.place_add_detail_fail);
    }
}
