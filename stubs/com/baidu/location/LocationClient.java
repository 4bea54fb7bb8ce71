package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's client (the SDK is not served by any registry). Only the
 * privacy consent the app gives is kept; there is no location device behind it.
 */
public class LocationClient {

    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
