/*
 * Stand-in for the version (app end-of-life notice) service, not the real one:
 * GET mavi/v1/version?appId=&platform=&appVersion= compares the app's version with the versions this
 * service knows for the app and answers {"status", "message", "link"} with the statuses the version
 * module reads: 0 good (a version after the latest), 1 a new version exists, 2 what's new (the latest
 * version, with its what's-new text), 3 near end of life, 4 end of life, 5 taken offline. The link is
 * the app's id, which the module makes the store link of. No token is needed.
 */
package stubserver;

import static stubserver.FleetService.o;

public class VersionService {

    /** The latest version, the oldest still supported, the oldest not near its end of life, one taken offline. */
    static final String LATEST = "2.0.0", SUPPORTED = "1.0.0", NOT_NEAR_END = "1.50.0", OFFLINE = "1.90.0";

    void register(FleetServer s) {
        s.route("GET", "/mavi/v1/version", false, c -> {
            String app = c.q("appId"), version = c.q("appVersion");
            if (app == null || app.isBlank() || version == null || !version.matches(".*\\d.*")) {
                return new FleetServer.Reply(400, FleetServer.message("appId and appVersion are required."));
            }
            if (compare(version, OFFLINE) == 0) {
                return o("status", 5, "message", "This version has been taken offline. Please update to " + LATEST + ".", "link", app);
            } else if (compare(version, SUPPORTED) < 0) {
                return o("status", 4, "message", "This version is no longer supported. Please update to " + LATEST + ".", "link", app);
            } else if (compare(version, NOT_NEAR_END) < 0) {
                return o("status", 3, "message", "This version will soon stop working. Please update to " + LATEST + ".", "link", app);
            } else if (compare(version, LATEST) < 0) {
                return o("status", 1, "message", "Version " + LATEST + " is available.", "link", app);
            } else if (compare(version, LATEST) == 0) {
                return o("status", 2, "message", "What's new in " + LATEST + ": faster maps and clearer alerts.", "link", app);
            }
            return o("status", 0, "message", "", "link", app);
        });
    }

    /** Compares dotted versions number by number ("1.10.0" is after "1.9.3"). */
    static int compare(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
