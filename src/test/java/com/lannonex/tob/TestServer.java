package com.lannonex.tob;

import com.lannonex.tob.server.BackendServer;

import java.io.IOException;

/**
 * The backend stand-in for the app's tests: a fresh server (start data only) on the same loopback
 * port for every call, so that base URLs the app caches in its statics stay valid across tests.
 * The app reads the port through the system property tob.server.
 */
public final class TestServer {

    private static BackendServer server;
    private static int port;

    private TestServer() {
    }

    /** Starts the stand-in anew with its start data; call before the app makes requests. */
    public static synchronized BackendServer fresh() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new BackendServer();
        String base = server.start(port);
        port = Integer.parseInt(base.replaceAll(".*:(\\d+)/$", "$1"));
        System.setProperty("tob.server", base);
        return server;
    }
}
