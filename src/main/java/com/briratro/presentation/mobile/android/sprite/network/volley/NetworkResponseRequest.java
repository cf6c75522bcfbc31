/*
 * Sends a request whose headers and body are built when Volley asks for them: getHeaders merges
 * the caller's headers with the current token, and getBody serializes the body object with the API
 * Gson. The response is passed through unparsed. deliverError diverts 401 answers to the success
 * listener, so that listener sees both normal answers and unauthorized ones.
 */
package com.briratro.presentation.mobile.android.sprite.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.briratro.presentation.mobile.android.sprite.network.ApiConstants;
import com.briratro.presentation.mobile.android.sprite.network.utils.GsonUtils;
import com.telmera.vzcauth.AuthHelper;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * A legacy service call whose raw response goes to the listener, a 401 too (the app's code renews
 * the token on it); the body is sent as JSON and the signed-in user's token as a bearer
 * Authorization header.
 */
public class NetworkResponseRequest extends Request<NetworkResponse> {

    private final Map<String, String> headers;
    private final Object body;
    private final Response.Listener<NetworkResponse> listener;
    private final AuthHelper authHelper;

    public NetworkResponseRequest(int method, String url, Map<String, String> headers, Object body,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener, AuthHelper authHelper) {
        super(method, url, errorListener);
        this.headers = headers;
        this.body = body;
        this.listener = listener;
        this.authHelper = authHelper;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The caller's map is copied, so adding the token leaves it unchanged; null headers start
        // an empty map.
        Map<String, String> allHeaders = headers == null ? new HashMap<>() : new HashMap<>(headers);
        // The token is read each time Volley asks for headers, not at construction. With no helper
        // or a signed-out user, no Authorization header is sent.
        if (authHelper != null && authHelper.isLoggedIn()) {
            allHeaders.put(ApiConstants.HEADER_AUTHORIZATION, ApiConstants.TOKEN_BEARER + authHelper.getToken());
        }
        return allHeaders;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body sends no payload; otherwise the JSON text is encoded as UTF-8 to match the
        // declared content type.
        return body == null ? null : GsonUtils.getApiGson().toJson(body).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // No parsing happens here; the raw response passes through with its cache headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // Only a 401 that carries a response goes to the success listener, which must therefore
        // check statusCode itself; a 500, or a timeout with no networkResponse, still reaches the
        // error listener.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            listener.onResponse(error.networkResponse);
        } else {
            super.deliverError(error);
        }
    }
}
