/*
 * Reads the group of DataManager's current entity on a background thread and passes it to a
 * listener in onPostExecute. The listener is held weakly, so the task does not keep it alive.
 * Nothing is delivered if the listener has been collected or no group was found.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.os.AsyncTask;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.model.local.Group;

import java.lang.ref.WeakReference;

class GetGroupTask extends AsyncTask<Void, Void, Group> {

    private WeakReference<GetGroupListener> listener;

    GetGroupTask(GetGroupListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    protected Group doInBackground(Void... params) {
        // With no current entity the task yields null, which onPostExecute then ignores.
        if(DataManager.getInstance().getEntity() != null) {
            return DataManager.getInstance().getEntity().getGroup();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Group group) {
        // A null group produces no callback at all, so the listener cannot tell "no group" apart
        // from a task that never finished.
        if (listener.get() != null && group != null) {
            listener.get().onGroupReturned(group);
        }
    }

    public interface GetGroupListener {

        void onGroupReturned(Group group);
    }
}
