// Stand-in name for the websocket factory (obfuscated as com.c.a.a.c.a_2), making Java-WebSocket clients.
package com.c.a.a.c;

import com.c.a.a.b_2;

import java.net.URI;

public final class a_2 {
    private static final a_2 NET = new a_2();

    private a_2() {
    }

    /** The shared factory. */
    public static a_2 b() {
        return NET;
    }

    /** A new, not yet connected websocket to ws://host:port/path. */
    public b_2 a(String host, int port, String path) {
        return new b_2(URI.create("ws://" + host + ":" + port + "/" + path));
    }
}
