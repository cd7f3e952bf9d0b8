/*
 * Cuts "!"-started suffixes off the end of a URL until "!face" no longer occurs; for example,
 * "a.jpg!x!face" becomes "a.jpg!x".
 */
package com.lannonex.tob.base.utils;

public class UpyunUtils {


    public static String getRightUrl(String originUrl) {

        String resultUrl = originUrl;

        while (!urlCanUse(resultUrl)) {


            resultUrl = resultUrl.substring(0, resultUrl.lastIndexOf("!"));

        }

        return resultUrl;
    }

    public static boolean urlCanUse(String path) {

        return !path.contains("!face");
    }
}
