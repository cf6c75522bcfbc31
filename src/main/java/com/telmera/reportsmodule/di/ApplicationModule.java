/*
 * Binds application-wide objects for Dagger: the Application as Context, preferences, file and
 * device helpers, schedulers, analytics, a geocoder, and the HTTP stack. The network path runs
 * from the "version" string and ReportCoordinator into providesOkHttpClient. That client then goes
 * into providesRetrofit together with the coordinator's base URL. Methods marked @Singleton give
 * one instance per component, and the rest run again on every injection.
 */
package com.telmera.reportsmodule.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.telmera.reportsmodule.analytics.AnalyticsAdapter;
import com.telmera.reportsmodule.analytics.IAnalytics;
import com.telmera.reportsmodule.feature.access.ReportCoordinator;
import com.telmera.reportsmodule.feature.network.SecurityInterceptor;
import com.telmera.reportsmodule.feature.reportselection.ReportSelectionVMFactory;
import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider;
import com.telmera.reportsmodule.feature.schedulers.SchedulerProvider;
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository;
import com.telmera.reportsmodule.feature.sync.EntityRepository;
import com.telmera.reportsmodule.feature.utils.DateProvider;
import com.telmera.reportsmodule.feature.utils.DateProviderImpl;
import com.telmera.reportsmodule.filesystem.FileAccessor;
import com.telmera.reportsmodule.model.local.UserConfiguration;
import com.telmera.reportsmodule.preferences.AppPreferences;
import com.telmera.reportsmodule.ui.UiShareData;
import com.telmera.reportsmodule.utility.DeviceConnection;
import com.telmera.reportsmodule.utility.DeviceToolBox;
import com.telmera.reportsmodule.utility.JodaDateTimeJsonAdapter;

import dagger.Provides;

import java.util.Date;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public class ApplicationModule {

	/**
	 * The application given at construction; it is the Context handed to every binding here that
	 * takes one.
	 */
	protected final Application application;

	public ApplicationModule(Application application) {
		this.application = application;
	}

	@Provides
	@Singleton
	Context providesApplicationContext() {
		return application;
	}

	@Provides
	@Singleton
	UiShareData providesUiShareData() {
		return new UiShareData();
	}

	@Provides
	@Singleton
	AppPreferences providesReportPreferences(Context context) {
		return new AppPreferences(context);
	}

	@Provides
	@Singleton
	FileAccessor providesFileAccessor() {
		return new FileAccessor();
	}

	/**
	 * Prefixes the installed package's versionName with "AN-", so versionName "2.3.1" yields
	 * "AN-2.3.1". If the lookup throws NameNotFoundException, the binding is the empty string
	 * instead of failing.
	 */
	@Provides
	@Named("version")
	@Singleton
	String providesVersionName(Context appContext) {
		String result = "";
		try {
			result = "AN-" + appContext.getApplicationContext().getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// No-op
		}
		return result;
	}


	/**
	 * Unscoped, so every injection reads the current value from AppPreferences rather than keeping
	 * the first one.
	 */
	@Provides
	UserConfiguration providesUserConfiguration(AppPreferences appPreferences) {
		return appPreferences.getUserConfiguration();
	}

	@Provides
	@Singleton
	DateProvider providesDateProvider() {
		return new DateProviderImpl();
	}

	@Provides
	@Singleton
	DeviceConnection providesDevicesConnection(Context context) {
		return DeviceToolBox.createDeviceToolBox(context);
	}

	@Provides
	@Singleton
	BaseSchedulerProvider providesBaseSchedulerProvider() {
		return new SchedulerProvider();
	}

	@Provides
	ReportCoordinator providesReportCoordinator() {
		return ReportCoordinator.getInstance();
	}

	/**
	 * Unscoped, so every injection builds a new client. Application interceptors run in the order
	 * added: SecurityInterceptor with the version string first, then the coordinator's auth and
	 * token-renewal interceptors, and logging last, so the logger sees the request after the
	 * others have acted.
	 */
	@Provides
	OkHttpClient providesOkHttpClient(@Named("version") String AppVersion, ReportCoordinator coordinator) {
		// HttpLoggingInterceptor logs nothing at its default level. It is raised to BODY, which
		// logs headers and bodies, only when the coordinator asks for request logging.
		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		if (coordinator != null && coordinator.shouldLogRequest()) {
			httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		}
		return new OkHttpClient.Builder()
				.addInterceptor(new SecurityInterceptor(AppVersion))
				.addInterceptor(coordinator.getAuthInterceptor())
				.addInterceptor(coordinator.getRenewTokenInterceptor())
				.addInterceptor(httpLoggingInterceptor)
				.build();
	}

	/**
	 * java.util.Date is read and written as RFC 3339, and Joda DateTime goes through
	 * JodaDateTimeJsonAdapter. The RxJava2 adapter lets service methods return Rx types. The base
	 * URL is taken from the coordinator once, when this singleton is first built.
	 */
	@Provides
	@Singleton
	Retrofit providesRetrofit(OkHttpClient okHttpClient, ReportCoordinator coordinator) {
		Moshi moshi = new Moshi.Builder()
				.add(Date.class, new Rfc3339DateJsonAdapter())
				.add(DateTime.class, new JodaDateTimeJsonAdapter())
				.build();
		return new Retrofit.Builder()
				.baseUrl(coordinator.getBaseUrl())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(MoshiConverterFactory.create(moshi))
				.client(okHttpClient)
				.build();
	}

	@Provides
	@Singleton
	IAnalytics providesAnalytics() {
		return AnalyticsAdapter.instance;
	}

	@Provides
	ReportSelectionVMFactory providesReportSelectionVMFactory(EntityRepository entityRepository, ConfigurationRepository configurationRepository) {
		return new ReportSelectionVMFactory(entityRepository, configurationRepository);
	}

	@Provides
	Geocoder providesGeocoder(Context context) {
		return new Geocoder(context);
	}
}
