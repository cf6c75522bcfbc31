package com.telmera.vzcalerts.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.network.AlertServiceApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a signed street view image and hides images whose top rows are a single color.
 */
public class StreetViewThumbnailUtil {

    /**
     * Rows compared against pixel (0,0). For a 640-wide image that is at most 1920 pixels.
     */
    private static final int NUMBER_OF_LINES_FOR_COLOR_CHECK = 3;

    private static StreetViewThumbnailUtil instance;

    /**
     * Created lazily. Synchronized so two threads cannot each create an instance.
     */
    public static synchronized StreetViewThumbnailUtil getInstance() {
        if (instance == null) {
            instance = new StreetViewThumbnailUtil();
        }
        return instance;
    }

    /**
     * Overwritten by each signing response just before the image load that reads it.
     */
    private String currentUrl = null;

    /**
     * Load a street view thumbnail from specified location.
     * <p>
     * If the first lines of the loaded image are a single color (no thumbnail for the location),
     * the thumbnail will not be displayed.
     *
     * @param latitude  A double representing the latitude for the location in the map
     * @param longitude A double representing the longitude for the location in the map
     * @param heading   An integer representing the where the camera is looking, in degrees
     * @param imageView The ImageView that will be used to display the thumbnail
     */
    public void loadStreetViewThumbnail(double latitude, double longitude, int heading,
                                        final ImageView imageView) {
        // If the image is one color or never arrives, the view's visibility is left unchanged.
        loadStreetViewThumbnail(latitude, longitude, heading, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                imageView.setImageBitmap(loadedImage);
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fetch the signed URL given a latitude and longitude.
     *
     * @param latitude         double of latitude
     * @param longitude        double of longitude
     * @param imageLoadingListener simpleImageLoadingListener
     */
    private void loadStreetViewThumbnail(double latitude, double longitude, int heading,
                                         final SimpleImageLoadingListener imageLoadingListener) {
        // The plain URL goes to the backend for signing. Only the signed URL is ever loaded.
        String url = getGoogleMapUrl(latitude, longitude, heading);
        AlertServiceApi.Companion.newInstance(VZCAlertsHelper.Companion.getRetrofit()).signGoogleMapURL(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                currentUrl = response.body();
                if (imageLoadingListener != null) {
                    loadImage(imageLoadingListener);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                //Don't do anything if something goes wrong.
            }
        });
    }

    /**
     * Use ImageLoader to fetch the thumbnail.
     */
    private void loadImage(final SimpleImageLoadingListener imageLoadingListener) {

        ImageLoader.getInstance().loadImage(currentUrl, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                try {
                    // Pixel (0,0) is the reference. Because j starts at 1, column 0 of rows 1 and
                    // 2 is never compared.
                    final int correctColor = loadedImage.getPixel(0, 0);
                    boolean sameImage = true;

                    // The labeled break leaves both loops at the first pixel that differs.
                    OUTER:
                    for (int i = 0; i < NUMBER_OF_LINES_FOR_COLOR_CHECK; i++) {
                        for (int j = 1; j < loadedImage.getWidth(); j++)
                            if (correctColor != loadedImage.getPixel(j, i)) {
                                sameImage = false;
                                break OUTER;
                            }
                    }

                    // Only an image with at least one differing pixel reaches the caller. A
                    // uniform image is dropped without notice.
                    if (!sameImage)
                        imageLoadingListener.onLoadingComplete(imageUri, view, loadedImage);

                } catch (NullPointerException e) {
                    // Do Nothing because the image seems to have no data
                }
            }
        });
    }

    /**
     * Return the correct URL for the latitude and longitude provided.
     *
     * @param latitude  double of latitude
     * @param longitude double of longitude
     * @return A valid url to fetch the thumbnail
     */
    private String getGoogleMapUrl(double latitude, double longitude, int heading) {
        // Coordinates use Java's default double formatting. For example, 40.5 and -73.25 give
        // "location=40.5,-73.25".
        return "http://maps.googleapis.com/maps/api/streetview?" +
                "size=640x200&location=" + latitude + "," + longitude + "&heading=" + heading + "&sensor=true";
    }

    /**
     * Opens the location in an external street view app. Shows a toast when no app takes the
     * intent.
     */
    public static class StreetViewThumbnailOnClickListener implements View.OnClickListener {

        private Context context;
        private double latitude;
        private double longitude;
        private int heading;

        public StreetViewThumbnailOnClickListener(Context context, double latitude, double longitude, int heading) {
            this.context = context;
            this.latitude = latitude;
            this.longitude = longitude;
            this.heading = heading;
        }

        @Override
        public void onClick(View v) {
            try {
                // Example: 40.5, -73.25 with heading 90 gives
                // "google.streetview:cbll=40.5,-73.25&cbp=1,90".
                String uri = "google.streetview:cbll=" + latitude + "," + longitude + "&cbp=1," + heading;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                context.startActivity(intent);
            } catch (Exception e) {
                //No Street View application installed
                Toast.makeText(context, context.getString(R.string.map_street_view_not_found), Toast.LENGTH_LONG).show();
            }
        }
    }
}
