/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which is not served on Maven Central;
 * written from the app's callers: the thread a subscriber method runs on.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread. */
    MAIN,
    /** On the thread that posts. */
    POST,
    /** On a background thread. */
    ASYNC
}
