// Stand-in name for the websocket close code (obfuscated as com.c.a.a.a.a_2), holding Java-WebSocket's int code.
package com.c.a.a.a;

public final class a_2 {
    private final int code;

    public a_2(int code) {
        this.code = code;
    }
}
