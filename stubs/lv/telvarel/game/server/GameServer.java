// Stand-in for the game's own server: HTTP "register" and "matchmaking" and the websocket "match" on one port.
package lv.telvarel.game.server;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lv.telvarel.game.net.model.MatchInfo;
import lv.telvarel.game.net.model.ServerMessage;
import lv.telvarel.game.net.model.UserAuth;

/**
 * What network/Registrar, MatchmakingClient and GameSocket talk to. POST register (form
 * uniqueDeviceId) answers {"userId":...}; POST matchmaking (form userId, fieldJson) pairs two
 * users in a match and answers {"matchId":...,"status":...}; the websocket path "match" takes
 * "init" (sender = userId, payload = matchId) and "turn" frames, sends "match-update" frames and
 * relays each turn to the other player. The status is "waiting" until both players have joined
 * the socket, then "ready".
 *
 * The HTTP server (JDK) and the websocket server (Java-WebSocket) listen on loopback ports of
 * their own; the public port hands each connection to one of them by its first request's headers.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=lv.telvarel.game.server.GameServer [-Dexec.args=PORT]
 */
public class GameServer {
    static final String WAITING = "waiting";
    static final String READY = "ready";

    private final Json json = new Json(JsonWriter.OutputType.json);
    private final Map<String, String> usersByDevice = new HashMap<String, String>();
    private final Map<String, Match> matches = new HashMap<String, Match>();
    private Match openMatch;
    private int nextUser = 1;
    private int nextMatch = 1;

    private HttpServer http;
    private MatchSocketServer sockets;
    private ServerSocket front;

    /** One match: its players (user ids) and the sockets that joined it. */
    static class Match {
        final MatchInfo info = new MatchInfo();
        final List<String> players = new ArrayList<String>();
        final Map<WebSocket, String> joined = new HashMap<WebSocket, String>();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        new GameServer().start(port);
        System.out.println("Game server on 127.0.0.1:" + port);
    }

    public void start(int port) throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/register", this::handleRegister);
        http.createContext("/matchmaking", this::handleMatchmaking);
        http.start();

        sockets = new MatchSocketServer(new InetSocketAddress(loopback, 0));
        sockets.setReuseAddr(true);
        sockets.start();

        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(loopback, port));
        // The websocket server reports its port once it is bound.
        synchronized (sockets) {
            while (sockets.getPort() == 0) sockets.wait(100);
        }
        Thread acceptor = new Thread(this::acceptLoop, "game-server-front");
        acceptor.setDaemon(false);
        acceptor.start();
    }

    public void stop() throws Exception {
        front.close();
        http.stop(0);
        sockets.stop(1000);
    }

    // ---- HTTP ----

    private void handleRegister(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String device = form.get("uniqueDeviceId");
        if (!"POST".equals(exchange.getRequestMethod()) || device == null || device.isEmpty()) {
            reply(exchange, 400, "{\"error\":\"POST uniqueDeviceId\"}");
            return;
        }
        UserAuth auth = new UserAuth();
        synchronized (this) {
            auth.userId = usersByDevice.get(device);
            if (auth.userId == null) {
                auth.userId = "user-" + nextUser++;
                usersByDevice.put(device, auth.userId);
            }
        }
        reply(exchange, 200, json.toJson(auth));
    }

    private void handleMatchmaking(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String userId = form.get("userId");
        if (!"POST".equals(exchange.getRequestMethod()) || userId == null) {
            reply(exchange, 400, "{\"error\":\"POST userId, fieldJson\"}");
            return;
        }
        MatchInfo info;
        synchronized (this) {
            if (!usersByDevice.containsValue(userId)) {
                reply(exchange, 403, "{\"error\":\"unknown userId\"}");
                return;
            }
            Match match = openMatch;
            if (match == null || match.players.contains(userId)) {
                match = new Match();
                match.info.matchId = "match-" + nextMatch++;
                match.info.status = WAITING;
                matches.put(match.info.matchId, match);
                openMatch = match;
            } else {
                // The second player fills the open match.
                openMatch = null;
            }
            match.players.add(userId);
            info = copy(match.info);
        }
        reply(exchange, 200, json.toJson(info));
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static MatchInfo copy(MatchInfo info) {
        MatchInfo copy = new MatchInfo();
        copy.matchId = info.matchId;
        copy.status = info.status;
        return copy;
    }

    // ---- websocket ----

    class MatchSocketServer extends WebSocketServer {
        MatchSocketServer(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            synchronized (this) {
                notifyAll();
            }
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            ServerMessage message;
            try {
                message = json.fromJson(ServerMessage.class, text);
            } catch (RuntimeException e) {
                conn.send(error("bad frame"));
                return;
            }
            synchronized (GameServer.this) {
                Match match = message.payload == null ? null : matches.get(message.payload);
                if (match == null || !match.players.contains(message.sender)) {
                    conn.send(error("unknown match or player"));
                } else if ("init".equals(message.kind)) {
                    match.joined.put(conn, message.sender);
                    updateStatus(match);
                } else if (message.isTurn()) {
                    if (!READY.equals(match.info.status) || !match.joined.containsKey(conn)) {
                        conn.send(error("match not ready"));
                        return;
                    }
                    String turn = json.toJson(message);
                    for (WebSocket other : match.joined.keySet()) {
                        if (other != conn) other.send(turn);
                    }
                } else {
                    conn.send(error("unknown kind " + message.kind));
                }
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (GameServer.this) {
                for (Match match : matches.values()) {
                    if (match.joined.remove(conn) != null) updateStatus(match);
                }
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.out.println("Websocket error " + ex);
        }
    }

    /** "ready" once both players have joined the socket; every joined socket hears the status. */
    private void updateStatus(Match match) {
        boolean bothJoined = match.players.size() == 2
                && match.joined.values().containsAll(match.players);
        match.info.status = bothJoined ? READY : WAITING;
        ServerMessage update = new ServerMessage();
        update.kind = "match-update";
        update.match = copy(match.info);
        String text = json.toJson(update);
        for (WebSocket conn : match.joined.keySet()) {
            conn.send(text);
        }
    }

    private String error(String reason) {
        ServerMessage message = new ServerMessage();
        message.kind = "error";
        message.payload = reason;
        return json.toJson(message);
    }

    // ---- the public port ----

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                new Thread(() -> dispatch(client), "game-server-conn").start();
            } catch (IOException e) {
                if (!front.isClosed()) System.out.println("Accept failed " + e);
            }
        }
    }

    /** Reads the request head, then joins the connection to the websocket or the HTTP server. */
    private void dispatch(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
                if (n > 65536) break;
            }
            String text = head.toString(StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            int port = text.contains("upgrade: websocket") ? sockets.getPort() : http.getAddress().getPort();
            Socket back = new Socket(InetAddress.getLoopbackAddress(), port);
            back.getOutputStream().write(head.toByteArray());
            Thread up = new Thread(() -> pipe(in, back), "game-server-pipe");
            up.start();
            pipe(back.getInputStream(), client);
            closeQuietly(client);
            closeQuietly(back);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pipe(InputStream in, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
