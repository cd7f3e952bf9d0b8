/*
 * Runs the Screens test from a plain main method through JUnit and exits with 0 on success, 1
 * otherwise. The test starts a fresh backend, builds SplashActivity, then repeatedly idles the
 * main looper, dumps the visible texts of the current activity and builds whichever activity it
 * started next, for at most five screens.
 */
package com.lannonex.tob;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannonex.tob.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way its users do, under Robolectric (its host here): the backend stand-in on
 * a loopback port, then the launcher, following each screen it opens and printing what each shows.
 * Run: mvn -q test-compile exec:java (see README).
 */
public class Launch {

    public static void main(String[] args) {
        // Makes Robolectric instrument the Android framework jars itself instead of using
        // pre-instrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Screens.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screens {

        @Test
        public void start() throws Exception {
            System.out.println("backend stand-in at " + TestServer.fresh().baseUrl());
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Stops early when a screen starts nothing, or starts an intent without a component,
            // which can't be mapped to a class.
            for (int i = 0; i < 5 && activity != null; i++) {
                ShadowLooper.idleMainLooper();
                print(activity);
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                // The next activity is built with the started intent, so it sees the same extras.
                activity = next == null || next.getComponent() == null ? null : Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "  ");
        }

        private static void print(View view, String indent) {
            // A hidden or gone view is skipped with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Checked before TextView because EditText extends it: fields print as [hint] text,
            // even when empty.
            if (view instanceof EditText) {
                System.out.println(indent + "[" + ((EditText) view).getHint() + "] " + ((EditText) view).getText());
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    // Children keep the parent's indent, so the dump is a flat list in layout
                    // order.
                    print(((ViewGroup) view).getChildAt(i), indent);
                }
            }
        }
    }
}
