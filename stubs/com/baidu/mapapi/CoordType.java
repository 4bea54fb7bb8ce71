package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's coordinate types (the SDK is not served by any registry).
 * BD09LL is Baidu's latitude/longitude system.
 */
public enum CoordType {
    BD09LL
}
