package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Street view thumbnails: the image URL is signed by the fleet service, then loaded by the image
 * loader.
 */
public class StreetViewThumbnailUtil {

    private static StreetViewThumbnailUtil instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized StreetViewThumbnailUtil getInstance() {
        if (instance == null) {
            instance = new StreetViewThumbnailUtil();
        }
        return instance;
    }

    /**
     * Shows the thumbnail in the image view once it has loaded; on failure the view is left as is.
     */
    public void loadStreetViewThumbnail(double latitude, double longitude, int heading,
                                        final ImageView imageView, Context context) {
        loadStreetViewThumbnailWithListener(latitude, longitude, heading, context, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                imageView.setImageBitmap(loadedImage);
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Signs the URL off the main thread; the listener hears of the load, or of a failure when the
     * URL could not be signed.
     */
    public void loadStreetViewThumbnailWithListener(double latitude, double longitude, int heading,
                                                    Context context, ImageLoadingListener listener) {
        final String url = "https://maps.googleapis.com/maps/api/streetview?size=640x200&location="
                + latitude + "," + longitude + "&heading=" + heading;
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            String signedUrl = VolleyRestAdapter.getInstance(appContext).signGoogleMapURL(url);
            mainHandler.post(() -> {
                if (signedUrl == null) {
                    listener.onLoadingFailed(url, null, new FailReason(FailReason.FailType.NETWORK_DENIED, null));
                } else {
                    ImageLoader.getInstance().loadImage(signedUrl, listener);
                }
            });
        }).start();
    }
}
