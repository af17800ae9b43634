// Stand-in name for the websocket listener (obfuscated as com.c.a.a.c_2); each method answers whether it handled the event.
package com.c.a.a;

public interface c_2 {

    /** onOpen. */
    boolean a(b_2 webSocket);

    /** onClose. */
    boolean a(b_2 webSocket, com.c.a.a.a.a_2 code, String reason);

    /** onMessage (text). */
    boolean a(b_2 webSocket, String packet);

    /** onError. */
    boolean a(b_2 webSocket, Throwable error);

    /** onMessage (binary). */
    boolean a(b_2 webSocket, byte[] packet);
}
