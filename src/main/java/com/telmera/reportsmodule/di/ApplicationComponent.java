/*
 * Root Dagger component with singleton scope, assembled from ApplicationModule, DataModule and
 * ApiServiceModule. Its inject methods fill the injectable fields of the listed classes from this
 * graph. The three methods taking a module create subcomponents that add that module's bindings on
 * top of these, and repositoryManager exposes one binding directly.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.DataManager;
import com.telmera.reportsmodule.RepositoryManager;
import com.telmera.reportsmodule.feature.access.ReportLogout;
import com.telmera.reportsmodule.feature.reportselection.AtvReportSelection;
import com.telmera.reportsmodule.service.UpdateEntityService;
import com.telmera.reportsmodule.summary.FragmentSummaryReport;
import com.telmera.reportsmodule.ui.group.FragmentGroupTree;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class, ApiServiceModule.class})
public interface ApplicationComponent {

	void inject(DataManager dataManager);

	void inject(ReportLogout reportLogout);

	void inject(UpdateEntityService updateEntityService);

	void inject(FragmentSummaryReport fragmentSummaryReport);

	void inject(FragmentGroupTree fragmentGroupTree);

	void inject(AtvReportSelection atvReportSelection);

	// Each call creates a new subcomponent built around the module passed in, so a caller that
	// needs one shared instance must keep the result.
	SyncComponent syncComponent(SyncModule syncModule);

	SearchComponent searchComponent(SearchableModule searchableModule);

	JourneyReportComponent reportComponent(JourneyReportModule journeyReportModule);

	RepositoryManager repositoryManager();
}
