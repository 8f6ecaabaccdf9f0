package com.eldatia.sztk.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eldatia.sztk.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "study";
  public static final int VERSION_CODE = 3010;
  public static final String VERSION_NAME = "3.0.1.0";
  public static final String MYAPP_VERSION = "a_3.0.1.0";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
  public static final String QQ_APPID = "YOUR_QQ_APP_ID";
  public static final String QQ_APPKEY = "YOUR_QQ_APP_KEY";
  public static final String SINA_APPID = "";
  public static final String SINA_SECRET = "";
  public static final String WEIXIN_APPID = "YOUR_WEIXIN_APP_ID";
  public static final String WEIXIN_SECRET = "YOUR_WEIXIN_SECRET";
  public static final String UMENG_APPKAY = "YOUR_UMENG_APP_KEY";
  public static final String UMENG_CHANNEL = "normal";
}
