/*
 * Turns a drawable resource, vector drawables included, into a map marker icon by drawing it at
 * its intrinsic size onto a new ARGB_8888 bitmap and wrapping that bitmap as a BitmapDescriptor.
 */
package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Map marker icons from drawable resources, vector drawables included.
 */
public class BitmapUtils {

    public static BitmapDescriptor generateBitmapDescriptorFromRes(Context context, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        // A drawable with no intrinsic size reports -1, and clamping to 1 keeps createBitmap from
        // rejecting the size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
