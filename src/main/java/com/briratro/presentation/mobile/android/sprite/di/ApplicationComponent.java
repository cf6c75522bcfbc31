/*
 * Declares the app-wide singleton object graph, built from ApplicationModule and DataModule.
 * Callers pass objects they already created to the inject methods to have their injected members
 * filled. RepositoryManager is read straight from the graph. Per-feature child components are
 * opened through the factory accessors, and those children can reach every binding declared here.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.di.findnearest.FindNearestComponent;
import com.briratro.presentation.mobile.android.sprite.di.garmin.GarminComponent;
import com.briratro.presentation.mobile.android.sprite.di.groupTree.GroupTreeComponent;
import com.briratro.presentation.mobile.android.sprite.di.home.HomeComponent;
import com.briratro.presentation.mobile.android.sprite.di.launch.LaunchComponent;
import com.briratro.presentation.mobile.android.sprite.di.livemap.LiveMapComponent;
import com.briratro.presentation.mobile.android.sprite.di.login.LoginComponent;
import com.briratro.presentation.mobile.android.sprite.di.mapView.MapViewComponent;
import com.briratro.presentation.mobile.android.sprite.di.places.PlacesComponent;
import com.briratro.presentation.mobile.android.sprite.di.scorecards.ScorecardsComponent;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchComponent;
import com.briratro.presentation.mobile.android.sprite.di.search.SearchableModule;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestAdapter;
import com.briratro.presentation.mobile.android.sprite.network.volley.VolleyRestClient;
import com.briratro.presentation.mobile.android.sprite.preferences.EnvironmentURLBuilderHelper;
import com.briratro.presentation.mobile.android.sprite.service.UpdateEntityService;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.livemap.FragmentVehicle;
import com.briratro.presentation.mobile.android.sprite.utils.RepositoryManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide Dagger component.
 */
@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class})
public interface ApplicationComponent {
    // Each inject overload fills the injected members of an object built outside Dagger. The
    // parameter's declared type picks the overload, so a subclass passed here only receives the
    // members of the declared type.
    void inject(DataManager objectGraphService);
    void inject(VolleyRestAdapter objectGraphService);
    void inject(VolleyRestClient volleyRestClient);
    void inject(EnvironmentURLBuilderHelper environmentURLBuilderHelper);
    void inject(UpdateEntityService objectGraphService);
    void inject(AppUIShareData appUIShareData);

    // The fragment is injected from the application graph directly, so it sees only this
    // component's bindings and none that belong to a feature child component.
    void inject(FragmentVehicle fragmentVehicle);

    //NOTE: Repos impls are specified in the DataModule
    RepositoryManager repositoryManager();

    // Each Factory builds a child component from whatever its factory method asks for, and the
    // child inherits this graph's bindings.
    GroupTreeComponent.Factory groupTreeComponent();
    FindNearestComponent.Factory findNearestComponent();
    LiveMapComponent.Factory liveMapComponent();
    // SearchComponent is created by passing its module instance directly instead of going through
    // a Factory, so the caller must build a SearchableModule for each child.
    SearchComponent searchComponent(SearchableModule module);

    GarminComponent.Factory garminComponent();

    LaunchComponent.Factory launchComponent();

    HomeComponent.Factory homeComponent();

    LoginComponent.Factory loginComponent();

    MapViewComponent.Factory mapViewComponent();

    ScorecardsComponent.Factory scorecardsComponent();

    PlacesComponent.Factory placesComponent();
}
