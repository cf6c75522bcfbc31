package com.briratro.presentation.mobile.android.sprite;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briratro.presentation.mobile.android.sprite";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 151;
  public static final String VERSION_NAME = "1.127.0.1";
  public static final String APPTENTIVE_KEY = "APPTENTIVE_KEY_PLACEHOLDER";
  public static final String APPTENTIVE_SIGNATURE = "APPTENTIVE_SIGNATURE_PLACEHOLDER";
}
