/*
 * Holds one vehicle record read from JSON by Moshi. Short keys such as "lab" and "dname" map to
 * the longer field names. It is Serializable with a fixed serialVersionUID and exposes only
 * getters.
 */
package com.telmera.vzcdashboard.core.remote.data;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class VehicleResponse implements Serializable {
  /**
   * Fixed id so that serialized data stays readable as long as the set of fields stays compatible.
   */
  private static final long serialVersionUID = -823834019334631722L;

  @Json(name = "id")
  private int id;

  /**
   * The key "lab" fills label and "dname" fills driverName.
   */
  @Json(name = "lab")
  private String label;

  @Json(name = "dname")
  private String driverName;

  @Json(name = "vehicleNumber")
  private String vehicleNumber;

  /**
   * Read from the JSON key "hg" and exposed unchanged through getHg.
   */
  @Json(name = "hg")
  private boolean hg;

  /**
   * Both support flags default to false when their keys are absent.
   */
  @Json(name = "zaltaviaSupported")
  private boolean zaltaviaSupported;

  @Json(name = "zaltaviaNewBizSupported")
  private boolean zaltaviaNewBizSupported;

  public int getId() {
    return id;
  }


  public String getLabel() {
    return label;
  }

  public String getDriverName() {
    return driverName;
  }


  public String getVehicleNumber() {
    return vehicleNumber;
  }

  public boolean getHg() {
    return hg;
  }

  public boolean getZaltaviaSupported() {
    return zaltaviaSupported;
  }

  public boolean getZaltaviaNewBizSupported() {
    return zaltaviaNewBizSupported;
  }

  /**
   * Prints id, label, driver name and vehicle number, leaving out the three boolean flags.
   */
  @Override
  public String toString() {
    return "VehicleResponse{" +
        "id=" + id +
        ", label='" + label + '\'' +
        ", driverName='" + driverName + '\'' +
        ", vehicleNumber=" + getVehicleNumber() +
        '}';
  }
}
