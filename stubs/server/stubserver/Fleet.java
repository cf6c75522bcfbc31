/*
 * Stand-in for the data behind the fleet-tracking servers (not the real service): one small fleet
 * held in memory - an account with its permissions, groups, vehicles with positions and drivers,
 * journeys, alerts, places and categories, work orders, dashboards, reports, trackers and
 * immobilisations. The services in this folder read it and the calls that change things change it.
 * Every change takes a new tick from one counter, so "changes since lp" is a plain comparison;
 * places take theirs from a clock in UTC .NET ticks, the unit of the app's place sync time.
 */
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Builds the whole fleet once, in the constructor, from fixed tables plus a Random seeded with 7.
 * Journeys are laid out relative to the current UTC day, and any journey that would start after
 * creation is skipped. Lookups scan the lists and give null when nothing matches, while the id
 * lists of a group fall back to the root.
 */
public class Fleet {

    public static final String USER = "manager@fleet.test";
    public static final String PASSWORD = "Fleet-1234";
    public static final long ACCOUNT_ID = 4711;
    public static final int UNGROUPED_GROUP_ID = 9;
    /** The speed limit on the journeys' roads: a plot above it is a speeding violation. */
    public static final int SPEED_LIMIT = 60;

    /** Vehicle events, as the app's VehicleEvent reads them. */
    public static final int STARTUP = 122, SHUTDOWN = 123, MOVING = 2, IDLING = 3, STOPPED = 4;

    private static final DateTimeFormatter JSON_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");

    public static class Driver {
        /** fieldApp: the driver's field app, as the dispatch list reads it (0 none, 1 installed, 2 active). */
        public int id, fieldApp; public String name, number, phone, email; public long tick;
    }

    public static class Vehicle {
        public int id, driverId, event, direction, groupId;
        public String label, number, vin, make, model, registration, address;
        public int year;
        public long esn, imei;
        public double lat, lon, speed, odometer;
        public boolean garmin, legacyImmobiliser, immobiliser, immobilised, privacy;
        public long positionTime, tick;
    }

    public static class Group {
        public int id; public String name; public List<Group> subGroups = new ArrayList<>();
        public List<Integer> vehicleIds = new ArrayList<>(), driverIds = new ArrayList<>();
    }

    public static class Point {
        public double lat, lon, speed; public int direction, event; public long time; public String address;
    }

    public static class Journey {
        public int vehicleId, driverId; public List<Point> points = new ArrayList<>();
        public double distanceKm; public long start, end, idleSeconds;
        public Point first() { return points.get(0); }
        public Point last() { return points.get(points.size() - 1); }
    }

    public static class Alert {
        public int id, ruleId, type, priority, status, dbId; public Integer driverId, vehicleId;
        public String ruleName, trigger, threshold; public long time, tick; public double lat, lon;
    }

    public static class Category {
        public int id, color, image; public String name, key;
    }

    public static class Place {
        public int id, type, categoryId, showInReports = 1, showOnMap = 1, visible = 1;
        public String name, address, city, state, contact, phone, note, clientId, shape;
        public double lat, lon; public long modified; public List<Integer> groups = new ArrayList<>();
    }

    public static class WorkOrder {
        public int id, driverId, status, priority; public Integer duration, timeWindowFrom, timeWindowTo, rowState = 1;
        public String clientId, description, address1, address2, city, state, country, zip, customer, contact, phone;
        public double lat, lon; public String scheduled, statusDate; public Long order; public long tick;
    }

    public static class Dashboard {
        public int id; public String name, key; public List<Metric> metrics = new ArrayList<>();
    }

    public static class Metric {
        public int id, chartType, metricType, scope, entityType, statType, fuzzyDate; public String name;
    }

    public static class Report {
        public int id; public boolean journey; public int centricity, fuzzyDate; public int[] ids; public int status;
    }

    public static class Tracker {
        public long esn, gsm, imei; public String iccid; public int boxId; public Integer vehicleId; public boolean activated;
    }

    public static class Mobilization {
        public int vehicleId; public boolean mobilized; public int reason, statusGroupId; public long time; public String address;
    }

    public final long created = Fleet.now();
    private long tick = 1000, placeTick;
    private final Random random = new Random(7);
    public final String rowGuid = UUID.nameUUIDFromBytes("fleet-account".getBytes()).toString();

    public final Map<String, Boolean> features = new LinkedHashMap<>();
    public final Map<String, Integer> permissions = new LinkedHashMap<>();
    public final List<Driver> drivers = new ArrayList<>();
    public final List<Vehicle> vehicles = new ArrayList<>();
    public final Group root = new Group();
    public final List<Journey> journeys = new ArrayList<>();
    public final List<Alert> alerts = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Place> places = new ArrayList<>();
    public final List<WorkOrder> workOrders = new ArrayList<>();
    public final List<Dashboard> dashboards = new ArrayList<>();
    public final Map<Integer, Report> reports = new LinkedHashMap<>();
    public final List<Tracker> trackers = new ArrayList<>();
    public final List<Mobilization> mobilizations = new ArrayList<>();
    /** The devices registered for push messages, each with the token it registered. */
    public final Map<String, String> pushDevices = new LinkedHashMap<>();
    /** The stops sent to each vehicle's navigation device (the request bodies), by vehicle id. */
    public final Map<Integer, List<String>> sentStops = new LinkedHashMap<>();

    public Fleet() {
        // The account's features and permissions: every permission FULL (2), field app and
        // immobiliser on.
        features.put("_x0037_", true);
        features.put("_x0034_", true);
        features.put("_x0035_", true);
        features.put("_x0035_3", true);
        features.put("_x0039_7", true);
        for (String key : new String[]{"_x0031_7", "_x0034_2", "_x0033_6", "_x0038_2", "_x0038_4", "_x0031_41",
                "_x0032_2", "_x0035_3", "_x0031_3", "_x0031_32", "_x0037_8", "_x0031_46", "_x0032_0", "_x0033_0",
                "_x0033_2", "_x0033_", "_x0031_89", "_x0031_03", "_x0031_1", "_x0032_40", "_x0032_41", "REVEAL_NOW"}) {
            permissions.put(key, 2);
        }

        String[][] people = {{"Ann Byrne", "D-101", "+353 1 555 0101", "2"},
                {"Brian Kelly", "D-102", "+353 1 555 0102", "1"}, {"Cara Walsh", "D-103", "+353 1 555 0103", "2"},
                {"Declan Ryan", "D-104", "+353 1 555 0104", "1"}};
        for (int i = 0; i < people.length; i++) {
            Driver d = new Driver();
            d.id = 201 + i; d.name = people[i][0]; d.number = people[i][1]; d.phone = people[i][2];
            d.fieldApp = Integer.parseInt(people[i][3]);
            d.email = d.name.toLowerCase().replace(' ', '.') + "@fleet.test"; d.tick = nextTick();
            drivers.add(d);
        }

        String[][] cars = {{"Van 1", "WF0XXXTTGKKA12345", "Ford", "Transit", "2019", "191-D-1234"},
                {"Van 2", "WF0XXXTTGLKA12346", "Ford", "Transit", "2020", "201-D-2345"},
                {"Truck 3", "YV2RT40A8LB123456", "Volvo", "FH", "2020", "201-C-3456"},
                {"Car 4", "WVWZZZAUZMP123456", "Volkswagen", "Golf", "2021", "211-D-4567"},
                {"Car 5", "VF1RFB00XJ5123456", "Renault", "Megane", "2018", "181-G-5678"}};
        double[][] bases = {{53.3498, -6.2603}, {53.2707, -6.2034}, {52.6638, -8.6267}, {51.8985, -8.4756}, {53.2744, -9.0490}};
        String[] towns = {"Dublin", "Dundrum", "Limerick", "Cork", "Galway"};
        for (int i = 0; i < cars.length; i++) {
            Vehicle v = new Vehicle();
            v.id = 101 + i; v.label = cars[i][0]; v.number = "V-" + (101 + i); v.vin = cars[i][1];
            v.make = cars[i][2]; v.model = cars[i][3]; v.year = Integer.parseInt(cars[i][4]); v.registration = cars[i][5];
            v.driverId = i < drivers.size() ? drivers.get(i).id : 0;
            v.lat = bases[i][0]; v.lon = bases[i][1]; v.address = "Main Street, " + towns[i];
            v.event = i % 3 == 0 ? MOVING : (i % 3 == 1 ? STOPPED : IDLING);
            v.speed = v.event == MOVING ? 42 : 0; v.direction = 90 * i % 360;
            v.garmin = i % 2 == 0; v.legacyImmobiliser = i == 1; v.immobiliser = i != 1;
            v.esn = 4000000101L + i; v.imei = 350000000000101L + i; v.odometer = 20000 + 1500 * i;
            v.positionTime = created; v.tick = nextTick();
            vehicles.add(v);
            Tracker t = new Tracker();
            t.esn = v.esn; t.imei = v.imei; t.gsm = 353870000101L + i; t.iccid = "8935301000000101" + i;
            t.boxId = i % 2 == 0 ? 1 : 2; t.vehicleId = v.id; t.activated = true;
            trackers.add(t);
        }
        // Two trackers in the box, assigned to no vehicle yet: one of each kind.
        for (int i = 0; i < 2; i++) {
            Tracker t = new Tracker();
            t.esn = 4000000201L + i; t.imei = 350000000000201L + i; t.gsm = 353870000201L + i;
            t.iccid = "8935301000000201" + i; t.boxId = i + 1;
            trackers.add(t);
        }

        root.id = 1; root.name = "All vehicles";
        Group east = group(2, "East", 0, 1, 3), west = group(3, "West", 2, 4);
        root.subGroups.add(east); root.subGroups.add(west);

        String[][] cats = {{"1", "Customer", "-16776961", "1"}, {"2", "Depot", "-65536", "2"}, {"3", "Supplier", "-16711936", "3"}};
        for (String[] c : cats) {
            Category category = new Category();
            category.id = Integer.parseInt(c[0]); category.name = c[1]; category.color = Integer.parseInt(c[2]);
            category.image = Integer.parseInt(c[3]); category.key = c[1].toUpperCase();
            categories.add(category);
        }
        addPlace("Dublin depot", 2, bases[0][0], bases[0][1], "Main Street", "Dublin");
        addPlace("Cork customer", 1, bases[3][0], bases[3][1], "Main Street", "Cork");
        addPlace("Limerick supplier", 3, bases[2][0], bases[2][1], "Main Street", "Limerick");

        makeJourneys();
        makeAlerts();
        makeWorkOrders();
        makeDashboards();
    }

    private Group group(int id, String name, int... vehicleIndexes) {
        Group g = new Group();
        g.id = id; g.name = name;
        for (int i : vehicleIndexes) {
            Vehicle v = vehicles.get(i);
            v.groupId = id;
            g.vehicleIds.add(v.id);
            if (v.driverId != 0) g.driverIds.add(v.driverId);
        }
        return g;
    }

    /**
     * The wall clock. Robolectric answers System.currentTimeMillis() from its own paused clock in
     * the classes it loads, so the stand-in reads java.time, which it leaves alone.
     */
    public static long now() {
        return java.time.Instant.now().toEpochMilli();
    }

    public synchronized long nextTick() {
        return ++tick;
    }

    public synchronized long tick() {
        return tick;
    }

    /** The places' clock: now in UTC .NET ticks (100 ns since 0001-01-01), each reading after the last. */
    public synchronized long placeTick() {
        java.time.Instant now = java.time.Instant.now();
        placeTick = Math.max(placeTick + 1, 621_355_968_000_000_000L + now.getEpochSecond() * 10_000_000L + now.getNano() / 100);
        return placeTick;
    }

    public Vehicle vehicle(long id) {
        for (Vehicle v : vehicles) if (v.id == id) return v;
        return null;
    }

    public Vehicle vehicleByImei(long imei) {
        for (Vehicle v : vehicles) if (v.imei == imei || v.esn == imei) return v;
        return null;
    }

    public Driver driver(long id) {
        for (Driver d : drivers) if (d.id == id) return d;
        return null;
    }

    public Tracker tracker(long esn) {
        for (Tracker t : trackers) if (t.esn == esn || t.imei == esn) return t;
        return null;
    }

    public Group group(long id) {
        return findGroup(root, id);
    }

    private Group findGroup(Group g, long id) {
        if (g.id == id) return g;
        for (Group s : g.subGroups) {
            Group found = findGroup(s, id);
            if (found != null) return found;
        }
        return null;
    }

    /** The vehicle ids of a group and all its subgroups; the root when the id names no group. */
    public List<Integer> vehicleIdsOf(long groupId) {
        List<Integer> ids = new ArrayList<>();
        Group g = group(groupId);
        collect(g == null ? root : g, ids, true);
        return ids;
    }

    public List<Integer> driverIdsOf(long groupId) {
        List<Integer> ids = new ArrayList<>();
        Group g = group(groupId);
        collect(g == null ? root : g, ids, false);
        return ids;
    }

    private void collect(Group g, List<Integer> ids, boolean vehiclesWanted) {
        for (Integer id : vehiclesWanted ? g.vehicleIds : g.driverIds) if (!ids.contains(id)) ids.add(id);
        for (Group s : g.subGroups) collect(s, ids, vehiclesWanted);
    }

    public Place addPlace(String name, int categoryId, double lat, double lon, String address, String city) {
        Place p = new Place();
        p.id = places.isEmpty() ? 301 : places.get(places.size() - 1).id + 1;
        p.name = name; p.categoryId = categoryId; p.lat = lat; p.lon = lon; p.address = address; p.city = city;
        p.state = ""; p.contact = ""; p.phone = ""; p.note = ""; p.clientId = "P" + p.id;
        p.shape = String.format(java.util.Locale.ROOT, "POINT(%f %f)", lon, lat);
        p.modified = placeTick();
        places.add(p);
        return p;
    }

    public Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    /** Two journeys a working day for each vehicle over the last three weeks, from its base and back. */
    private void makeJourneys() {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (Vehicle v : vehicles) {
            for (int day = 21; day >= 0; day--) {
                LocalDate date = today.minusDays(day);
                if (date.getDayOfWeek() == DayOfWeek.SUNDAY) continue;
                double bearing = random.nextDouble() * 2 * Math.PI;
                double km = 5 + random.nextInt(25);
                double toLat = v.lat + Math.cos(bearing) * km / 111.0;
                double toLon = v.lon + Math.sin(bearing) * km / (111.0 * Math.cos(Math.toRadians(v.lat)));
                long out = date.atTime(8, random.nextInt(50)).toInstant(ZoneOffset.UTC).toEpochMilli();
                long back = date.atTime(15, random.nextInt(50)).toInstant(ZoneOffset.UTC).toEpochMilli();
                if (out > created) continue;
                journeys.add(journey(v, v.lat, v.lon, toLat, toLon, out, v.address, "Stop " + v.id + "-" + date));
                if (back > created) continue;
                journeys.add(journey(v, toLat, toLon, v.lat, v.lon, back, "Stop " + v.id + "-" + date, v.address));
            }
        }
    }

    private Journey journey(Vehicle v, double lat1, double lon1, double lat2, double lon2, long start, String from, String to) {
        Journey j = new Journey();
        j.vehicleId = v.id; j.driverId = v.driverId; j.start = start;
        int steps = 6;
        double km = distanceKm(lat1, lon1, lat2, lon2) * 1.3;
        long seconds = (long) (km / 45.0 * 3600);
        int direction = (int) ((Math.toDegrees(Math.atan2(lon2 - lon1, lat2 - lat1)) + 360) % 360);
        for (int i = 0; i <= steps; i++) {
            Point p = new Point();
            p.lat = lat1 + (lat2 - lat1) * i / steps; p.lon = lon1 + (lon2 - lon1) * i / steps;
            p.time = start + seconds * 1000 * i / steps; p.direction = direction;
            p.event = i == 0 ? STARTUP : (i == steps ? SHUTDOWN : MOVING);
            p.speed = i == 0 || i == steps ? 0 : 35 + random.nextInt(40);
            p.address = i == 0 ? from : (i == steps ? to : "On the road");
            j.points.add(p);
        }
        j.distanceKm = km; j.end = start + seconds * 1000; j.idleSeconds = 60 + random.nextInt(600);
        return j;
    }

    /** Eight alerts of the last hours: six open (status 1) and two closed (status 0), which the alert list leaves out. */
    private void makeAlerts() {
        String[][] rules = {{"Speeding", "62", "Speed above", "120 km/h"}, {"Long stop", "57", "Stopped for", "30 min"},
                {"Harsh driving", "37", "Harsh braking", "0.4 g"}, {"Geofence", "60", "Left place", "Dublin depot"}};
        for (int i = 0; i < 8; i++) {
            Vehicle v = vehicles.get(i % vehicles.size());
            String[] r = rules[i % rules.length];
            Alert a = new Alert();
            a.id = 501 + i; a.ruleId = 11 + i % rules.length; a.ruleName = r[0]; a.type = Integer.parseInt(r[1]);
            a.priority = i % 2; a.status = i % 3 == 2 ? 0 : 1; a.dbId = 1; a.vehicleId = v.id; a.driverId = v.driverId == 0 ? null : v.driverId;
            a.trigger = r[2]; a.threshold = r[3]; a.lat = v.lat; a.lon = v.lon;
            a.time = created - (8 - i) * 3600_000L; a.tick = nextTick();
            alerts.add(a);
        }
    }

    private void makeWorkOrders() {
        String[] descriptions = {"Deliver parts", "Collect returns", "Service visit"};
        for (int i = 0; i < descriptions.length; i++) {
            Place p = places.get(i % places.size());
            WorkOrder w = new WorkOrder();
            w.id = 701 + i; w.driverId = drivers.get(i).id; w.clientId = "WO-" + w.id; w.description = descriptions[i];
            w.lat = p.lat; w.lon = p.lon; w.address1 = p.address; w.address2 = ""; w.city = p.city; w.state = "";
            w.country = "IE"; w.zip = ""; w.customer = p.name; w.contact = "Front desk"; w.phone = "+353 1 555 0199";
            w.status = 1; w.priority = 1 + i % 3; w.duration = 30; w.order = (long) i;
            w.scheduled = jsonTime(created + 3600_000L * (i + 1)); w.statusDate = jsonTime(created);
            w.tick = nextTick();
            workOrders.add(w);
        }
    }

    private void makeDashboards() {
        Dashboard operations = new Dashboard();
        operations.id = 1; operations.name = "Operations"; operations.key = "OPERATIONS";
        operations.metrics.add(metric(11, "Distance travelled", 3, 1, 0));
        operations.metrics.add(metric(12, "Idling duration", 11, 0, 4));
        operations.metrics.add(metric(13, "Number of stops", 12, 2, 4));
        Dashboard safety = new Dashboard();
        safety.id = 2; safety.name = "Safety"; safety.key = "SAFETY";
        safety.metrics.add(metric(21, "Idling duration", 11, 2, 0));
        safety.metrics.add(metric(22, "Average speed", 1, 2, 0));
        dashboards.add(operations);
        dashboards.add(safety);
    }

    /** A metric of the vehicles over the last seven days: chart type 0 rank, 1 trend, 2 gauge; stat type 0 average per day, 4 total. */
    private Metric metric(int id, String name, int metricType, int chartType, int statType) {
        Metric m = new Metric();
        m.id = id; m.name = name; m.metricType = metricType; m.chartType = chartType; m.scope = 0;
        m.entityType = 1; m.statType = statType; m.fuzzyDate = 12;
        return m;
    }

    public Metric metric(int id) {
        for (Dashboard d : dashboards) for (Metric m : d.metrics) if (m.id == id) return m;
        return null;
    }

    /** The journeys of a vehicle (or of a driver, when byDriver) that start within [from, to). */
    public List<Journey> journeys(int id, boolean byDriver, long from, long to) {
        List<Journey> list = new ArrayList<>();
        for (Journey j : journeys) {
            if ((byDriver ? j.driverId : j.vehicleId) == id && j.start >= from && j.start < to) list.add(j);
        }
        return list;
    }

    /**
     * One value of a metric over journeys, in the units the app formats: distance in km (3), stops
     * (12), plots above the speed limit (18), average speed in km/h (1), in seconds idling (11),
     * engine on (4), driving (21) and stopped between a day's journeys (20), the day's first start
     * in seconds after midnight, averaged over the days (19), otherwise hours driven.
     */
    public static double metricValue(int metricType, List<Journey> list) {
        double distance = 0, hours = 0, idle = 0, stopped = 0, speeding = 0;
        Map<Long, Long> firstStarts = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            Journey j = list.get(i), before = i == 0 ? null : list.get(i - 1);
            distance += j.distanceKm; hours += (j.end - j.start) / 3600_000.0; idle += j.idleSeconds;
            for (Point p : j.points) if (p.speed > SPEED_LIMIT) speeding++;
            if (before != null && before.vehicleId == j.vehicleId && before.start / 86_400_000L == j.start / 86_400_000L) {
                stopped += (j.start - before.end) / 1000.0;
            }
            firstStarts.merge(j.start / 86_400_000L, j.start % 86_400_000L / 1000, Math::min);
        }
        switch (metricType) {
            case 3: return round(distance);
            case 12: return list.size();
            case 18: return speeding;
            case 11: return round(idle);
            case 4: return round(hours * 3600 + idle);
            case 21: return round(hours * 3600);
            case 20: return round(stopped);
            case 19: return round(firstStarts.values().stream().mapToLong(Long::longValue).average().orElse(0));
            case 1: return hours == 0 ? 0 : round(distance / hours);
            default: return round(hours);
        }
    }

    /**
     * The scorecard metrics the fleet holds no data for: fuel (6, 7, 23, 25), costs (14, 15, 22),
     * driving style (8, 16), high speed (9) and speeding severity (17), work orders' arrivals and
     * site times (13, 24), sensors (26).
     */
    public static final List<Integer> NO_DATA_METRICS = List.of(6, 7, 8, 9, 13, 14, 15, 16, 17, 22, 23, 24, 25, 26);

    public static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** The [start, end) of a fuzzy date (the app's FuzzyDate values) in UTC milliseconds. */
    public long[] period(int fuzzyDate) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        LocalDate today = now.toLocalDate();
        LocalDate start, end, monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate quarter = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
        switch (fuzzyDate) {
            case 7: start = today; end = today.plusDays(1); break;
            case 8: start = today.minusDays(1); end = today; break;
            case 10: start = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); end = today.plusDays(1); break;
            case 11: end = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); start = end.minusWeeks(1); break;
            case 20: start = today.withDayOfMonth(1); end = today.plusDays(1); break;
            case 21: end = today.withDayOfMonth(1); start = end.minusMonths(1); break;
            case 22: start = today.minusDays(29); end = today.plusDays(1); break;
            case 13: end = monday.minusDays(2); start = monday.minusWeeks(1); break;
            case 14: case 15: case 16: start = monday.minusWeeks(fuzzyDate - 12); end = start.plusWeeks(1); break;
            case 23: end = today.withDayOfMonth(1).minusMonths(1); start = end.minusMonths(1); break;
            case 24: end = today.withDayOfMonth(1); start = end.minusMonths(3); break;
            case 25: start = today.minusDays(89); end = today.plusDays(1); break;
            case 30: start = quarter; end = today.plusDays(1); break;
            case 31: end = quarter; start = end.minusMonths(3); break;
            case 36: end = quarter.minusMonths(3); start = end.minusMonths(3); break;
            case 32: case 33: case 34: case 35:
                start = today.withDayOfYear(1).plusMonths(3 * (fuzzyDate - 32)); end = start.plusMonths(3); break;
            case 40: start = today.withDayOfYear(1); end = today.plusDays(1); break;
            case 41: start = today.withDayOfMonth(1).minusMonths(11); end = today.plusDays(1); break;
            case 50: start = LocalDate.of(2000, 1, 1); end = today.plusDays(1); break;
            default:
                if (fuzzyDate >= 0 && fuzzyDate <= 6) {
                    // A week day: its latest occurrence, today included. The app counts Sunday as 0.
                    DayOfWeek day = DayOfWeek.of(fuzzyDate == 0 ? 7 : fuzzyDate);
                    start = today.with(TemporalAdjusters.previousOrSame(day)); end = start.plusDays(1);
                } else {
                    // The last seven days (12) and anything not named above.
                    start = today.minusDays(6); end = today.plusDays(1);
                }
        }
        return new long[]{start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                end.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()};
    }

    public static String jsonTime(long millis) {
        return JSON_TIME.format(java.time.Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC));
    }

    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
