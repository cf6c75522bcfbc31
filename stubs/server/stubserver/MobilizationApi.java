/*
 * Stand-in for the immobilisation API and the vehicle-details API (not the real ones): a server
 * that commands vehicles is not rebuilt, so a request to immobilise or re-mobilise a vehicle of the
 * Fleet is recorded, is sent (status group 1) and stays in progress for PENDING_MILLIS, can be
 * cancelled meanwhile (group 2), and then succeeds (group 5) and changes the vehicle. The status
 * groups are the app's ZaltaviaRequestStatusGroup values.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubserver.FleetService.o;

public class MobilizationApi {

    static final long PENDING_MILLIS = 2000;
    private static final int SENT = 1, CANCELED = 2, SUCCESS = 5;

    private final Fleet fleet;

    public MobilizationApi(Fleet fleet) {
        this.fleet = fleet;
    }

    void register(FleetServer s) {
        s.route("POST", "/v1/Immobilization", true, c -> {
            JsonObject r = c.json().getAsJsonObject();
            return request(r.has("vehicleId") ? r.get("vehicleId").getAsInt() : -1, false, r.has("reason") ? r.get("reason").getAsInt() : 0);
        });
        s.route("POST", "/v1/Remobilization/(\\d+)", true, c -> request((int) c.longGroup(1), true, 0));
        s.route("GET", "/v1/Mobilizations/(\\d+)/latest/1/success", true, c -> latestSuccess((int) c.longGroup(1)));
        s.route("GET", "/v1/MobilizationStatus/(\\d+)/latest", true, c -> status((int) c.longGroup(1)));
        s.route("POST", "/v1/Mobilizations/(\\d+)/cancel", true, c -> cancel((int) c.longGroup(1)));
        s.route("GET", "/vehicle/v1/Vehicles/(\\d+)/LastKnownDetails", true, c -> {
            Fleet.Vehicle v = fleet.vehicle(c.longGroup(1));
            if (v == null) return new FleetServer.Reply(404, FleetServer.message("No such vehicle."));
            return o("vehicleId", v.id, "label", v.label, "registrationNumber", v.registration);
        });
    }

    /** Settles every request whose pending time is over: it succeeds and the vehicle follows. */
    private synchronized void settle() {
        long now = Fleet.now();
        for (Fleet.Mobilization m : fleet.mobilizations) {
            if (m.statusGroupId == SENT && now - m.time >= PENDING_MILLIS) {
                m.statusGroupId = SUCCESS;
                Fleet.Vehicle v = fleet.vehicle(m.vehicleId);
                v.immobilised = !m.mobilized;
                v.tick = fleet.nextTick();
            }
        }
    }

    private Fleet.Mobilization latest(int vehicleId) {
        Fleet.Mobilization latest = null;
        for (Fleet.Mobilization m : fleet.mobilizations) if (m.vehicleId == vehicleId) latest = m;
        return latest;
    }

    private synchronized Object request(int vehicleId, boolean mobilize, int reason) {
        settle();
        Fleet.Vehicle v = fleet.vehicle(vehicleId);
        if (v == null) return new FleetServer.Reply(404, FleetServer.message("No such vehicle."));
        if (!v.immobiliser) return new FleetServer.Reply(400, FleetServer.message("The vehicle has no immobiliser."));
        Fleet.Mobilization last = latest(vehicleId);
        if (last != null && last.statusGroupId == SENT) {
            return new FleetServer.Reply(409, FleetServer.message("A request for this vehicle is in progress."));
        }
        if (v.immobilised != mobilize) {
            return new FleetServer.Reply(400, FleetServer.message(mobilize ? "The vehicle is mobilised." : "The vehicle is immobilised."));
        }
        Fleet.Mobilization m = new Fleet.Mobilization();
        m.vehicleId = vehicleId; m.mobilized = mobilize; m.reason = reason; m.time = Fleet.now();
        m.statusGroupId = SENT; m.address = v.address;
        fleet.mobilizations.add(m);
        return new FleetServer.Reply(200, null);
    }

    private synchronized Object cancel(int vehicleId) {
        settle();
        Fleet.Mobilization last = latest(vehicleId);
        if (last == null || last.statusGroupId != SENT) {
            return new FleetServer.Reply(400, FleetServer.message("No request in progress for this vehicle."));
        }
        last.statusGroupId = CANCELED;
        return new FleetServer.Reply(200, null);
    }

    /**
     * One status of a request: the vehicle's state (isMobilized) at that status, which a request changes only when it
     * succeeds, and the statuses reached so far.
     */
    private static JsonObject status(int group, long time, boolean mobilized, JsonArray history) {
        history.add(o("statusId", group, "statusDescription", group == SENT ? "Request sent" : group == SUCCESS ? "Success" : "Cancelled",
                "createdDate", Fleet.jsonTime(time)));
        return o("isMobilized", mobilized, "statusGroupId", group, "createdDate", Fleet.jsonTime(time),
                "MobiliseRequestStatusHistory", history.deepCopy());
    }

    /** The vehicle's latest request, one entry a status it has reached, oldest first; none for a vehicle never commanded. */
    private synchronized Object status(int vehicleId) {
        settle();
        if (fleet.vehicle(vehicleId) == null) return new FleetServer.Reply(404, FleetServer.message("No such vehicle."));
        JsonArray list = new JsonArray(), history = new JsonArray();
        Fleet.Mobilization m = latest(vehicleId);
        if (m == null) return list;
        list.add(status(SENT, m.time, !m.mobilized, history));
        if (m.statusGroupId == SUCCESS) list.add(status(SUCCESS, m.time + PENDING_MILLIS, m.mobilized, history));
        if (m.statusGroupId == CANCELED) list.add(status(CANCELED, m.time, !m.mobilized, history));
        return list;
    }

    private synchronized Object latestSuccess(int vehicleId) {
        settle();
        Fleet.Mobilization found = null;
        for (Fleet.Mobilization m : fleet.mobilizations) if (m.vehicleId == vehicleId && m.statusGroupId == SUCCESS) found = m;
        if (found == null) return new FleetServer.Reply(404, FleetServer.message("No completed request for this vehicle."));
        return o("formattedAddress", found.address, "modifiedDateUtc", Fleet.jsonTime(found.time + PENDING_MILLIS));
    }
}
