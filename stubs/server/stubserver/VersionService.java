/*
 * Stand-in for the version (app end-of-life notice) service, not the real one:
 * GET /mavi/v1/version?appId=&platform=&appVersion= compares the app's version with the versions
 * this service knows and answers {"status", "message", "link", "version"}: 0 up to date,
 * 1 a newer version exists, 2 what's new in this version, 3 this version nears its end of life,
 * 4 this version has reached its end of life. An unknown app gets 404. No token is needed.
 */
package stubserver;

import java.util.Map;

import static stubserver.FleetService.o;

public class VersionService {

    /** Per app id: the latest version, the oldest still supported, the oldest not near end of life. */
    private static final Map<String, String[]> APPS = Map.of(
            "com.briratro.presentation.mobile.android.sprite", new String[]{"2.0.0", "1.0.0", "1.50.0"});

    void register(FleetServer s) {
        s.route("GET", "/mavi/v1/version", false, c -> {
            String app = c.q("appId"), version = c.q("appVersion");
            String[] known = app == null ? null : APPS.get(app);
            if (known == null || version == null) return new FleetServer.Reply(404, FleetServer.message("Unknown app."));
            String link = "market://details?id=" + app;
            int status;
            String message;
            if (compare(version, known[1]) < 0) {
                status = 4; message = "This version is no longer supported. Please update to " + known[0] + ".";
            } else if (compare(version, known[2]) < 0) {
                status = 3; message = "This version will soon stop working. Please update to " + known[0] + ".";
            } else if (compare(version, known[0]) < 0) {
                status = 1; message = "Version " + known[0] + " is available.";
            } else if (compare(version, known[0]) == 0) {
                status = 2; message = "What's new in " + known[0] + ": faster maps and clearer alerts.";
            } else {
                status = 0; message = "";
            }
            return o("status", status, "message", message, "link", link, "version", known[0]);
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
