/*
 * Lists job kinds, each with an integer code that get() returns.
 */
package com.telmera.vzcalerts.service;

import java.util.HashSet;
import java.util.Set;

public enum ServiceJobId {
  ALERT_JOB(1),
  DASHBOARD_JOB(2),
  ENTITIES_JOB(3),
  GCM_JOB(4),
  PLACE_CATEGORIES_JOB(5),
  USER_UCCOUNT_INFO(6),
  IMMOBILIZER_JOB(7),
  UPDATE_ENTITY_JOB(8);

  private int val;

  static {
    // Runs after all constants exist, so values() is complete; a repeated code throws here, which
    // fails class initialization.
    Set<Integer> set = new HashSet<>();
    for (ServiceJobId jobId : ServiceJobId.values()) {
      if (!set.add(jobId.val)) {
        throw new RuntimeException(
            String.format("%s enum contains a non unique code %s", ServiceJobId.class.getName(), jobId.val));
      }
    }
  }

  ServiceJobId(int val) {
    this.val = val;
  }

  public int get() {
    return val;
  }
}
