package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer (the SDK is not served by any registry). It keeps
 * the privacy consent, the application context and the coordinate type the app sets; no map
 * engine is loaded.
 */
public class SDKInitializer {

    private static boolean agreePrivacy;

    private static Context context;

    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
