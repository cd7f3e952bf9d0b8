/*
 * Holds public, non-final static strings for a namespace, a user name, a password and a CDN
 * address, so any caller can read or reassign them.
 */
package com.lannonex.tob.commonsdk.core;

/**
 * 描述：一些常用的公共常量
 *
 */

public class AppConstants {

    public static String NAMESPACE = "example";
    public static String USERNAME = "demo_user";
    public static String PASSWORD = "YOUR_PASSWORD";

    public static String CDN_DOMAIN = "https://cdn.example";

}
