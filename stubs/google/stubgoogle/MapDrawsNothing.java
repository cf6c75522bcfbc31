/*
 * Stand-in for Google's map renderer (Play services' SupportMapFragment, which needs Play services
 * on the device): the map fragment hands over, as Google does once the map is ready, a map that
 * draws nothing but keeps what the screen gives it - the markers with their titles, positions and
 * snippets, the camera as the screen moves it, and the tap, long-press and marker-tap listeners -
 * so that the screens' own code runs past their map calls. AppTestRunner installs it for every
 * screen. The obfuscated names are play-services-maps 18.0.0's.
 */
package stubgoogle;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

@Implements(SupportMapFragment.class)
public class MapDrawsNothing {

    /** The zoom at which Google's map shows the smallest area. */
    private static final float MAX_ZOOM = 21;

    /** What the screen last asked a tap, and a long press, on the map to do. */
    private static zzal onMapClick;
    private static zzap onMapLongClick;

    /** The markers on the newest map, each with the object that stands for it on the map. */
    public static final Map<MarkerOptions, Object> markers = new LinkedHashMap<>();
    private static Object markerClickListener;

    /** Where the newest map's camera is. */
    private static CameraPosition camera;

    /** A tap on the map at the point, as Google reports it. */
    public static void tap(LatLng point) throws Exception {
        onMapClick.zzb(point);
    }

    /** A long press on the map at the point, as Google reports it. */
    public static void longPress(LatLng point) throws Exception {
        onMapLongClick.zzb(point);
    }

    /** Taps the newest marker of this title: the map hands it to the marker-click listener. */
    public static void tapMarker(String title) throws Exception {
        Object marker = null;
        for (Map.Entry<MarkerOptions, Object> added : markers.entrySet()) {
            if (title.equals(added.getKey().getTitle())) marker = added.getValue();
        }
        for (Method call : markerClickListener.getClass().getMethods()) {
            if (call.getParameterCount() == 1 && call.getParameterTypes()[0].isInstance(marker)) {
                call.setAccessible(true);
                call.invoke(markerClickListener, marker);
            }
        }
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        markers.clear();
        camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
        CameraUpdateFactory.zza(cameraUpdates());
        BitmapDescriptorFactory.zza(nothing(zzi.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(nothing(IGoogleMapDelegate.class))));
    }

    /**
     * An object of the interface whose methods return nothing, another such object, the camera, or the origin of the
     * screen; the map's keep the listeners, markers and camera moves they are handed.
     */
    private static <T> T nothing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
                case "setOnMapClickListener": onMapClick = (zzal) args[0]; return null;
                case "setOnMapLongClickListener": onMapLongClick = (zzap) args[0]; return null;
                case "setOnMarkerClickListener": markerClickListener = args[0]; return null;
                case "addMarker": markers.put((MarkerOptions) args[0], marker((MarkerOptions) args[0])); return markers.get(args[0]);
                case "clear": markers.clear(); return null;
                case "getCameraPosition": return camera;
                case "moveCamera": case "animateCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                    camera = ObjectWrapper.<UnaryOperator<CameraPosition>>unwrap((IObjectWrapper) args[0]).apply(camera);
                    return null;
                case "toScreenLocation": return ObjectWrapper.wrap(new Point());
                default:
                    // A polyline (or another shape) is the same as another only when it is that one.
                    if (result == boolean.class && args != null && args.length == 1 && method.getParameterTypes()[0] == type) return proxy == args[0];
                    if (result.isInterface()) return nothing(result);
                    if (result == CameraPosition.class) return camera;
                    if (result == LatLng.class) return new LatLng(0, 0);
                    return result.isPrimitive() && result != void.class ? Array.get(Array.newInstance(result, 1), 0) : null;
            }
        }));
    }

    /** A marker that answers what its options hold, changes them as the screen changes it, and leaves the map when removed. */
    private static zzx marker(MarkerOptions options) {
        zzx drawsNothing = nothing(zzx.class);
        return (zzx) Proxy.newProxyInstance(zzx.class.getClassLoader(), new Class<?>[]{zzx.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "zzi": return options.getPosition();
                case "zzu": options.position((LatLng) args[0]); return null;
                case "zzl": return options.getTitle();
                case "zzy": options.title((String) args[0]); return null;
                case "zzk": return options.getSnippet();
                case "zzw": options.snippet((String) args[0]); return null;
                case "zzG": return options.isVisible();
                case "zzz": options.visible((Boolean) args[0]); return null;
                case "zzn": markers.remove(options); return null;
                // A marker is the same as another only when it is that marker.
                case "zzC": return proxy == args[0];
                case "zzg": case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: return method.invoke(drawsNothing, args);
            }
        });
    }

    /** Camera updates, each the move it asks of the camera. */
    private static ICameraUpdateFactoryDelegate cameraUpdates() {
        return (ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(ICameraUpdateFactoryDelegate.class.getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> {
                    UnaryOperator<CameraPosition> move;
                    switch (method.getName()) {
                        case "newCameraPosition": move = from -> (CameraPosition) args[0]; break;
                        case "newLatLng": move = from -> CameraPosition.fromLatLngZoom((LatLng) args[0], from.zoom); break;
                        case "newLatLngZoom": move = from -> CameraPosition.fromLatLngZoom((LatLng) args[0], (float) args[1]); break;
                        case "newLatLngBounds": case "newLatLngBoundsWithSize": move = from -> fit((LatLngBounds) args[0]); break;
                        case "zoomTo": move = from -> CameraPosition.fromLatLngZoom(from.target, (float) args[0]); break;
                        case "zoomBy": case "zoomByWithFocus": move = from -> CameraPosition.fromLatLngZoom(from.target, from.zoom + (float) args[0]); break;
                        case "zoomIn": move = from -> CameraPosition.fromLatLngZoom(from.target, from.zoom + 1); break;
                        case "zoomOut": move = from -> CameraPosition.fromLatLngZoom(from.target, from.zoom - 1); break;
                        default: move = from -> from;
                    }
                    return ObjectWrapper.wrap(move);
                });
    }

    /** The camera over the bounds' centre at the zoom where one tile's width (360 degrees at zoom 0) spans them. */
    private static CameraPosition fit(LatLngBounds bounds) {
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                Math.abs(bounds.northeast.longitude - bounds.southwest.longitude));
        float zoom = span == 0 ? MAX_ZOOM : (float) Math.min(MAX_ZOOM, Math.log(360 / span) / Math.log(2));
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), zoom);
    }
}
