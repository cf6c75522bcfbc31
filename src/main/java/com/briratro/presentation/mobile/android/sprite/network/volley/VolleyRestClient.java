/*
 * Builds one shared Volley request queue and image loader whose network layer is an Apache
 * HttpClient with a custom TLS socket factory, a disk cache and 120-second timeouts. getInstance
 * creates the single instance on its first call. The constructor injects the logger, keeps the
 * application context, then builds the queue, so newRequestQueue can log and read the context.
 * Callers hand GsonRequest or NetworkResponseRequest objects to the add methods, which tag each
 * request, attach a retry policy and enqueue it. Server certificates pass through the platform's
 * default X509 trust manager plus a date-validity check on the leaf certificate.
 */
package com.briratro.presentation.mobile.android.sprite.network.volley;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.ImageLoader;
import com.briratro.presentation.mobile.android.sprite.network.BaseResponse;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/**
 *
 * Volley rest client singleton implementation
 */
public class VolleyRestClient {

    /**
     * Subfolder created under the external cache directory, or under the internal one when the
     * external directory is unavailable.
     */
    private static final String DEFAULT_CACHE_DIR = "fm_cache";
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private static VolleyRestClient mInstance;
    private Context mCtx;
    /**
     * With one retry and a multiplier of 1, Volley's DefaultRetryPolicy sends a timed-out request
     * once more with its timeout doubled, from 120000 ms to 240000 ms.
     */
    private static final int DEFAULT_MAX_RETRIES = 1;
    private static final float DEFAULT_BACKOFF_MULT = 1f;

    @Inject
    Logger logger;

    /**
     * Injection must run first because newRequestQueue logs through logger, and mCtx must be set
     * before getRequestQueue reads it.
     */
    private VolleyRestClient(Context context) {
        // initialize
        AppUIShareData.getApplicationComponent().inject(this);
        mCtx = context.getApplicationContext();
        mRequestQueue = getRequestQueue();
        // The image loader is bound to the queue present at this point; a later setRequestQueue
        // does not change the queue it uses.
        mImageLoader = new ImageLoader(mRequestQueue, new LruBitmapCache(LruBitmapCache.getCacheSize(mCtx)));
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the context passed on
     * any later call is ignored.
     */
    protected static synchronized VolleyRestClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleyRestClient(context);
        }
        return mInstance;
    }


    /**
     * Lazily builds and starts the queue on first use; the constructor already triggers this, so
     * the field is normally set before any caller arrives.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // lets make sure that we use application context rather than your activity or service context
            mRequestQueue = newRequestQueue(mCtx.getApplicationContext());
        }

        return mRequestQueue;
    }

    /**
     * Replaces the queue used by later add calls; the previous queue is not stopped here.
     */
    public void setRequestQueue(RequestQueue mRequestQueue) {
        this.mRequestQueue = mRequestQueue;
    }


    private RequestQueue newRequestQueue(Context context) {
        // define cache folder
        File rootCache = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available, so the internal
        // cache directory is used instead.
        if (rootCache == null) {
            logger.w("newRequestQueue", "Can't find External Cache Dir, " +
                    "switching to application specific cache directory");
            rootCache = context.getCacheDir();
        }

        File cacheDir = new File(rootCache, DEFAULT_CACHE_DIR);
        // The result of mkdirs is not checked; an already existing folder is fine.
        cacheDir.mkdirs();

        // define network impl
        BasicNetwork network = new BasicNetwork(new HttpClientStack(getCustomHttpClient()));

        // init and start requets queue
        DiskBasedCache cache = new DiskBasedCache(cacheDir, LruBitmapCache.getCacheSize(context));
        // The response cache takes the bitmap cache size as its byte limit, and start launches the
        // dispatcher threads at once, so requests added later run without any further call.
        RequestQueue rQueue = new RequestQueue(cache, network);
        rQueue.start();

        return rQueue;
    }

    /**
     * A null tag leaves the request untagged, so tag-based cancellation cannot match it. Every
     * request receives the same retry policy, replacing any it already had.
     */
    private <T> void addToRequestQueue(Request<T> req, Object tag) {
        if(tag != null)
            req.setTag(tag);

        // set a custom retry policy
        req.setRetryPolicy(new DefaultRetryPolicy(1000 * 120,
                DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT));

        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /**
     * Builds an HTTP/1.1, UTF-8 client with 120-second connect and read timeouts, sending http
     * through plain sockets on port 80 and https through CustomSSLSocketFactory on port 443. Any
     * exception while building is logged, and a plain DefaultHttpClient without these settings is
     * returned instead.
     */
    private HttpClient getCustomHttpClient() {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty key store, which is needed only to
            // satisfy the superclass constructor; certificate checks come from the trust manager
            // placed in sslContext.
            trustStore.load(null, null);

            SSLSocketFactory sf = new CustomSSLSocketFactory(trustStore);
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            HttpConnectionParams.setConnectionTimeout(params, 1000 * 120);
            HttpConnectionParams.setSoTimeout(params, 1000 * 120);

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            // A thread-safe manager lets the queue's several network dispatcher threads share this
            // one client.
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            logger.w("getCustomHttpClient", ""+e.getMessage());
            return new DefaultHttpClient();
        }
    }

    /**
     * The first argument becomes the request tag; the two add methods differ only in the request
     * type they accept.
     */
    public <T extends BaseResponse> void addGsonRequest( Object un, GsonRequest<T> gsonRequest) {
        addToRequestQueue(gsonRequest, un);
    }

    public void addNetworkRequest( Object un, NetworkResponseRequest gsonRequest) {
        addToRequestQueue(gsonRequest, un);
    }

    /**
     * Overrides socket creation so that TLS sockets come from its own SSLContext rather than from
     * the one the superclass built from the key store.
     */
    class CustomSSLSocketFactory extends SSLSocketFactory {
        SSLContext sslContext = SSLContext.getInstance("TLS");

        public CustomSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
                KeyManagementException, KeyStoreException, UnrecoverableKeyException {
            super(truststore);

            final X509TrustManager defaultTrustManager = findDefaultTrustManager();

            // checkServerTrusted first runs the platform check, then confirms that the leaf
            // certificate's dates cover the current time. Any failure from either step surfaces as
            // one CertificateException with a fixed message, and the original cause is dropped.
            TrustManager tm = new X509TrustManager() {
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType)
                        throws CertificateException {
                    try {
                        defaultTrustManager.checkServerTrusted(chain, authType);
                        chain[0].checkValidity();
                    } catch (Exception e) {
                        throw new CertificateException("Certificate not valid or trusted.");
                    }
                }

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType)
                        throws CertificateException {

                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            };

            // No key managers are passed, so no client certificate is offered; a null random
            // source lets the provider choose its own.
            sslContext.init(null, new TrustManager[]{tm}, null);
        }

        // trust manager backed by the system's trusted CAs
        private X509TrustManager findDefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager wins. When none exists, the KeyStoreException leaves the
            // constructor, and getCustomHttpClient then falls back to a default client.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new KeyStoreException("No default X509TrustManager available");
        }

        @Override
        public Socket createSocket() throws IOException {
            return sslContext.getSocketFactory().createSocket();
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                throws IOException {
            // Layers TLS over an already connected socket, as used when tunnelling through a
            // proxy; autoClose decides whether closing the TLS socket also closes the underlying
            // one.
            return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        }
    }
}
