package com.lannonex.tob.money;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import java.util.function.BooleanSupplier;

/**
 * Test support for the M screens: signs the start-data user in as M's login does (team.TeamSession
 * does the work: token in the login module's store, user info in UserInfoDataHolder) and waits for
 * the app's Rx io calls.
 */
public final class MSession {
    private MSession() {
    }

    public static JsonObject post(BackendServer server, String token, String path, String... fields) throws Exception {
        return TeamSession.post(server, token, path, fields);
    }

    /** Signs in 13800138000 and returns the token. */
    public static String signIn(BackendServer server) throws Exception {
        return TeamSession.signIn(server, "13800138000", "tob123456");
    }

    /** The next activity the app starts; ARouter may start it from its interceptor thread. */
    public static Intent nextStarted() throws InterruptedException {
        return TeamSession.nextStarted();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        TeamSession.await(condition);
    }
}
