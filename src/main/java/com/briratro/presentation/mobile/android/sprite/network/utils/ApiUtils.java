/*
 * Adds timestamp and version query parameters to endpoint URLs and turns raw HTTP responses from
 * Volley or Retrofit into a BaseResponse. Both processResponse overloads copy the status and UTF-8
 * body, map the FM-AUTH and FM-RO headers onto flags, and then ask mainEventBuilder for at most
 * one MainEvent. That event is chosen by a fixed priority and posted on the default EventBus. The
 * Volley overload also returns the BaseResponse, while the Retrofit overload only posts.
 */
package com.briratro.presentation.mobile.android.sprite.network.utils;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.briratro.presentation.mobile.android.sprite.eventbus.MainEvent;
import com.briratro.presentation.mobile.android.sprite.network.BaseResponse;
import com.briratro.presentation.mobile.android.sprite.network.rest.IMandatoryParametersProvider;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

import de.greenrobot.event.EventBus;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class ApiUtils {

  public static String appendTimestampAndVersionNumberToUrl(String endPoint, IMandatoryParametersProvider mandatoryParamsProvider) {
    String tsFormated = generateUtcTimeStamp(mandatoryParamsProvider.getUtcTimeMilliseconds());
    // An endpoint that already has a query string gets the parameters joined with &, so
    // "/items?a=1" becomes "/items?a=1&ts=…&vn=…", while "/items" becomes "/items?ts=…&vn=…".
    String urlFormat = endPoint.contains("?") ? "%s&%s=%s&%s=%s" : "%s?%s=%s&%s=%s";
    return String.format(urlFormat, endPoint, "ts", tsFormated, "vn", mandatoryParamsProvider.getVersionName());
  }

  /**
   * Generates the timestamp for the REST calls
   */
  public static String generateUtcTimeStamp(long currentUtcDateMs) {
    // The pattern gives 14 digits from year down to second. A new formatter is built on each call
    // because SimpleDateFormat is not thread-safe.
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    // Formatting in UTC keeps the timestamp independent of the device time zone.
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    return sdf.format(currentUtcDateMs);
  }

  /**
   * A null response returns null and posts nothing. Headers are looked up by exact key in the
   * header map, and both helpers always run, so a missing header resets its flags to the no-header
   * values.
   */
  public static BaseResponse processResponse(NetworkResponse response, int method, String url) {
    if (response == null) return null;
    String mainEventLabel;
    BaseResponse baseResponse = new BaseResponse();
    baseResponse.setStatusCode(response.statusCode);
    // The body is decoded as UTF-8 whatever the response's declared charset.
    baseResponse.setResponseBody(new String(response.data, Charset.forName("UTF-8")));
    //check the security header
    readSecurityHeader(response.headers.get("FM-AUTH"), baseResponse);
    readReadOnlyHeader(response.headers.get("FM-RO"), baseResponse);

    if (method == Request.Method.POST) {
      mainEventLabel = "REST Client(POST): " + url;
    } else if (method == Request.Method.GET) {
      mainEventLabel = "REST Client(GET): " + url;
    } else {
      mainEventLabel = "REST Client(OTHER): " + url;
    }
    // The URL is passed as errorResult, so failure messages end with the requested URL.
    MainEvent mainEvent = ApiUtils.mainEventBuilder(baseResponse, mainEventLabel, url);
    postMainEvent(mainEvent);
    return baseResponse;
  }

  /**
   * Headers are matched case-insensitively here. If a header is absent, its helper is never
   * called, so those flags keep BaseResponse's initial values. The body is set only for a
   * TypedByteArray body.
   */
  public static void processResponse(Response response, String method, String url) {
    if (response == null) return;
    String mainEventLabel;
    BaseResponse baseResponse = new BaseResponse();
    baseResponse.setStatusCode(response.getStatus());
    if (response.getBody() instanceof TypedByteArray) {
      baseResponse.setResponseBody(new String(((TypedByteArray) response.getBody()).getBytes(), Charset.forName("UTF-8")));
    }
    for (Header header : response.getHeaders()) {
      //check the security header
      if (header.getName().equalsIgnoreCase("FM-AUTH")) {
        readSecurityHeader(header.getValue(), baseResponse);
      } else if (header.getName().equalsIgnoreCase("FM-RO")) {
        readReadOnlyHeader(header.getValue(), baseResponse);
      }

    }

    mainEventLabel = "REST Client(" + method + "): " + url;

    MainEvent mainEvent = ApiUtils.mainEventBuilder(baseResponse, mainEventLabel, url);
    postMainEvent(mainEvent);
  }

  /**
   * The checks run in priority order and the first match wins. For example, a 500 response with a
   * non-blank body and an FM-RO header yields READ_ONLY, not GENERIC_ERROR. A null result means no
   * event is posted.
   */
  public static MainEvent mainEventBuilder(BaseResponse baseResponse, String label, String errorResult) {
    //Unauthorized
    if (401 == baseResponse.getStatusCode()) {
      // A 401 renews the token through the shared app data and falls through to return null, so no
      // event is posted for it.
      AppUIShareData.getInstance().getAuthHelper().renewToken();
    } else if (baseResponse.isMustUpgrade()) {
      return new MainEvent(MainEvent.Type.UPGRADE_REQUIRED, "client forced to upgrade");
    } else if (StringExt.IsNullOrWhiteSpace(baseResponse.getResponseBody())) {
      return new MainEvent(MainEvent.Type.NULL_RESPONSE_BODY, label + " fail - " + errorResult);
    } else if (baseResponse.isAppOffline()) {
      return new MainEvent(MainEvent.Type.APP_OFFLINE, "application is offline");
    } else if (baseResponse.isReadOnly()) {
      return new MainEvent(MainEvent.Type.READ_ONLY, "client read only");
    } else if (200 != baseResponse.getStatusCode()) {
      return new MainEvent(MainEvent.Type.GENERIC_ERROR, label + " fail - " + errorResult);
    }
    return null;
  }

  private static void postMainEvent(MainEvent mainEvent) {
    if (mainEvent != null) {
      EventBus.getDefault().post(mainEvent);
    }
  }

  /**
   * The match is case-sensitive. "UPGRADE" means authorized but must upgrade, "OK" means
   * authorized, and any other non-empty value means not authorized. An empty or missing header
   * counts as authorized.
   */
  private static void readSecurityHeader(String headerValue, BaseResponse baseResponse) {
    if (!TextUtils.isEmpty(headerValue)) {
      switch (headerValue) {
        case "UPGRADE":
          baseResponse.setAuthStatus(true);
          baseResponse.setMustUpgrade(true);
          break;

        case "OK":
          baseResponse.setAuthStatus(true);
          baseResponse.setMustUpgrade(false);
          break;

        default:
          baseResponse.setAuthStatus(false);
          baseResponse.setMustUpgrade(false);
          break;
      }
    } else {
      baseResponse.setAuthStatus(true);
      baseResponse.setMustUpgrade(false);
    }
  }

  /**
   * If the header exists the client is read only, otherwise it isn't
   *
   * @param headerValue
   * @param baseResponse
   */
  private static void readReadOnlyHeader(String headerValue, BaseResponse baseResponse) {
    // Any non-empty value, even "false", marks the client read-only, and an empty value counts as
    // absent.
    if (!TextUtils.isEmpty(headerValue)) {
      baseResponse.setReadOnly(true);
    } else {
      baseResponse.setReadOnly(false);
    }
  }
}
