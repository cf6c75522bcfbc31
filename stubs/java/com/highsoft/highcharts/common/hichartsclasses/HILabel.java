/*
 * Stand-in for Highcharts Android's HILabel: a series label.
 * No registry serves Highcharts; this only holds what the project sets, and nothing renders it.
 */
package com.highsoft.highcharts.common.hichartsclasses;

public class HILabel {
  private Boolean connectorAllowed;
  public Boolean getConnectorAllowed() { return connectorAllowed; }
  public void setConnectorAllowed(Boolean connectorAllowed) { this.connectorAllowed = connectorAllowed; }
}
