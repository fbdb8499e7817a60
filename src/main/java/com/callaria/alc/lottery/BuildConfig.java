package com.callaria.alc.lottery;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.callaria.alc.lottery";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "transactionalBuildProd";
  public static final String FLAVOR_app = "transactional";
  public static final String FLAVOR_build = "buildProd";
  public static final int VERSION_CODE = 598;
  public static final String VERSION_NAME = "2.6.1";
}
