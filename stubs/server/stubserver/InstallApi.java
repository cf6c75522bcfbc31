/*
 * Stand-in for the tracker-install API (not the real one): the installs/api paths of the
 * self-install module (tracker look-up and activation, the GPS plot, the vehicle profile, swap
 * and transfer, the vehicle list, the year/make/model and VIN look-ups, compatibility) and the
 * tracking-unit product name. Trackers and vehicles are the Fleet's: activating a tracker,
 * saving a profile or swapping a unit changes them. Box ids: 1 is a CalAmp 3030, 2 a VT410.
 * Errors answer {"status", "title", "detail", "validationErrors": [{"type", "name", "description"}]}
 * where status is the code the module's TrackerError knows (40000 validation, 40001 swap not
 * allowed, 40401 device not found, 40402 vehicle not found).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.FleetService.o;

public class InstallApi {

    /** The vehicle catalogue: make, its VIN world-manufacturer prefixes, its models. */
    private static final String[][] CATALOGUE = {
            {"Ford", "WF0,1FA,1FT", "Transit,Focus,F-150"},
            {"Volvo", "YV1,YV2", "FH,XC60"},
            {"Volkswagen", "WVW,WVG", "Golf,Passat,Tiguan"},
            {"Renault", "VF1", "Megane,Clio,Master"},
            {"Toyota", "JTD,SB1", "Corolla,Yaris,Hilux"}};
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";

    private final Fleet fleet;
    private final Map<Integer, byte[]> images = new LinkedHashMap<>();
    /** The listed vehicle each unit was last looked up for (the look-up's targetVehicleId), by serial number. */
    private final Map<Long, Integer> targets = new LinkedHashMap<>();
    private int confirmations;

    public InstallApi(Fleet fleet) {
        this.fleet = fleet;
    }

    void register(FleetServer s) {
        String api = "/installs/api";
        s.route("GET", api + "/v2/tracker", true, this::tracker);
        s.route("POST", api + "/v2/tracker/(\\d+)/activate", true, this::activate);
        s.route("PUT", api + "/v1/Install/tracker/(\\d+)/(replace|transfer)", true, this::swap);
        s.route("POST", api + "/v1/install/tracker/(\\d+)", true, this::profile);
        s.route("GET", api + "/v2/Vehicle/(\\d+)/Tracker/Plot", true, this::plot);
        s.route("GET", api + "/v1/Install/vehicle/list", true, this::vehicleList);
        s.route("GET", api + "/v1/VehicleLookup/Years", true, c -> years());
        s.route("GET", api + "/v1/VehicleLookup/Makes/(\\d{4})", true, c -> makes(Integer.parseInt(c.group(1))));
        s.route("GET", api + "/v1/VehicleLookup/Models/(\\d{4})/([^/]+)", true, c -> models(c.group(2)));
        s.route("GET", api + "/v2/VehicleLookup/Vin/([^/]+)", true, this::vinLookup);
        s.route("GET", api + "/v1/Compatibility/device/([^/]+)/(\\d{4})/([^/]+)/([^/]+)", true,
                c -> compatible(c.group(1), Integer.parseInt(c.group(2)), c.group(3), c.group(4)));
        s.route("GET", api + "/v1/Compatibility/device/([^/]+)/([^/]+)", true, this::vinCompatibility);
        s.route("POST", api + "/v1/Compatibility/device/compatibility/confirm", true, this::confirm);
        s.route("GET", "/installs/images/(\\d+)", true, this::image);
        s.route("GET", "/tracking-unit/v1/TrackingUnit/(\\d+)/DeviceProductName", true, this::productName);
    }

    static FleetServer.Reply error(int status, int code, String title, String field) {
        JsonArray validation = new JsonArray();
        if (field != null) validation.add(o("type", "Validation", "name", field, "description", title));
        return new FleetServer.Reply(status, o("status", code, "title", title, "detail", title, "validationErrors", validation));
    }

    private JsonObject trackerJson(Fleet.Tracker t) {
        return o("esn", t.esn, "gsm", t.gsm, "iccid", t.iccid, "imei", t.imei, "boxId", t.boxId, "isAssigned", t.vehicleId != null);
    }

    private Object tracker(FleetServer.Call c) {
        String esns = c.q("esns");
        Fleet.Tracker t = null;
        if (esns != null) for (String esn : esns.split("[,|]")) if (t == null && esn.trim().matches("\\d+")) t = fleet.tracker(Long.parseLong(esn.trim()));
        if (t == null) return error(404, 40401, "No tracking unit with that serial number.", null);
        String target = c.q("targetVehicleId");
        if (target != null && !target.isEmpty() && t.vehicleId != null && t.vehicleId != Long.parseLong(target)) {
            return error(400, 40001, "The tracking unit is fitted to another vehicle.", null);
        }
        if (target != null && !target.isEmpty()) targets.put(t.esn, Integer.parseInt(target)); else targets.remove(t.esn);
        return trackerJson(t);
    }

    private Object activate(FleetServer.Call c) {
        Fleet.Tracker t = fleet.tracker(c.longGroup(1));
        if (t == null) return error(404, 40401, "No tracking unit with that serial number.", null);
        JsonObject p = c.json().getAsJsonObject();
        if (t.boxId == 2 && !(p.has("isCompatibilityConfirmed") && p.get("isCompatibilityConfirmed").getAsBoolean())) {
            return error(400, 40000, "The vehicle's compatibility is not confirmed.", "isCompatibilityConfirmed");
        }
        Integer target = targets.get(t.esn);
        if (t.vehicleId == null && target != null && fleet.vehicle(target) != null) {
            // A unit fitted to a listed vehicle: the replace that completes the install moves it onto that vehicle.
            t.vehicleId = target;
        } else if (t.vehicleId == null) {
            // A unit fitted to a new vehicle: the vehicle comes into the fleet with it.
            Fleet.Vehicle v = new Fleet.Vehicle();
            v.id = fleet.vehicles.stream().mapToInt(x -> x.id).max().orElse(100) + 1;
            v.label = "Vehicle " + v.id; v.number = "V-" + v.id; v.esn = t.esn; v.imei = t.imei;
            v.vin = text(p, "vin"); v.make = text(p, "vehicleMake"); v.model = text(p, "vehicleModel");
            v.year = p.has("vehicleYear") && !p.get("vehicleYear").isJsonNull() ? p.get("vehicleYear").getAsInt() : 0;
            v.registration = ""; v.address = "Install site";
            Fleet.Vehicle base = fleet.vehicles.get(0);
            v.lat = base.lat; v.lon = base.lon; v.event = Fleet.STOPPED; v.groupId = fleet.root.id;
            v.positionTime = Fleet.now(); v.tick = fleet.nextTick();
            fleet.vehicles.add(v);
            fleet.root.vehicleIds.add(v.id);
            t.vehicleId = v.id;
        }
        t.activated = true;
        return o("trackerId", t.esn);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** Moves the unit to the request's vehicle; the vehicle's old unit comes free. */
    private Object swap(FleetServer.Call c) {
        Fleet.Tracker t = fleet.tracker(c.longGroup(1));
        if (t == null) return error(404, 40401, "No tracking unit with that serial number.", null);
        JsonObject r = c.json().getAsJsonObject();
        Fleet.Vehicle v = r.has("vehicleId") ? fleet.vehicle(r.get("vehicleId").getAsLong()) : null;
        if (v == null) return error(404, 40402, "No such vehicle.", null);
        if ("replace".equals(c.group(2)) && t.vehicleId != null && t.vehicleId != v.id) {
            return error(400, 40001, "The tracking unit is fitted to another vehicle.", null);
        }
        for (Fleet.Tracker old : fleet.trackers) if (old != t && old.vehicleId != null && old.vehicleId == v.id) old.vehicleId = null;
        if (t.vehicleId != null && t.vehicleId != v.id) {
            Fleet.Vehicle from = fleet.vehicle(t.vehicleId);
            if (from != null) from.esn = 0;
        }
        t.vehicleId = v.id;
        t.activated = true;
        v.esn = t.esn; v.imei = t.imei; v.tick = fleet.nextTick();
        JsonObject profile = r.has("profile") ? r.getAsJsonObject("profile") : (r.has("vehicleDetail") ? r.getAsJsonObject("vehicleDetail") : null);
        if (profile != null) {
            FleetServer.Reply invalid = applyProfile(v, profile);
            if (invalid != null) return invalid;
        }
        return o("vehicleId", v.id, "esn", t.esn, "trackerId", t.esn);
    }

    private Object profile(FleetServer.Call c) {
        Fleet.Vehicle v = fleet.vehicleByImei(c.longGroup(1));
        if (v == null) {
            Fleet.Tracker t = fleet.tracker(c.longGroup(1));
            v = t == null || t.vehicleId == null ? null : fleet.vehicle(t.vehicleId);
        }
        if (v == null) return error(404, 40402, "No vehicle has that tracking unit.", null);
        FleetServer.Reply invalid = applyProfile(v, c.json().getAsJsonObject());
        return invalid != null ? invalid : new FleetServer.Reply(200, null);
    }

    private FleetServer.Reply applyProfile(Fleet.Vehicle v, JsonObject p) {
        String label = text(p, "label");
        if (label == null || label.isBlank()) return error(400, 40000, "A vehicle name is required.", "Model.Label");
        for (Fleet.Vehicle other : fleet.vehicles) {
            if (other != v && other.label.equalsIgnoreCase(label.trim())) {
                return error(400, 40000, "Another vehicle has that name.", "Model.Label");
            }
        }
        String registration = text(p, "RegistrationNumber");
        if (registration != null && registration.length() > 20) {
            return error(400, 40000, "The registration number is too long.", "Model.RegistrationNumber");
        }
        v.label = label.trim();
        if (registration != null) v.registration = registration.trim();
        if (text(p, "Vin") != null) v.vin = text(p, "Vin");
        if (text(p, "Make") != null) v.make = text(p, "Make");
        if (text(p, "Model") != null) v.model = text(p, "Model");
        if (p.has("Year") && !p.get("Year").isJsonNull()) v.year = p.get("Year").getAsInt();
        if (p.has("CurrentOdometer") && !p.get("CurrentOdometer").isJsonNull()) v.odometer = p.get("CurrentOdometer").getAsDouble();
        if (text(p, "ImageFile") != null) images.put(v.id, Base64.getMimeDecoder().decode(text(p, "ImageFile")));
        v.tick = fleet.nextTick();
        return null;
    }

    /** The unit's first GPS fix: 404 until it is activated, as the module's polling expects. */
    private Object plot(FleetServer.Call c) {
        // The module asks by the id that the activation answered (the tracker's), or by a vehicle id.
        Fleet.Vehicle v = fleet.vehicle(c.longGroup(1));
        Fleet.Tracker t = v == null ? fleet.tracker(c.longGroup(1)) : fleet.tracker(v.esn);
        if (v == null && t != null && t.vehicleId != null) v = fleet.vehicle(t.vehicleId);
        if (t == null || v == null || !t.activated) return error(404, 40401, "No position from the tracking unit yet.", null);
        return o("latitude", v.lat, "longitude", v.lon);
    }

    private Object vehicleList(FleetServer.Call c) {
        String imei = c.q("imeiSearch"), search = c.q("SearchBy");
        List<Fleet.Vehicle> found = new ArrayList<>();
        for (Fleet.Vehicle v : fleet.vehicles) {
            if (imei != null && !imei.isEmpty() && !(String.valueOf(v.imei).contains(imei) || String.valueOf(v.esn).contains(imei))) continue;
            if (search != null && !search.isEmpty() && !(v.label.toLowerCase().contains(search.toLowerCase())
                    || (v.registration != null && v.registration.toLowerCase().contains(search.toLowerCase())))) continue;
            found.add(v);
        }
        int offset = (int) c.q("Offset", 0), count = (int) c.q("NumberOfRecords", found.size());
        JsonArray list = new JsonArray();
        String host = "http://" + c.header("Host");
        for (Fleet.Vehicle v : found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + count))) {
            list.add(o("vehicleId", v.id, "vehicleTrackingId", v.esn, "clientVehicleId", v.number, "label", v.label,
                    "vin", v.vin, "imei", v.imei, "make", v.make, "model", v.model, "year", v.year == 0 ? null : v.year,
                    "registrationNumber", v.registration, "imagePath", images.containsKey(v.id) ? host + "/installs/images/" + v.id : null,
                    "cableType", null));
        }
        return o("totalRecords", found.size(), "vehicles", list);
    }

    private Object image(FleetServer.Call c) {
        byte[] image = images.get((int) c.longGroup(1));
        return image == null ? error(404, 40402, "No image for that vehicle.", null) : new FleetServer.Reply(200, image, "image/jpeg");
    }

    private List<String> years() {
        List<String> years = new ArrayList<>();
        for (int y = java.time.Year.now().getValue() + 1; y >= 1996; y--) years.add(String.valueOf(y));
        return years;
    }

    private List<String> makes(int year) {
        List<String> makes = new ArrayList<>();
        if (year >= 1996) for (String[] make : CATALOGUE) makes.add(make[0]);
        return makes;
    }

    private static String[] catalogue(String make) {
        for (String[] m : CATALOGUE) if (m[0].equalsIgnoreCase(make)) return m;
        return null;
    }

    private List<String> models(String make) {
        String[] m = catalogue(make);
        return m == null ? new ArrayList<>() : List.of(m[2].split(","));
    }

    /** Decodes a VIN: the maker from its first three characters, the model year from the tenth. */
    private static JsonObject decodeVin(String vin) {
        if (vin == null || vin.length() != 17 || !vin.toUpperCase().matches("[A-HJ-NPR-Z0-9]{17}")) return null;
        String v = vin.toUpperCase();
        for (String[] m : CATALOGUE) {
            for (String wmi : m[1].split(",")) {
                if (!v.startsWith(wmi)) continue;
                int code = YEAR_CODES.indexOf(v.charAt(9));
                int year = code < 0 ? 0 : 2010 + code;
                if (year > java.time.Year.now().getValue() + 1) year -= 30;
                // The fuel type as the module's code: 1 unleaded, 2 diesel.
                return o("vin", v, "vehicleYear", year, "vehicleMake", m[0], "vehicleModel", m[2].split(",")[0],
                        "fuelType", "2", "fuelTankCapacity", "80", "cityMpg", "28", "hwyMpg", "40");
            }
        }
        return null;
    }

    private Object vinLookup(FleetServer.Call c) {
        JsonObject decoded = decodeVin(c.group(1));
        return decoded == null ? error(404, 40402, "The VIN could not be decoded.", "vin") : decoded;
    }

    /** VT410 units read the OBD-II port: cars of known makes from 2008 on. */
    private boolean compatible(String deviceType, int year, String make, String model) {
        String[] m = catalogue(make);
        return m != null && List.of(m[2].split(",")).contains(model) && (!"VT410".equalsIgnoreCase(deviceType) || year >= 2008);
    }

    private Object vinCompatibility(FleetServer.Call c) {
        JsonObject decoded = decodeVin(c.group(2));
        if (decoded == null) return error(404, 40402, "The VIN could not be decoded.", "vin");
        String make = decoded.get("vehicleMake").getAsString(), model = decoded.get("vehicleModel").getAsString();
        int year = decoded.get("vehicleYear").getAsInt();
        return o("make", make, "model", model, "year", year, "isCompatible", compatible(c.group(1), year, make, model));
    }

    private Object confirm(FleetServer.Call c) {
        JsonObject r = c.json().getAsJsonObject();
        if (!r.has("esn") || fleet.tracker(r.get("esn").getAsLong()) == null) {
            return error(404, 40401, "No tracking unit with that serial number.", null);
        }
        return o("id", ++confirmations);
    }

    private Object productName(FleetServer.Call c) {
        Fleet.Tracker t = fleet.tracker(c.longGroup(1));
        if (t == null) return error(404, 40401, "No tracking unit with that serial number.", null);
        return o("esn", String.valueOf(t.esn), "imei", String.valueOf(t.imei), "productName", t.boxId == 2 ? "VT410" : "CalAmp 3030",
                "unitPartNumber", t.boxId == 2 ? "VT410-01" : "LMU3030-01", "boardPartNumber", t.boxId == 2 ? "B410" : "B3030");
    }
}
