/*
 * Gives each data-binding variable name a fixed int id, which bindings compare in setVariable and
 * pass to notifyPropertyChanged, so each value here must stay in step with every binding that uses
 * it.
 */
package com.telmera.vtuinstall;

public class BR {
  /**
   * Id 0 stands for all properties at once; named variables take ids from 1 upward in alphabetical
   * order.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int cableData = 2;

  public static final int cableExitClicked = 3;

  public static final int cableGetStartedClicked = 4;

  public static final int confirmButtonClicked = 5;

  public static final int confirmOnClick = 6;

  public static final int congratulationButtonClicked = 7;

  public static final int connectMyVehicleViewModel = 8;

  public static final int eventViewModel = 9;

  public static final int mainViewModel = 10;

  public static final int onNewVehicleClick = 11;

  public static final int openReplaceGuideOnClick = 12;

  public static final int selectDifferentVehicleOnClick = 13;

  public static final int setupViewModel = 14;

  public static final int vehicle = 15;

  public static final int viewModel = 16;

  public static final int vtuCompatibilityViewModel = 17;

  public static final int vtuSetupViewModel = 18;
}
