package com.telmera.analytics_apptentive;

public final class R {
  private R() {}
}
