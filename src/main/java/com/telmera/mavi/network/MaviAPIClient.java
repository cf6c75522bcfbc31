/*
 * Asks a remote service for version information about the app and passes the reply on. A caller
 * runs initialise with a MaviInitializer, then makeRequest, which sends an asynchronous Retrofit
 * query on every run after the first. Usable replies go to broadcastResult, which broadcasts them,
 * tells the weakly held listener and asks MaviController to show a notice.
 */
package com.telmera.mavi.network;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telmera.mavi.client.MaviInitializer;
import com.telmera.mavi.client.MaviRequestListener;
import com.telmera.mavi.client.Utils;
import com.telmera.mavi.environment.Environment;
import com.telmera.mavi.storage.MaviDataStore;
import com.telmera.mavi.ui.mavi.MaviController;

import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MaviAPIClient implements Callback<MaviResponse> {

	/**
	 * Static, so every instance shares the address last resolved by makeRequest.
	 */
	public static String baseURL;
	private MaviInitializer initializer;
	private Context context;
	/**
	 * Held weakly so a pending call does not keep the listener alive, which is why each callback
	 * checks it for null.
	 */
	private WeakReference<MaviRequestListener> caller;

	/**
	 * Must run before makeRequest, which reads the context and initializer set here; it returns
	 * this so the two calls can be chained.
	 */
	public MaviAPIClient initialise(MaviInitializer builder) {
		context = builder.getContext();
		this.initializer = builder;
		this.caller = new WeakReference<>(builder.getClient().get());
		MaviDataStore.setCurrentVersion(builder.getContext(), builder.getAppVersion());
		return this;
	}

	/**
	 * The first run sends nothing and only marks the app as run, so the first query goes out on
	 * the next call.
	 */
	public void makeRequest() {

		// We do not want to make any calls if this is the first app run
		if (!MaviDataStore.isFirstRun(context)) {
			OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

			// A "local.server" system property, when set, replaces the environment's address.
			baseURL = System.getProperty("local.server", Environment.getURLForEnv(initializer.getEnvironment()));

			Gson gson = new GsonBuilder()
					.create();

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(baseURL)
					.addConverterFactory(GsonConverterFactory.create(gson))
					.client(httpClient.build())
					.build();

			MaviAPI maviAPI = retrofit.create(MaviAPI.class);

			Call<MaviResponse> call = maviAPI.getVersionInfo(initializer.getAppId(), initializer.getPlatform(), initializer.getAppVersion());

			// The outcome arrives later in onResponse or onFailure on this same object.
			call.enqueue(this);

		} else {
			MaviDataStore.setAppHasRun(context);
		}
	}

	@Override
	public void onResponse(@NonNull Call<MaviResponse> call, @NonNull Response<MaviResponse> response) {
		// Any other status code, or a 200 with no body, reaches the listener as a failed call.
		if (response.code() == 200 && response.body() != null) {

			MaviResponse maviResponse = response.body();

			if (maviResponse.getStatus() == 2) {
				// For status 2 the reply is saved and passed on only when Utils says its message
				// should show; otherwise Utils.getGoodResponse goes out instead and nothing is
				// saved.
				if (!Utils.shouldShowMessage(maviResponse, context)) {
					broadcastResult(Utils.getGoodResponse());
				} else {
					MaviDataStore.saveVersionInfo(maviResponse, context);
					broadcastResult(maviResponse);
				}
			} else {
				MaviDataStore.saveVersionInfo(maviResponse, context);
				broadcastResult(maviResponse);
			}


		} else {
			if (caller.get() != null) {
				caller.get().onCallFail();
			}
		}
	}

	private void broadcastResult(MaviResponse response) {
		// The activities read the response back under this same extra key. The broadcast goes out
		// before the listener is told, and the notice that fits the response opens last.
		Intent intent = new Intent("MAVI_RESPONSE");
		intent.putExtra("MAVI_RESPONSE_EXTRA", response);
		context.sendBroadcast(intent);
		if (caller.get() != null) {
			caller.get().onCallSuccess(response);
		}
		MaviController.showMessage(context, response);
	}

	@Override
	public void onFailure(@NonNull Call<MaviResponse> call, @NonNull Throwable t) {
		if (caller.get() != null) {
			caller.get().onCallFail();
		}
	}
}
