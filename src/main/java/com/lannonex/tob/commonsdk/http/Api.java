/*
 * Holds the server base address, which the tob.server system property can override, and the API
 * version.
 */
package com.lannonex.tob.commonsdk.http;

/**
 * description: 一些静态的请求地址常量类
 *
 */
public interface Api {

    String APP_DOMAIN = System.getProperty("tob.server", "https://online.example/");

    String API_VERSION = "v1";

}
