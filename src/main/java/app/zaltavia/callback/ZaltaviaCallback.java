package app.zaltavia.callback;

/**
 * Interface describing callbacks when making zaltavia/ remobilization requests
 */
public interface ZaltaviaCallback {
    /**
     * Called when the user moves on from the details screen
     */
    void onNext();

    /**
     * Called when requests finish
     */
    void onComplete();

    /**
     * Called with the request result
     * @param requestCode Which request has finished
     * @param isSuccess If the request was successful
     */
    void onResult(int requestCode, boolean isSuccess);

    /**
     * Called if there is a failure while making the request
     * @param requestCode Which call failed
     */
    void onError(int requestCode);

    /**
     * Tells the zaltavia status of a vehicle
     * @param vehicleId Which vehicle the status belongs to
     * @param isMobilized If the vehicle is mobilized or not
     */
    void onStatusChanged(int vehicleId, boolean isMobilized);
}
