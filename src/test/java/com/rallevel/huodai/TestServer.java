package com.rallevel.huodai;

import stubs.server.StubServer;

/** One stand-in server for the whole run; the app's hosts point at it through the huodai.server setting. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("huodai.server", server.url());
        }
        return server;
    }
}
