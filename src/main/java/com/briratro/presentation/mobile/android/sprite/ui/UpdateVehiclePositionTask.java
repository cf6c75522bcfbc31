/*
 * Fetches position changes for every vehicle in DataManager's entity in the background and applies
 * them on the main thread. It builds one request per vehicle, holding its id and last update time,
 * and asks VolleyRestAdapter up to three times. The first non-empty reply is converted into local
 * Position objects. onPostExecute stores any result through dataManager.updatePositions and then
 * notifies the listener if it is still referenced.
 */
package com.briratro.presentation.mobile.android.sprite.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.api.PositionRequest;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpdateVehiclePositionTask extends AsyncTask<Void, Void, List<Position>> {

    private WeakReference<UpdateVehiclePositionTaskListener> caller;
    private WeakReference<Context> context;
    private DataManager dataManager;

    public UpdateVehiclePositionTask(Context context, UpdateVehiclePositionTaskListener caller) {
        this.context = new WeakReference<Context>(context);
        this.dataManager = DataManager.getInstance();
        this.caller = new WeakReference<UpdateVehiclePositionTaskListener>(caller);
    }

    @Override
    protected List<Position> doInBackground(Void... params) {
        List<PositionRequest> positionRequests = new ArrayList<>();
        for (Vehicle vehicle : dataManager.getEntity().getVehicles()) {
            // 0 is sent for a vehicle that has no position yet.
            long lastUpdateTime = 0;
            Position position = vehicle.getPosition();
            if (position != null) {
                lastUpdateTime = position.getLastUpdateTime();
            }
            positionRequests.add(new PositionRequest(vehicle.getId(), lastUpdateTime));
        }

        // Without a context no request is made; the listener is still notified but nothing is
        // updated.
        if (context.get() == null) {
            return null;
        }

        // A null or empty reply counts as a failed attempt; after three such replies the task
        // returns null.
        for (int retryNum = 0; retryNum < 3; retryNum++) {
            List<com.briratro.presentation.mobile.android.sprite.model.api.Position> positionsUpdate =
                    VolleyRestAdapter.getInstance(context.get()).getPositionChanges(positionRequests);
            if (positionsUpdate != null && positionsUpdate.size() > 0) {
                List<Position> positions = new ArrayList<>();
                for (com.briratro.presentation.mobile.android.sprite.model.api.Position positionApi
                        : positionsUpdate) {
                    // Converts the API model into the local Position type.
                    positions.add(new Position(positionApi));
                }

                return positions;
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(List<Position> positions) {
        // null means no change was received or no context remained, so stored positions stay as
        // they were.
        if (positions != null) {
            dataManager.updatePositions(positions);
        }

        if (caller.get() != null) {
            // Runs whether or not positions were updated.
            caller.get().onUpdateVehiclePositionsComplete();
        }
    }
}
