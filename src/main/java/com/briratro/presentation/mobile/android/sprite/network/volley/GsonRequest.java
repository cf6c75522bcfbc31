/*
 * Turns a Volley response into a BaseResponse subclass. The body is decoded as UTF-8 and parsed
 * with the API Gson, then the HTTP status and raw text are stamped on the result, which goes to
 * the listener on delivery.
 */
package com.briratro.presentation.mobile.android.sprite.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.briratro.presentation.mobile.android.sprite.network.BaseResponse;
import com.briratro.presentation.mobile.android.sprite.network.utils.GsonUtils;

import java.nio.charset.Charset;

/**
 * A request whose JSON answer is parsed into a response class with the API's Gson settings.
 */
public class GsonRequest<T extends BaseResponse> extends Request<T> {

    private final Class<T> responseClass;
    private final Response.Listener<T> listener;

    public GsonRequest(int method, String url, Class<T> responseClass, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, Charset.forName("UTF-8"));
            // An empty body or a literal JSON null makes fromJson return null, so the next line
            // throws NullPointerException, which the catch below turns into a parse error.
            T parsed = GsonUtils.getApiGson().fromJson(json, responseClass);
            parsed.setStatusCode(response.statusCode);
            parsed.setResponseBody(json);
            // The cache entry comes from the response headers, as in Volley's own requests.
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (RuntimeException e) {
            // Any runtime failure, malformed JSON included, reaches the error listener as a
            // ParseError instead of propagating.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
