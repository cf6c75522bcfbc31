/*
 * Sends the pending CreatePlaceRequest to the server and reports the outcome to an IPlaceAddDetail
 * view. The request is taken from the application object once, when the controller is built, and
 * the activity edits that same object through getPlaceToCreate. savePlace first tells the view to
 * get ready, then posts the request through the VolleyRestAdapter singleton. It answers through
 * the view's success or failure callbacks from the response or error listener.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.model.api.CreatePlaceRequest;
import com.briratro.presentation.mobile.android.sprite.network.BaseResponse;
import com.briratro.presentation.mobile.android.sprite.network.utils.ApiUtils;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.google.gson.Gson;

class AtvPlaceAddDetailController {
    private static final String EVENT_SAVE_PLACE_ERROR = "AtvPlaceAddDetailController_savePlace_error" ;
    private Context context;
    private IPlaceAddDetail controlledView;
    /**
     * Read once in the constructor, so a request stored in the application object later is not
     * seen by this controller.
     */
    private CreatePlaceRequest placeToCreate;

    private Gson gson;

    AtvPlaceAddDetailController(Context theContext, IPlaceAddDetail theControlledView) {
        context = theContext;
        controlledView = theControlledView;
        // The context must be the application object implementing AppUIShareData, or this cast
        // throws ClassCastException.
        placeToCreate = ((AppUIShareData) context).getPlaceToCreate();
        gson = new Gson();
    }

    CreatePlaceRequest getPlaceToCreate() {
        return placeToCreate;
    }

    void savePlace() {
        // This comes before the request is posted, so the view's progress indicator is showing
        // before any callback can hide it.
        controlledView.prepareForSavePlace();

        VolleyRestAdapter.getInstance(context).asyncCreatePlace(placeToCreate,
                response -> {
                    try {
                        BaseResponse baseResponse = ApiUtils.processResponse(response, 1, "");

                        // The body is parsed as a JSON boolean: true calls savePlaceSuccess and
                        // false calls savePlaceFail. A null status calls neither; a thrown exception
                        // or a network error records the error and calls savePlaceFail.
                        Boolean status = gson.fromJson(baseResponse.getResponseBody(), Boolean.class);
                        if(status!=null) {
                            if (status) {
                                controlledView.savePlaceSuccess();
                            } else {
                                controlledView.savePlaceFail();
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception, whether from response processing or JSON parsing, is
                        // recorded with its message, which may be null, and reported to the view
                        // as a failure.
                        AppUIShareData.getInstance().trackError(EVENT_SAVE_PLACE_ERROR, ex.getMessage());
                        controlledView.savePlaceFail();
                    }
                },
                error -> {
                    // Network errors take the same path as a failed response: the error is
                    // recorded and the view is told the save failed.
                    AppUIShareData.getInstance().trackError(EVENT_SAVE_PLACE_ERROR, error.getMessage());
                    controlledView.savePlaceFail();
                });
    }

}
