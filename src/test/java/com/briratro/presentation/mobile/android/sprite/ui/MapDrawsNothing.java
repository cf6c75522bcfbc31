package com.briratro.presentation.mobile.android.sprite.ui;

import android.os.Handler;
import android.os.Looper;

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

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

/**
 * Test stand-in for Google's map renderer, which needs Play services: the map fragment hands over,
 * as Google does once the map is ready, a map whose every call draws nothing, so that the screens'
 * own code runs past their map calls. A test names it in @Config(shadows = ...).
 */
@Implements(SupportMapFragment.class)
public class MapDrawsNothing {

    /** What the screen last asked a tap on the map to do. */
    private static zzal onMapClick;

    /** A tap on the map at the point, as Google reports it. */
    public static void tap(LatLng point) throws Exception {
        onMapClick.zzb(point);
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        CameraUpdateFactory.zza(nothing(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(nothing(zzi.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap(nothing(IGoogleMapDelegate.class))));
    }

    /** An object of the interface whose methods return nothing, another such object or the camera (or a marker) at rest. */
    private static <T> T nothing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
                case "setOnMapClickListener": onMapClick = (zzal) args[0]; return null;
                default:
                    if (result.isInterface()) return nothing(result);
                    if (result == CameraPosition.class) return CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
                    if (result == LatLng.class) return new LatLng(0, 0);
                    return result.isPrimitive() && result != void.class ? Array.get(Array.newInstance(result, 1), 0) : null;
            }
        }));
    }
}
