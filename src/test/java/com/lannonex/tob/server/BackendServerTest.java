/*
 * Starts a BackendServer on port 0 before each test and stops it after. It posts the login form
 * over HTTP twice. The right password must give errorCode 0 and a non-empty token, and a wrong one
 * a nonzero errorCode with the expected message.
 */
package com.lannonex.tob.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in checks the start-data user's password over HTTP. */
public class BackendServerTest {

    private BackendServer server;
    private String base;

    @Before
    public void start() throws Exception {
        server = new BackendServer();
        // Port 0 is passed to start, which returns the base address that request paths are
        // appended to.
        base = server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Posts the fixed phone number with the given password and returns the whole parsed reply,
     * including errorCode and errorMsg.
     */
    private JsonObject login(String password) throws Exception {
        Request request = new Request.Builder().url(base + "doctor/v1/login")
                .post(new FormBody.Builder().add("username", "13800138000").add("password", password)
                        .add("yzm", "").add("keytype", "1").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void logsInWithThePasswordAndRefusesAWrongOne() throws Exception {
        JsonObject ok = login("tob123456");
        assertEquals(0, ok.get("errorCode").getAsInt());
        assertFalse(ok.getAsJsonObject("data").get("token").getAsString().isEmpty());

        JsonObject wrong = login("wrong-password");
        // Only a nonzero code is required on failure, not a particular one.
        assertTrue(wrong.get("errorCode").getAsInt() != 0);
        assertEquals("账号或密码错误", wrong.get("errorMsg").getAsString());
    }
}
