/*
 * Stand-in for the fleet-tracking service (not the real one): the *.svc paths that the main app
 * and its modules call (MobileService, EntityService, AlertService, PlaceService,
 * WorkOrderService, DashboardService, ReportService, UserAccountService, vehicleservice) and the
 * vehicle-portal paths (plc/v2/Places, ACT//v1/Account/isRevealNow, plot/v2/Vehicles). Answers are
 * built from the Fleet in the JSON shapes the app's Gson and Moshi models read; times go out as
 * "yyyy-MM-dd'T'HH:mm:ss.SSS+00:00". Every path needs the token service's Bearer token.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FleetService {

    private static final Gson GSON = new Gson();
    private static final String SIGNING_KEY = "fleet-stand-in-map-key";

    private final Fleet fleet;

    public FleetService(Fleet fleet) {
        this.fleet = fleet;
    }

    /** Builds a JSON object from name, value pairs. */
    static JsonObject o(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    void register(FleetServer s) {
        String mobile = "/MobileService\\.svc", entity = "/EntityService\\.svc", alert = "/AlertService\\.svc",
                place = "/PlaceService\\.svc", work = "/WorkOrderService\\.svc", dash = "/DashboardService\\.svc",
                report = "/ReportService\\.svc";
        s.route("GET", mobile + "/configuration", true, c -> configuration());
        s.route("POST", mobile + "/pushreg", true, this::pushRegister);
        s.route("POST", mobile + "/pushunreg", true, c -> fleet.pushDevices.keySet().remove(c.q("dev")));
        s.route("POST", mobile + "/signgooglemapurl", true, this::signUrl);
        s.route("POST", mobile + "/poschanges", true, this::positionChanges);
        s.route("GET", mobile + "/jrnysdet", true, this::journeyDetails);
        s.route("POST", mobile + "/nrveh", true, this::nearestVehicles);
        s.route("POST", mobile + "/stop/send", true, this::sendStop);

        s.route("GET", entity + "/entity/new", true, c -> entity(c.q("lp", 0)));
        s.route("GET", entity + "/entity/vehicle", true, c -> o("lastUpdated", fleet.tick(), "vehicles", vehicles(c.q("lp", 0))));
        s.route("GET", entity + "/entity/driver", true, c -> o("lastUpdated", fleet.tick(), "drivers", drivers(c.q("lp", 0))));
        s.route("GET", entity + "/entity/group", true, c -> o("groups", groups()));

        s.route("GET", alert + "/alerts/new", true, this::newAlerts);
        s.route("GET", alert + "/alerts/prev", true, this::previousAlerts);
        s.route("GET", alert + "/alertinfo", true, this::alertInfo);

        s.route("GET", place + "/place/category", true, c -> categories());
        s.route("POST", place + "/place/create", true, this::createPlace);
        s.route("GET", place + "/place", true, this::placeChanges);
        s.route("GET", place + "/place/metric", true, this::placeMetric);

        s.route("GET", work + "/workOrders", true, this::workOrders);
        s.route("POST", work + "/workOrders", true, this::addWorkOrder);
        s.route("PUT", work + "/workOrders", true, this::updateWorkOrder);
        s.route("DELETE", work + "/workOrders", true, this::removeWorkOrder);
        s.route("GET", work + "/drivers", true, this::driverStatus);

        s.route("GET", dash + "/dash", true, c -> dashboards());
        s.route("GET", dash + "/dash/metric/dashmetricdata", true, this::dashboardMetric);
        s.route("GET", dash + "/scorecard/data", true, this::scorecards);

        s.route("POST", report + "(/v2)?/rpt/jrny/create", true, c -> createReport(c, true));
        s.route("POST", report + "(/v2)?/rpt/smy/create", true, c -> createReport(c, false));
        s.route("GET", report + "/srpt", true, c -> report(c).status);
        s.route("GET", report + "/rpt/jrny/download", true, c -> journeyReport(report(c)));
        s.route("GET", report + "/rpt/smy/download", true, c -> summaryReport(report(c)));

        s.route("GET", "/UserAccountService\\.svc/userAccount", true, c -> o("regionId", 1,
                "universalAccountId", fleet.rowGuid, "userName", Fleet.USER, "rowGUID", fleet.rowGuid, "accountId", Fleet.ACCOUNT_ID));
        s.route("POST", "/vehicleservice\\.svc/vehicles/(\\d+)/immobilize", true, c -> legacyImmobilizer(c, true));
        s.route("DELETE", "/vehicleservice\\.svc/vehicles/(\\d+)/immobilize", true, c -> legacyImmobilizer(c, false));

        s.route("GET", "/plc/v2/Places/?", true, c -> portalPlaces());
        s.route("GET", "/ACT//?v1/Account/isRevealNow", true, c -> o("Data", fleet.permissions.getOrDefault("REVEAL_NOW", 0) != 0));
        s.route("GET", "/plot/v2/Vehicles/(\\d+)", true, c -> plot(c.longGroup(1)));
    }

    // MobileService

    private JsonObject configuration() {
        JsonArray statuses = new JsonArray();
        int[][] codes = {{1, 1}, {2, 2}, {3, 4}, {4, 8}, {5, 16}};
        String[] names = {"Open", "In progress", "Complete", "Closed", "Cancelled"};
        for (int i = 0; i < codes.length; i++) {
            statuses.add(o("statusId", codes[i][0], "statusCode", names[i], "statusType", codes[i][1], "objectRowState", 1));
        }
        JsonObject settings = o("countryCode", new int[]{372, 826}, "dashboardMetricType", new int[]{1, 3, 11, 12},
                "dashboardChartType", new int[]{0, 1, 2}, "dashboardChartScope", new int[]{0, 1},
                "dashboardEntityType", new int[]{0, 1, 2}, "dashboardStatType", new int[]{0, 1, 4},
                "dashboardFuzzyDateType", new int[]{7, 8, 10, 11, 12}, "reportFuzzyDateType", new int[]{7, 8, 11},
                "vehicleStatus", new int[]{Fleet.MOVING, Fleet.IDLING, Fleet.STOPPED}, "alertType", new int[]{37, 57, 60, 62},
                "alertPriority", new int[]{0, 1}, "scorecardMetricType", new int[]{1, 3, 11, 12}, "scorecardFuzzyDate", new int[]{7, 8, 11, 12});
        JsonObject configuration = o("dateFormat", "dd/MM/yyyy", "timeFormat", "HH:mm", "currency", "EUR",
                "speedUnit", 10, "distanceUnit", 9, "countryCode", 372, "androidTimeZoneId", "Europe/Dublin",
                "useDaylightSavings", true, "fuelEfficiencyUnit", 5, "ungroupedGroupId", Fleet.UNGROUPED_GROUP_ID,
                "awsV2AccessKey", "", "awsV2SecretKey", "", "features", fleet.features, "permissions", fleet.permissions,
                "settings", settings);
        return o("configuration", configuration, "synchronization", o("lastUpdated", fleet.tick(), "workOrderStatuses", statuses));
    }

    private Object pushRegister(FleetServer.Call c) {
        JsonObject body = c.json().getAsJsonObject();
        String token = body.has("token") ? body.get("token").getAsString() : null;
        fleet.pushDevices.put(body.has("devid") ? body.get("devid").getAsString() : token, token);
        return true;
    }

    /** Signs a maps URL: the URL with an HMAC-SHA1 "signature" of its path and query appended. */
    private Object signUrl(FleetServer.Call c) throws Exception {
        String url = c.json().getAsString();
        java.net.URI uri = java.net.URI.create(url);
        String signed = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SIGNING_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.getUrlEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        return url + (url.contains("?") ? "&" : "?") + "signature=" + signature;
    }

    private JsonObject position(Fleet.Vehicle v) {
        Fleet.Driver d = fleet.driver(v.driverId);
        Fleet.Place near = nearestPlace(v.lat, v.lon, 0.5);
        return o("vid", v.id, "vehStatus", v.event, "lptJson", Fleet.jsonTime(v.positionTime), "la", v.lat, "lo", v.lon,
                "spd", v.speed, "add", v.address, "poi", near == null ? "" : near.name, "spdLmtType", 0, "vioSpd", 0,
                "dir", v.direction, "gpsf", 3, "tk", v.tick, "drvnm", d == null ? "" : d.name,
                "drctnum", d == null ? "" : d.phone, "did", v.driverId, "ptoOn", new String[0], "ptoOff", new String[0]);
    }

    private Fleet.Place nearestPlace(double lat, double lon, double withinKm) {
        Fleet.Place best = null;
        double bestKm = withinKm;
        for (Fleet.Place p : fleet.places) {
            double km = Fleet.distanceKm(lat, lon, p.lat, p.lon);
            if (km <= bestKm) {
                best = p;
                bestKm = km;
            }
        }
        return best;
    }

    private Object positionChanges(FleetServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject request = e.getAsJsonObject();
            Fleet.Vehicle v = fleet.vehicle(request.get("vid").getAsLong());
            long since = request.has("tk") ? request.get("tk").getAsLong() : 0;
            if (v != null && v.tick > since) list.add(position(v));
        }
        return list;
    }

    private static List<Long> ids(String text) {
        List<Long> ids = new ArrayList<>();
        if (text != null) for (String part : text.split("[|,]")) if (!part.isBlank()) ids.add(Long.parseLong(part.trim()));
        return ids;
    }

    /**
     * Parses the app's date parameters: its time stamps (yyyyMMddHHmmss, read as UTC), an ISO
     * date-time, an ISO date or milliseconds.
     */
    private static long time(String text, long fallback) {
        if (text == null || text.isBlank() || "null".equals(text)) return fallback;
        String t = text.trim();
        if (t.matches("\\d{14}")) {
            return java.time.LocalDateTime.parse(t, java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    .toInstant(ZoneOffset.UTC).toEpochMilli();
        }
        if (t.matches("\\d{9,}")) return Long.parseLong(t);
        try {
            return java.time.OffsetDateTime.parse(t).toInstant().toEpochMilli();
        } catch (Exception e) {
            try {
                return java.time.LocalDateTime.parse(t).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (Exception e2) {
                return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            }
        }
    }

    private JsonObject journeyJson(Fleet.Journey j) {
        Fleet.Driver d = fleet.driver(j.driverId);
        JsonArray plots = new JsonArray();
        for (Fleet.Point p : j.points) {
            plots.add(o("gpla", p.lat, "gplo", p.lon, "gpdir", p.direction, "gpdur", 0, "gpspd", p.speed, "gpdis", 0,
                    "gpevent", p.event, "gptimeJson", Fleet.jsonTime(p.time), "gpadd", p.address, "gplmt", Fleet.SPEED_LIMIT,
                    "gpvio", p.speed > Fleet.SPEED_LIMIT, "gpharshDrv", false, "gpAccSev", 0));
        }
        Fleet.Point first = j.first();
        return o("jpvid", j.vehicleId, "jpevent", first.event, "jptimeJson", Fleet.jsonTime(j.start), "jpla", first.lat,
                "jplo", first.lon, "jpspd", 0, "jpadd", first.address, "jpdir", first.direction,
                "jpdrvnm", d == null ? "" : d.name, "jpdur", (j.end - j.start) / 60_000.0, "jpdis", Fleet.round(j.distanceKm), "jpgps", plots);
    }

    private Object journeyDetails(FleetServer.Call c) {
        long now = Fleet.now();
        long start = time(c.q("st"), now - 86_400_000L), end = time(c.q("en"), now);
        JsonArray list = new JsonArray();
        for (Long id : ids(c.q("v"))) {
            Fleet.Vehicle v = fleet.vehicle(id);
            if (v == null) continue;
            list.add(journeyOwner(v.id, v.label, v.driverId, fleet.journeys(v.id, false, start, end)));
        }
        for (Long id : ids(c.q("d"))) {
            Fleet.Driver d = fleet.driver(id);
            if (d == null) continue;
            List<Fleet.Journey> js = fleet.journeys(d.id, true, start, end);
            Fleet.Vehicle v = js.isEmpty() ? null : fleet.vehicle(js.get(0).vehicleId);
            list.add(journeyOwner(v == null ? 0 : v.id, v == null ? "" : v.label, d.id, js));
        }
        return list;
    }

    private JsonObject journeyOwner(int vehicleId, String label, int driverId, List<Fleet.Journey> js) {
        JsonArray journeys = new JsonArray();
        for (Fleet.Journey j : js) journeys.add(journeyJson(j));
        Fleet.Driver d = fleet.driver(driverId);
        return o("jvid", vehicleId, "jvlab", label, "jdid", driverId, "jdname", d == null ? "" : d.name, "jrnyptns", journeys);
    }

    private Object nearestVehicles(FleetServer.Call c) {
        JsonObject r = c.json().getAsJsonObject();
        double lat = r.get("lat").getAsDouble(), lon = r.get("lon").getAsDouble();
        double radius = r.has("rad") ? r.get("rad").getAsDouble() : 50;
        boolean garminOnly = r.has("garmin") && r.get("garmin").getAsBoolean();
        List<Integer> allowed = null;
        if (r.has("grps") && r.get("grps").isJsonArray() && r.getAsJsonArray("grps").size() > 0) {
            allowed = new ArrayList<>();
            for (JsonElement g : r.getAsJsonArray("grps")) allowed.addAll(fleet.vehicleIdsOf(g.getAsLong()));
        }
        List<Fleet.Vehicle> found = new ArrayList<>();
        for (Fleet.Vehicle v : fleet.vehicles) {
            if (allowed != null && !allowed.contains(v.id)) continue;
            if (garminOnly && !v.garmin) continue;
            if (Fleet.distanceKm(lat, lon, v.lat, v.lon) <= radius) found.add(v);
        }
        found.sort(Comparator.comparingDouble(v -> Fleet.distanceKm(lat, lon, v.lat, v.lon)));
        JsonArray list = new JsonArray();
        for (Fleet.Vehicle v : found) {
            Fleet.Driver d = fleet.driver(v.driverId);
            String[] address = v.address.split(", ");
            list.add(o("vid", v.id, "vehStatus", v.event, "lab", v.label, "did", v.driverId, "dname", d == null ? "" : d.name,
                    "add1", address[0], "add2", "", "city", address.length > 1 ? address[1] : "", "post", "", "state", "",
                    "spd", v.speed, "dir", v.direction, "uptJson", Fleet.jsonTime(v.positionTime), "lat", v.lat, "lon", v.lon,
                    "dis", Fleet.round(Fleet.distanceKm(lat, lon, v.lat, v.lon)), "hg", v.garmin));
        }
        return list;
    }

    /** A stop for the navigation device of the vehicle that "v" names. */
    private Object sendStop(FleetServer.Call c) {
        Fleet.Vehicle v = fleet.vehicle(c.q("v", 0));
        if (v == null || c.body == null || c.body.isBlank()) return false;
        fleet.sentStops.computeIfAbsent(v.id, id -> new ArrayList<>()).add(c.body);
        return true;
    }

    // EntityService

    private JsonArray vehicles(long since) {
        JsonArray list = new JsonArray();
        for (Fleet.Vehicle v : fleet.vehicles) {
            if (v.tick <= since) continue;
            Fleet.Driver d = fleet.driver(v.driverId);
            // The entity's position is no position change: without its tick the app's first position-change call
            // asks for (and keeps) every vehicle's current position.
            JsonObject position = position(v);
            position.remove("tk");
            list.add(o("id", v.id, "lab", v.label, "dname", d == null ? "" : d.name, "hg", v.garmin, "oState", 1,
                    "vehicleNumber", v.number, "zaltaviaSupported", v.legacyImmobiliser, "zaltaviaNewBizSupported", v.immobiliser,
                    "position", position));
        }
        return list;
    }

    private JsonArray drivers(long since) {
        JsonArray list = new JsonArray();
        for (Fleet.Driver d : fleet.drivers) {
            if (d.tick > since) list.add(o("id", d.id, "name", d.name, "oState", 1, "driverNumber", d.number));
        }
        return list;
    }

    private JsonObject groupJson(Fleet.Group g) {
        JsonArray subGroups = new JsonArray();
        for (Fleet.Group s : g.subGroups) subGroups.add(groupJson(s));
        return o("id", g.id, "name", g.name, "subGroups", subGroups, "vehicleIds", g.vehicleIds, "driversIds", g.driverIds);
    }

    private JsonArray groups() {
        JsonArray list = new JsonArray();
        list.add(groupJson(fleet.root));
        return list;
    }

    private JsonObject entity(long since) {
        return o("vehicles", vehicles(since), "drivers", drivers(since), "groupsJson", groups(), "lastUpdated", fleet.tick());
    }

    // AlertService

    private JsonObject alertJson(Fleet.Alert a) {
        Fleet.Vehicle v = a.vehicleId == null ? null : fleet.vehicle(a.vehicleId);
        Fleet.Driver d = a.driverId == null ? null : fleet.driver(a.driverId);
        return o("aLogID", a.id, "aRuleID", a.ruleId, "aRuleName", a.ruleName, "aType", a.type, "priority", a.priority,
                "status", a.status, "tgrUtcJson", Fleet.jsonTime(a.time), "dbID", a.dbId, "driverId", a.driverId,
                "vehicleId", a.vehicleId, "vehName", v == null ? "" : v.label, "drvName", d == null ? "" : d.name);
    }

    private Object newAlerts(FleetServer.Call c) {
        long since = c.q("lp", 0);
        JsonArray logs = new JsonArray();
        long oldest = Long.MAX_VALUE;
        for (Fleet.Alert a : fleet.alerts) {
            if (a.tick > since) {
                logs.add(alertJson(a));
                oldest = Math.min(oldest, a.time);
            }
        }
        return o("lastUpdated", fleet.tick(), "prevTime", oldest == Long.MAX_VALUE ? null : oldest, "alertLogs", logs);
    }

    /** Alerts triggered before pt (milliseconds; 0 means now), newest first, at most five. */
    private Object previousAlerts(FleetServer.Call c) {
        long before = c.q("pt", 0);
        if (before <= 0) before = Long.MAX_VALUE;
        List<Fleet.Alert> older = new ArrayList<>();
        for (Fleet.Alert a : fleet.alerts) if (a.time < before) older.add(a);
        older.sort(Comparator.comparingLong((Fleet.Alert a) -> a.time).reversed());
        JsonArray logs = new JsonArray();
        long prev = 0;
        for (Fleet.Alert a : older.subList(0, Math.min(5, older.size()))) {
            logs.add(alertJson(a));
            prev = a.time;
        }
        return o("prevTime", prev, "prevLogs", logs);
    }

    private Object alertInfo(FleetServer.Call c) {
        long id = c.q("id", -1), db = c.q("db", -1);
        for (Fleet.Alert a : fleet.alerts) {
            if (a.id != id || a.dbId != db) continue;
            Fleet.Vehicle v = a.vehicleId == null ? null : fleet.vehicle(a.vehicleId);
            Fleet.Driver d = a.driverId == null ? null : fleet.driver(a.driverId);
            java.util.Map<String, String> trigger = new java.util.LinkedHashMap<>(), threshold = new java.util.LinkedHashMap<>();
            // Keyed by locale identifier as the app forms it from the device's locale (en_US gives "en-US"): the
            // fleet's texts are English, so under each English locale's.
            for (java.util.Locale l : java.util.Locale.getAvailableLocales()) {
                if (!l.getLanguage().equals("en")) continue;
                trigger.put(l.toString().replace('_', '-'), a.trigger);
                threshold.put(l.toString().replace('_', '-'), a.threshold);
            }
            return o("vehNum", v == null ? "" : v.number, "drvEmail", d == null ? "" : d.email, "drvPhone", d == null ? "" : d.phone,
                    "lat", a.lat, "lon", a.lon, "location", v == null ? "" : v.address, "threshold", a.threshold,
                    "trgType", a.trigger, "thresholdDicJson", threshold, "trgTypeDicJson", trigger);
        }
        return new FleetServer.Reply(404, FleetServer.message("No alert " + id + " in database " + db));
    }

    // PlaceService

    private JsonArray categories() {
        JsonArray list = new JsonArray();
        for (Fleet.Category c : fleet.categories) {
            list.add(o("cagID", c.id, "cagName", c.name, "color", c.color, "image", c.image, "key", c.key));
        }
        return list;
    }

    private JsonObject placeJson(Fleet.Place p) {
        Fleet.Category category = fleet.category(p.categoryId);
        return o("plsID", p.id, "plsType", p.type, "plsName", p.name, "cagID", p.categoryId,
                "cagName", category == null ? "" : category.name, "address", p.address, "city", p.city, "state", p.state,
                "cntName", p.contact, "shape", p.shape, "lat", p.lat, "lon", p.lon, "mfUTC", p.modified, "note", p.note,
                "phone", p.phone, "clePlsID", p.clientId, "sInRep", p.showInReports, "sOnMap", p.showOnMap, "vis", p.visible);
    }

    private Object createPlace(FleetServer.Call c) {
        JsonObject r = c.json().getAsJsonObject();
        String name = r.has("plsName") ? r.get("plsName").getAsString() : "";
        if (name.isBlank() || !r.has("lat") || !r.has("lon")) return false;
        Fleet.Place p = fleet.addPlace(name, r.has("cagID") ? r.get("cagID").getAsInt() : 0, r.get("lat").getAsDouble(),
                r.get("lon").getAsDouble(), text(r, "address"), text(r, "city"));
        p.state = text(r, "state"); p.contact = text(r, "cntName"); p.phone = text(r, "phone"); p.note = text(r, "note");
        if (r.has("plsType")) p.type = r.get("plsType").getAsInt();
        if (r.has("shape") && !r.get("shape").isJsonNull()) p.shape = r.get("shape").getAsString();
        if (r.has("clePlsID") && !r.get("clePlsID").isJsonNull()) p.clientId = r.get("clePlsID").getAsString();
        if (r.has("sInRep")) p.showInReports = r.get("sInRep").getAsInt();
        if (r.has("sOnMap")) p.showOnMap = r.get("sOnMap").getAsInt();
        if (r.has("grps") && r.get("grps").isJsonArray()) for (JsonElement g : r.getAsJsonArray("grps")) p.groups.add(g.getAsInt());
        return true;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private Object placeChanges(FleetServer.Call c) {
        long since = c.q("st", 0);
        JsonArray list = new JsonArray();
        for (Fleet.Place p : fleet.places) if (p.modified > since) list.add(placeJson(p));
        return o("places", list, "synctime", fleet.placeTick());
    }

    /** Stops (journey ends) within 1 km of the place in the range, and what they add up to. */
    private Object placeMetric(FleetServer.Call c) {
        Fleet.Place place = null;
        for (Fleet.Place p : fleet.places) if (p.id == c.q("id", -1)) place = p;
        if (place == null) return new FleetServer.Reply(404, FleetServer.message("No place " + c.q("id")));
        long now = Fleet.now();
        long start = time(c.q("start"), now - 7 * 86_400_000L), end = time(c.q("end"), now);
        int stops = 0;
        double distance = 0, duration = 0, arrival = 0;
        java.util.Set<Integer> vehicles = new java.util.HashSet<>();
        for (Fleet.Journey j : fleet.journeys) {
            if (j.end < start || j.end >= end || Fleet.distanceKm(place.lat, place.lon, j.last().lat, j.last().lon) > 1) continue;
            stops++;
            vehicles.add(j.vehicleId);
            distance += j.distanceKm;
            duration += (j.end - j.start) / 60000.0;
            arrival += j.end % 86_400_000L;
        }
        return o("totStops", stops, "totVehs", vehicles.size(), "avgTrvDis", stops == 0 ? 0 : Fleet.round(distance / stops),
                "avgTrvDur", stops == 0 ? 0 : (int) (duration / stops), "avgStpDur", stops == 0 ? 0 : 30,
                "avgArvTimeJson", stops == 0 ? null : Fleet.jsonTime(start - start % 86_400_000L + (long) (arrival / stops)),
                "rank", stops == 0 ? 0 : 1);
    }

    // WorkOrderService

    private JsonObject workOrderJson(Fleet.WorkOrder w) {
        return o("accountId", Fleet.ACCOUNT_ID, "driverId", w.driverId, "workOrderId", w.id, "clientWorkOrderId", w.clientId,
                "description", w.description, "latitude", w.lat, "longitude", w.lon, "scheduledDateUTC", w.scheduled,
                "status", w.status, "statusDateUtc", w.statusDate, "addressLine1", w.address1, "addressLine2", w.address2,
                "city", w.city, "state", w.state, "country", w.country, "zipCode", w.zip, "priority", w.priority,
                "customerName", w.customer, "contactName", w.contact, "phoneNumber", w.phone, "duration", w.duration,
                "timeWindowFrom", w.timeWindowFrom, "timeWindowTo", w.timeWindowTo, "order", w.order, "objectRowState", w.rowState);
    }

    private Object workOrders(FleetServer.Call c) {
        long driver = c.q("driverId", 0), since = c.q("lp", 0);
        JsonArray list = new JsonArray();
        for (Fleet.WorkOrder w : fleet.workOrders) {
            if ((driver == 0 || w.driverId == driver) && w.tick > since) list.add(workOrderJson(w));
        }
        return o("lastUpdated", fleet.tick(), "workOrders", list);
    }

    private void fill(Fleet.WorkOrder w, JsonObject r) {
        if (r.has("driverId")) w.driverId = r.get("driverId").getAsInt();
        if (r.has("clientWorkOrderId") && !r.get("clientWorkOrderId").isJsonNull()) w.clientId = r.get("clientWorkOrderId").getAsString();
        w.description = text(r, "description"); w.address1 = text(r, "addressLine1"); w.address2 = text(r, "addressLine2");
        w.city = text(r, "city"); w.state = text(r, "state"); w.country = text(r, "country"); w.zip = text(r, "zipCode");
        w.customer = text(r, "customerName"); w.contact = text(r, "contactName"); w.phone = text(r, "phoneNumber");
        if (r.has("latitude")) w.lat = r.get("latitude").getAsDouble();
        if (r.has("longitude")) w.lon = r.get("longitude").getAsDouble();
        if (r.has("status")) w.status = r.get("status").getAsInt();
        if (r.has("priority")) w.priority = r.get("priority").getAsInt();
        if (r.has("scheduledDateUTC") && !r.get("scheduledDateUTC").isJsonNull()) w.scheduled = r.get("scheduledDateUTC").getAsString();
        if (r.has("duration") && !r.get("duration").isJsonNull()) w.duration = r.get("duration").getAsInt();
        if (r.has("timeWindowFrom") && !r.get("timeWindowFrom").isJsonNull()) w.timeWindowFrom = r.get("timeWindowFrom").getAsInt();
        if (r.has("timeWindowTo") && !r.get("timeWindowTo").isJsonNull()) w.timeWindowTo = r.get("timeWindowTo").getAsInt();
        if (r.has("order") && !r.get("order").isJsonNull()) w.order = r.get("order").getAsLong();
        w.statusDate = Fleet.jsonTime(Fleet.now());
        w.tick = fleet.nextTick();
    }

    private Object addWorkOrder(FleetServer.Call c) {
        JsonObject r = c.json().getAsJsonObject();
        if (!r.has("driverId") || fleet.driver(r.get("driverId").getAsLong()) == null) {
            return new FleetServer.Reply(400, FleetServer.message("The work order names no driver of this account."));
        }
        Fleet.WorkOrder w = new Fleet.WorkOrder();
        w.id = fleet.workOrders.stream().mapToInt(x -> x.id).max().orElse(700) + 1;
        w.clientId = "WO-" + w.id;
        fill(w, r);
        // A new order is open, whatever status the app sends (0, none, for a new one).
        w.status = 1;
        fleet.workOrders.add(w);
        // The app reads the answer as a status code (200: added), not as the new order's id.
        return 200;
    }

    private Fleet.WorkOrder workOrder(FleetServer.Call c) {
        long id = c.q("workOrderId", -1);
        for (Fleet.WorkOrder w : fleet.workOrders) if (w.id == id) return w;
        return null;
    }

    private Object updateWorkOrder(FleetServer.Call c) {
        Fleet.WorkOrder w = workOrder(c);
        if (w == null) return false;
        fill(w, c.json().getAsJsonObject());
        return true;
    }

    private Object removeWorkOrder(FleetServer.Call c) {
        Fleet.WorkOrder w = workOrder(c);
        if (w == null) return false;
        // The removal reaches the app as a change whose row state is deleted (4).
        w.rowState = 4;
        w.tick = fleet.nextTick();
        return true;
    }

    private Object driverStatus(FleetServer.Call c) {
        JsonArray list = new JsonArray();
        for (Long id : ids(c.q("driverIds"))) {
            if (fleet.driver(id) == null) continue;
            int count = 0;
            for (Fleet.WorkOrder w : fleet.workOrders) if (w.driverId == id && w.rowState != 4) count++;
            list.add(o("driverId", id, "workOrderCount", count, "driverAppStatus", fleet.driver(id).fieldApp));
        }
        return o("workOrderDriverStatus", list);
    }

    // DashboardService

    private JsonObject metricJson(Fleet.Metric m) {
        return o("mtrID", m.id, "mtrName", m.name, "crtType", m.chartType, "mtrType", m.metricType, "scope", m.scope,
                "entType", m.entityType, "statType", m.statType, "fuzzyDate", m.fuzzyDate, "weekDaysBC", 62,
                "igrIdleStp", false, "igrStpMins", 0);
    }

    private JsonObject dashboardJson(Fleet.Dashboard d) {
        JsonArray metrics = new JsonArray();
        List<Integer> ids = new ArrayList<>();
        for (Fleet.Metric m : d.metrics) {
            metrics.add(metricJson(m));
            ids.add(m.id);
        }
        return o("dshID", d.id, "dshName", d.name, "MtrIDS", ids, "mtrs", metrics, "selected", d == fleet.dashboards.get(0), "key", d.key);
    }

    private JsonArray dashboards() {
        JsonArray list = new JsonArray();
        for (Fleet.Dashboard d : fleet.dashboards) list.add(dashboardJson(d));
        return list;
    }

    /**
     * The metric's entities as the dashboard reads its chart type: a rank (0) one a vehicle (or driver) of the group,
     * with its value over the metric's period; a trend (1) one a day of the period, with the group's value that day and
     * the day's date; a gauge (2) one, with the group's value over the period.
     */
    private JsonArray metricEntities(Fleet.Metric metric, long groupId) {
        boolean drivers = metric.entityType == 2;
        long[] period = fleet.period(metric.fuzzyDate);
        List<Integer> members = drivers ? fleet.driverIdsOf(groupId) : fleet.vehicleIdsOf(groupId);
        Fleet.Group group = fleet.group(groupId) == null ? fleet.root : fleet.group(groupId);
        JsonArray ents = new JsonArray();
        if (metric.chartType == 0) {
            for (Integer id : members) {
                String name = drivers ? fleet.driver(id).name : fleet.vehicle(id).label;
                ents.add(metricEntity(metric, id, name, metric.entityType, List.of(id), period[0], period[1]));
            }
        } else if (metric.chartType == 1) {
            for (long day = period[0]; day < period[1]; day += 86_400_000L) {
                ents.add(metricEntity(metric, group.id, group.name, 0, members, day, day + 86_400_000L));
            }
        } else {
            ents.add(metricEntity(metric, group.id, group.name, 0, members, period[0], period[1]));
        }
        return ents;
    }

    /**
     * One entity: the metric's statistic of the members' journeys in [from, to): the total (4; 1, the average per group,
     * of the one group asked for), or the total per day with journeys of a member (0) or per member (2, 3); an average
     * speed stays the average.
     * Its active days (gugCount for a gauge) count the members' days with journeys, which the app multiplies a limit by.
     */
    private JsonObject metricEntity(Fleet.Metric metric, long id, String name, int entityType, List<Integer> members, long from, long to) {
        boolean drivers = metric.entityType == 2;
        List<Fleet.Journey> journeys = new ArrayList<>();
        int activeDays = 0;
        for (Integer member : members) {
            for (long day = from; day < to; day += 86_400_000L) {
                List<Fleet.Journey> js = fleet.journeys(member, drivers, day, day + 86_400_000L);
                if (!js.isEmpty()) activeDays++;
                journeys.addAll(js);
            }
        }
        double value = Fleet.metricValue(metric.metricType, journeys);
        int count = metric.statType == 0 ? activeDays : metric.statType == 2 || metric.statType == 3 ? members.size() : 1;
        if (metric.metricType != 1 && count > 0) value = Fleet.round(value / count);
        return o("entID", id, "entName", name, "entType", entityType, "entValues", List.of(value), "entAtvDays", activeDays,
                "trdTimeJson", Fleet.jsonTime(from), "gugCount", activeDays);
    }

    private Object dashboardMetric(FleetServer.Call c) {
        Fleet.Dashboard dashboard = null;
        for (Fleet.Dashboard d : fleet.dashboards) if (d.id == c.q("dID", -1)) dashboard = d;
        Fleet.Metric metric = fleet.metric((int) c.q("mId", -1));
        if (dashboard == null || metric == null) {
            return o("resultCode", 1, "dsh", dashboard == null ? null : dashboardJson(dashboard), "mtr", null, "mtrData", null);
        }
        JsonObject data = o("lmt", 0, "useLmt", false, "cSymbol", "\u20ac", "hsRange", 0,
                "ents", metricEntities(metric, c.q("group", fleet.root.id)));
        return o("resultCode", 0, "dsh", dashboardJson(dashboard), "mtr", metricJson(metric), "mtrData", data);
    }

    /**
     * Vehicles (entity 1) or drivers (entity 2) of the group ranked by the metric over the period, each with its value
     * a day; for the group itself (entity 0) one row, its vehicles' average a day; no rows for a metric the fleet holds no
     * data for.
     */
    private Object scorecards(FleetServer.Call c) {
        int type = (int) c.q("type", 3), fuzzy = (int) c.q("fuzzy", 12), entity = (int) c.q("entity", 1);
        if (Fleet.NO_DATA_METRICS.contains(type)) return new JsonArray();
        boolean drivers = entity == 2;
        long group = c.q("group", fleet.root.id);
        long[] period = fleet.period(fuzzy);
        List<Integer> members = drivers ? fleet.driverIdsOf(group) : fleet.vehicleIdsOf(group);
        List<List<Integer>> rowsOf = new ArrayList<>();
        if (entity == 0) rowsOf.add(members); else for (Integer id : members) rowsOf.add(List.of(id));
        List<JsonObject> rows = new ArrayList<>();
        for (List<Integer> ids : rowsOf) {
            int id = entity == 0 ? (int) group : ids.get(0);
            String name = entity == 0 ? "" : drivers ? fleet.driver(id).name : fleet.vehicle(id).label;
            JsonArray ents = new JsonArray();
            double value = 0;
            for (long day = period[0]; day < period[1]; day += 86_400_000L) {
                double sum = 0;
                for (Integer member : ids) sum += Fleet.metricValue(type, fleet.journeys(member, drivers, day, day + 86_400_000L));
                ents.add(o("entID", id, "entName", name, "entType", entity, "entValues", new double[]{Fleet.round(sum / ids.size())},
                        "trdTimeJson", Fleet.jsonTime(day), "gugCount", 1));
            }
            for (Integer member : ids) value += Fleet.metricValue(type, fleet.journeys(member, drivers, period[0], period[1])) / ids.size();
            rows.add(o("scEntID", id, "sortInd", 0, "sortVal", Fleet.round(value), "lab", name, "cSymbol", "\u20ac", "ents", ents));
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get("sortVal").getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("sortInd", i + 1);
            list.add(rows.get(i));
        }
        return list;
    }

    // ReportService

    /** Creates the report at once; its status is then ready (0), or failed (1) when it names nothing. */
    private Object createReport(FleetServer.Call c, boolean journey) {
        JsonObject r = c.json().getAsJsonObject();
        Fleet.Report report = new Fleet.Report();
        report.id = 901 + fleet.reports.size();
        report.journey = journey;
        report.centricity = r.has("centricity") ? r.get("centricity").getAsInt() : 1;
        report.fuzzyDate = r.has("fuzzyDate") ? r.get("fuzzyDate").getAsInt() : 7;
        JsonArray ids = r.has(journey ? "entityIds" : "groupIds") ? r.getAsJsonArray(journey ? "entityIds" : "groupIds") : new JsonArray();
        report.ids = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) report.ids[i] = ids.get(i).getAsInt();
        report.status = report.ids.length == 0 ? 1 : 0;
        fleet.reports.put(report.id, report);
        return report.id;
    }

    private Fleet.Report report(FleetServer.Call c) {
        Fleet.Report report = fleet.reports.get((int) c.q("rpt", -1));
        if (report == null) throw new IllegalArgumentException("No report " + c.q("rpt"));
        return report;
    }

    private Object journeyReport(Fleet.Report report) {
        boolean byDriver = report.centricity == 2;
        long[] period = fleet.period(report.fuzzyDate);
        JsonArray sections = new JsonArray();
        for (int id : report.ids) {
            List<Fleet.Journey> js = fleet.journeys(id, byDriver, period[0], period[1]);
            JsonArray rows = new JsonArray();
            double distance = 0;
            long travel = 0, idle = 0, atLocation = 0;
            for (int i = 0; i < js.size(); i++) {
                Fleet.Journey j = js.get(i);
                long stay = i + 1 < js.size() ? (js.get(i + 1).start - j.end) / 1000 : 0;
                Fleet.Vehicle v = fleet.vehicle(j.vehicleId);
                Fleet.Driver d = fleet.driver(j.driverId);
                Fleet.Place from = nearestPlace(j.first().lat, j.first().lon, 1), to = nearestPlace(j.last().lat, j.last().lon, 1);
                rows.add(o("jrctdrVehID", j.vehicleId, "jrctdrDrvID", j.driverId,
                        "jrctdrVehOrDrv", byDriver ? (v == null ? "" : v.label) : (d == null ? "" : d.name),
                        "jrctdrStrLocation", j.first().address, "jrctdrStrLatitude", j.first().lat, "jrctdrStrLongitude", j.first().lon,
                        "jrctdrStrPls", from == null ? new String[0] : new String[]{from.name}, "jrctdrStrTimeJson", Fleet.jsonTime(j.start),
                        "jrctdrTrvTime", (j.end - j.start) / 1000, "jrctdrDistance", Fleet.round(j.distanceKm),
                        "jrctdrStpLocation", j.last().address, "jrctdrStpPls", to == null ? new String[0] : new String[]{to.name},
                        "jrctdrStpLatitude", j.last().lat, "jrctdrStpLongitude", j.last().lon, "jrctdrArvTimeJson", Fleet.jsonTime(j.end),
                        "jrctdrIdlDuration", j.idleSeconds, "jrctdrTimAtLocation", stay));
                distance += j.distanceKm; travel += (j.end - j.start) / 1000; idle += j.idleSeconds; atLocation += stay;
            }
            String name = byDriver ? (fleet.driver(id) == null ? "" : fleet.driver(id).name) : (fleet.vehicle(id) == null ? "" : fleet.vehicle(id).label);
            sections.add(o("jrcsh", o("jrcshVehID", byDriver ? 0 : id, "jrcshDrvID", byDriver ? id : null, "jrcshName", name),
                    "jrcst", rows, "jrcsf", o("jrcsfTvlTime", travel, "jrcsfDistance", Fleet.round(distance),
                            "jrcsfIdlDuration", idle, "jrcsfTimeLocation", atLocation)));
        }
        return o("rdStatus", report.status, "jrc", o("jrcss", sections));
    }

    /** One section for the vehicles (or drivers) of all the chosen groups, each once, and its totals. */
    private Object summaryReport(Fleet.Report report) {
        boolean byDriver = report.centricity == 2;
        long[] period = fleet.period(report.fuzzyDate);
        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int groupId : report.ids) {
            Fleet.Group group = fleet.group(groupId);
            if (group != null) names.add(group.name);
            for (Integer id : byDriver ? fleet.driverIdsOf(groupId) : fleet.vehicleIdsOf(groupId)) if (!ids.contains(id)) ids.add(id);
        }
        JsonArray rows = new JsonArray();
        long engine = 0, idle = 0, off = 0;
        double distance = 0, maxSpeed = 0;
        int stops = 0, activeDays = 0;
        for (Integer id : ids) {
            List<Fleet.Journey> js = fleet.journeys(id, byDriver, period[0], period[1]);
            long driving = 0, idling = 0;
            double km = 0, top = 0;
            java.util.Set<Long> days = new java.util.HashSet<>();
            for (Fleet.Journey j : js) {
                driving += (j.end - j.start) / 1000; idling += j.idleSeconds; km += j.distanceKm;
                days.add(j.start / 86_400_000L);
                for (Fleet.Point p : j.points) top = Math.max(top, p.speed);
            }
            long standing = Math.max(0, (period[1] - period[0]) / 1000 - driving - idling);
            String name = byDriver ? fleet.driver(id).name : fleet.vehicle(id).label;
            rows.add(o("srctdrEntityId", id, "srctdrEntityTypeId", byDriver ? 2 : 1, "srctdrItmName", name,
                    "srctdrEngOn", driving + idling, "srctdrDrvDur", driving, "srctdrIdlDur", idling,
                    "srctdrEngOff", standing, "srctdrAtvDays", days.size(),
                    "srctdrDis", Fleet.round(km), "srctdrMaxSpd", top, "srctdrNumStps", js.size()));
            engine += driving + idling; idle += idling; off += standing; distance += km; maxSpeed = Math.max(maxSpeed, top);
            stops += js.size(); activeDays += days.size();
        }
        String name = String.join(", ", names);
        JsonArray sections = new JsonArray();
        sections.add(o("srcsh", o("srcshName", name), "srcst", rows,
                "srcsf", o("srcsfLabel", name, "srcsfAtvDays", activeDays, "srcsfEngOn", engine,
                        "srcsfDrvDur", engine - idle, "srcsfIdlDur", idle, "srcsfEngOff", off, "srcsfDistace", Fleet.round(distance),
                        "srcsfMaxSpd", maxSpeed, "srcsfNumStps", stops)));
        return o("rdStatus", report.status, "src", o("srcss", sections));
    }

    // vehicleservice (the legacy immobiliser) and the vehicle portal

    private Object legacyImmobilizer(FleetServer.Call c, boolean immobilise) {
        Fleet.Vehicle v = fleet.vehicle(c.longGroup(1));
        if (v == null || !v.legacyImmobiliser) return o("success", false);
        v.immobilised = immobilise;
        v.tick = fleet.nextTick();
        return o("success", true);
    }

    private JsonArray portalPlaces() {
        JsonArray list = new JsonArray();
        for (Fleet.Place p : fleet.places) {
            Fleet.Category category = fleet.category(p.categoryId);
            list.add(o("placeId", p.id, "placeType", p.type == 1 ? "HOTSPOT" : "GEOFENCE", "placeName", p.name,
                    "categoryId", p.categoryId, "address", p.address, "city", p.city, "state", p.state, "showOnMap", p.showOnMap,
                    "showInReports", p.showInReports, "contactName", p.contact, "phone", p.phone, "note", p.note,
                    "modifiedDateUTCTick", p.modified, "visible", p.visible, "clientPlaceId", p.clientId,
                    "categoryName", category == null ? "" : category.name, "geoShape", p.shape,
                    "geoShapeCenterLatitude", p.lat, "geoShapeCenterLongitude", p.lon));
        }
        return list;
    }

    private Object plot(long vehicleId) {
        Fleet.Vehicle v = fleet.vehicle(vehicleId);
        if (v == null) return new FleetServer.Reply(404, FleetServer.message("No vehicle " + vehicleId));
        return o("latitude", v.lat, "longitude", v.lon);
    }
}
