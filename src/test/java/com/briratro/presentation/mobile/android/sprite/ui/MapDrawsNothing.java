package com.briratro.presentation.mobile.android.sprite.ui;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test stand-in for Google's map renderer, which needs Play services: the map fragment hands over,
 * as Google does once the map is ready, a map whose every call draws nothing, so that the screens'
 * own code runs past their map calls. A test names it in @Config(shadows = ...). It keeps the
 * markers the screens add (a marker is where its options put it), and taps one as Google's map
 * does, through the screen's listener.
 */
@Implements(SupportMapFragment.class)
public class MapDrawsNothing {

    /** What the screen last asked a tap on the map to do. */
    private static zzal onMapClick;

    /** The markers added to the newest map, each with the object that stands for it on the map. */
    public static final Map<MarkerOptions, Object> markers = new LinkedHashMap<>();
    private static Object markerClickListener;

    /** A tap on the map at the point, as Google reports it. */
    public static void tap(LatLng point) throws Exception {
        onMapClick.zzb(point);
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
        CameraUpdateFactory.zza(nothing(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(nothing(zzi.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(nothing(IGoogleMapDelegate.class))));
    }

    /**
     * An object of the interface whose methods return nothing, another such object, the camera (or a marker) at rest,
     * or the origin of the screen.
     */
    private static <T> T nothing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
                case "setOnMapClickListener": onMapClick = (zzal) args[0]; return null;
                case "setOnMarkerClickListener": markerClickListener = args[0]; return null;
                case "addMarker": markers.put((MarkerOptions) args[0], nothing(result)); return markers.get(args[0]);
                case "toScreenLocation": return ObjectWrapper.wrap(new Point());
                default:
                    // A marker is the same as another only when it is that marker.
                    if (result == boolean.class && args != null && args.length == 1 && method.getParameterTypes()[0] == type) return proxy == args[0];
                    if (result.isInterface()) return nothing(result);
                    if (result == CameraPosition.class) return CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
                    if (result == LatLng.class) {
                        // A marker is where its options put it.
                        for (Map.Entry<MarkerOptions, Object> added : markers.entrySet()) {
                            if (added.getValue() == proxy) return added.getKey().getPosition();
                        }
                        return new LatLng(0, 0);
                    }
                    return result.isPrimitive() && result != void.class ? Array.get(Array.newInstance(result, 1), 0) : null;
            }
        }));
    }
}
