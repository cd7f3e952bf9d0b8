/*
 * Checked I/O exception signalling that no network connection is available.
 */
package com.lannonex.tob.commonsdk.http.response;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "网络连接不可用";
    }
}
