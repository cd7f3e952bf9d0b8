/*
 * Order status codes kept as string constants from "1" upward, so callers compare them as text.
 */
package com.lannonex.tob.mvp.model.order;

public interface PeizhenConstants {
    String STATUS_OFFERING = "1";
    String STATUS_OFFERED = "2";
    String STATUS_WAITING_SERVICE = "3";
    String STATUS_IN_SERVICE = "4";
    String STATUS_COMPLETED = "5";
    String STATUS_PAYING = "6";
    String STATUS_LOSS = "6";
}
