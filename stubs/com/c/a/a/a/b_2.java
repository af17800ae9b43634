// Stand-in name for the websocket exception (obfuscated as com.c.a.a.a.b_2).
package com.c.a.a.a;

public class b_2 extends RuntimeException {

    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
