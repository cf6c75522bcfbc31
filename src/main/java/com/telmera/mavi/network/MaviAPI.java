package com.telmera.mavi.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The version service: what it knows of one version of one app on one platform.
 */
public interface MaviAPI {

	@GET("mavi/v1/version")
	Call<MaviResponse> getVersionInfo(
			@Query("appId") String appId,
			@Query("platform") String platform,
			@Query("appVersion") String appVersion
	);
}
