/*
 * Builds a summary report on the server for the selected groups and feeds its rows to a list.
 * updateSummaryReport, which updateReportPeriod also triggers, starts a background task that
 * requests the report, polls until it is ready, downloads it and wraps it. On the main thread the
 * task stores the result and tells the view whether it succeeded. The list methods, the footer
 * getter and isReportEmpty all read only the first section of the stored report, so they give
 * empty results until a download succeeds.
 */
package com.telmera.reportsmodule.summary;

import android.content.Context;
import android.os.AsyncTask;

import com.telmera.reportsmodule.feature.summary.SummaryRepository;
import com.telmera.reportsmodule.model.local.Centricity;
import com.telmera.reportsmodule.model.local.Group;
import com.telmera.reportsmodule.model.local.ReportPeriod;
import com.telmera.reportsmodule.model.local.SummaryReportContentSection;
import com.telmera.reportsmodule.model.local.SummaryReportContentSectionFooter;
import com.telmera.reportsmodule.model.local.SummaryReportData;
import com.telmera.reportsmodule.ui.IListController;
import com.telmera.reportsmodule.ui.UiShareData;
import com.telmera.reportsmodule.utility.AppUIUtils;

import java.io.Serializable;
import java.util.List;

public class SummaryReportController implements IListController, Serializable {
  private Context context;
  private ISummaryReport controlledView;
  private SummaryRepository repository;
  private List<Group> groups;
  private ReportPeriod reportPeriod;
  private boolean runAsVehicle;
  private SummaryReportData summaryReportData;

  public static final int TODAY = 0;

  /**
   * Keeps the application context instead of the one passed in, and takes the selected groups list
   * once, at construction.
   */
  SummaryReportController(Context context, ISummaryReport view, UiShareData uiShareData,
      ReportPeriod now, SummaryRepository repository) {
    this.context = context.getApplicationContext();
    this.controlledView = view;
    this.groups = uiShareData.getSelectedGroups();
    this.reportPeriod = now;
    this.repository = repository;
  }

  /**
   * Compares periods by reference, so passing the current period again does nothing. A different
   * period starts a fresh download using the last flag passed to updateSummaryReport, which is
   * false before any call.
   */
  public void updateReportPeriod(ReportPeriod reportPeriod) {
    if (this.reportPeriod != reportPeriod) {
      this.reportPeriod = reportPeriod;
      updateSummaryReport(this.runAsVehicle);
    }
  }

  public ReportPeriod getReportPeriod() {
    return this.reportPeriod;
  }

  public List<Group> getGroups() {
    return this.groups;
  }

  public String getReportPeriodDisplay() {
    return AppUIUtils.getReportPeriodDisplay(this.context, this.reportPeriod);
  }

  /**
   * Returns the footer of the first section only, or null when no report is loaded or the report
   * has no sections.
   */
  public SummaryReportContentSectionFooter getSummaryReportSummary() {

    if (this.summaryReportData != null && this.summaryReportData.getReportContent() != null
        && this.summaryReportData.getReportContent().getSections() != null
        && this.summaryReportData.getReportContent().getSections().size() > 0) {
      SummaryReportContentSection sec =
          this.summaryReportData.getReportContent().getSections().get(0);
      return sec.getFooter();
    }

    return null;
  }

  public boolean isReportEmpty() {
    return !(this.summaryReportData != null && this.summaryReportData.getReportContent() != null
        && this.summaryReportData.getReportContent().getSections() != null
        && this.summaryReportData.getReportContent().getSections().size() > 0);
  }

  private class GetSummaryReportTask extends AsyncTask<Void, Void, SummaryReportData> {
    private boolean threwException;

    @Override
    protected SummaryReportData doInBackground(Void... params) {

      // Status values returned by checkReport are 0 for ready, 1 for failed and 2 for pending.
      // There are at most 80 checks with a one-second sleep after each, so polling gives up after
      // about 80 seconds plus the time the calls take.
      int REPORT_STATUS_PENDING = 2;
      int REPORT_STATUS_FAILED = 1;
      int REPORT_STATUS_READY = 0;
      int MAX_NUM_OF_WAITING = 80;
      int numOfWaiting = 0;

      try {
        int[] groupIds = new int[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
          groupIds[i] = groups.get(i).getId();
        }
        int reportTypeId = SummaryReportController.this.runAsVehicle ? Centricity.VEHICLE.getValue()
          : Centricity.DRIVER.getValue();
        int createSummaryReportReqId = SummaryReportController.this.repository
          .createSummaryReport(groupIds, reportTypeId,
            SummaryReportController.this.reportPeriod.getValue()).blockingSingle();

        // A request id above zero means the report was accepted and must be polled. Zero or a
        // negative id skips polling, and the task returns null.
        int status = REPORT_STATUS_FAILED;
        if (createSummaryReportReqId > 0) {
          status = REPORT_STATUS_PENDING;
        } else {
          status = REPORT_STATUS_FAILED;
        }

        // Poll the report status once per second until it is no longer pending
        while (status == REPORT_STATUS_PENDING && numOfWaiting < MAX_NUM_OF_WAITING) {
          if (isCancelled())
            break;

          status = SummaryReportController.this.repository.checkReport(createSummaryReportReqId)
            .blockingSingle();
          ++numOfWaiting;
          try {
            Thread.sleep(1000);
          } catch (InterruptedException e) {
            // An interrupt sets a status that is neither ready nor pending, which ends the loop
            // and skips the download.
            status = -3;
            break;
          }
        }

        // Any status other than ready, including one still pending after the last check, falls
        // through to return null.
        if (status == REPORT_STATUS_READY) {
          com.telmera.reportsmodule.model.api.SummaryReportData viewData =
            SummaryReportController.this.repository
              .downloadReport(createSummaryReportReqId)
              .blockingGet();
          if (viewData != null) {
            return new SummaryReportData(viewData);
          }
        }
      } catch (Exception e) {
        // A thrown exception also drops the previously loaded report on the main thread, so the
        // list methods then report empty.
        threwException = true;
      }

      return null;
    }

    @Override
    protected void onPreExecute() {
      controlledView.prepareForGetSummaryReport();
    }

    @Override
    protected void onPostExecute(SummaryReportData summaryReportData) {// on the main thread
      // A null result without an exception, as after a failed or timed-out report, keeps the
      // previously loaded data so the list still shows it, while the view is still told that the
      // request failed.
      if (summaryReportData != null) {
        SummaryReportController.this.summaryReportData = summaryReportData;
        controlledView.getSummaryReportSuccess();
      } else {
        if (threwException) {
          SummaryReportController.this.summaryReportData = null;
        }
        controlledView.getSummaryReportFail();
      }
    }
  }

  /**
   * Records the flag before starting because the task reads it from the controller on its worker
   * thread. Each call starts a new task without cancelling earlier ones, and execute must be
   * called on the main thread.
   */
  public void updateSummaryReport(boolean runAsVehicle) {
    this.runAsVehicle = runAsVehicle;
    new GetSummaryReportTask().execute();
  }

  @Override public int getListViewCount() {
    if (this.summaryReportData != null && this.summaryReportData.getReportContent() != null
        && this.summaryReportData.getReportContent().getSections() != null
        && this.summaryReportData.getReportContent().getSections().size() > 0) {
      SummaryReportContentSection sec =
          this.summaryReportData.getReportContent().getSections().get(0);
      if (sec.getDataRows() != null) {
        return sec.getDataRows().size();
      }
    }
    return 0;
  }

  /**
   * An index outside the first section's rows makes List.get throw; null is returned only when
   * there are no rows.
   */
  @Override public Object getListViewItem(int position) {
    if (this.summaryReportData != null && this.summaryReportData.getReportContent() != null
        && this.summaryReportData.getReportContent().getSections() != null
        && this.summaryReportData.getReportContent().getSections().size() > 0) {
      SummaryReportContentSection sec =
          this.summaryReportData.getReportContent().getSections().get(0);
      if (sec.getDataRows() != null) {
        return sec.getDataRows().get(position);
      }
    }
    return null;
  }

  @Override public void listViewItemOnFocused(int position) {
  }
}
