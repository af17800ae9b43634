/*
 * Opens a websocket to the match server, joins the match given by setCredentials, and sends turns;
 * SocketListener passes incoming events to the registered GameEventListeners and replaces the
 * match on updates. setCredentials must come before start, because the join message reads the user
 * id and match id.
 */
package lv.telvarel.game.network;

import com.badlogic.gdx.utils.Json;
import com.github.czyzby.websocket.WebSocket;
import com.github.czyzby.websocket.data.WebSocketException;
import com.github.czyzby.websocket.net.ExtendedNet;

import java.util.ArrayList;
import java.util.List;

import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.net.model.MatchInfo;
import lv.telvarel.game.net.model.ServerMessage;
import lv.telvarel.game.net.model.Turn;

public class GameSocket {
	private WebSocket socket;
	private String userId;
	MatchInfo match;
	/**
	 * Package-visible so SocketListener can notify each listener.
	 */
	List<GameEventListener> listeners = new ArrayList<GameEventListener>();

	/**
	 * Counts turns sent through this socket; the first sendMove uses turn number 1.
	 */
	private Integer turnCounter = 0;

	private void sendJoin() {
		ServerMessage message = new ServerMessage(this.userId, this.match.matchId);
		message.markInit();
		socket.send(new Json().toJson(message));
	}

	/**
	 * Does nothing when a socket exists and is open. A caught exception from
	 * socket.connect() goes to every listener's onError, and the join is not sent.
	 */
	private void connect() {
		if (this.socket != null && this.socket.isOpen()) {
			System.out.println("WebSocket already open");
		} else {
			this.socket = ExtendedNet.getNet().newWebSocket(System.getProperty("game.server.host", "127.0.0.1"), 8090, "match");
			socket.addListener(new SocketListener(this));

			try {
				socket.connect();
				// The join, marked as the init message, goes out right after connect.
				sendJoin();
			} catch (WebSocketException e) {
				for (GameEventListener listener : listeners) {
					listener.onError("Websocket connection error " + e.getMessage());
				}
			}
		}
	}

	public void start() {
		connect();
	}

	public void setCredentials(String userId, MatchInfo matchInfo) {
		this.userId = userId;
		this.match = matchInfo;
	}

	/**
	 * Throws IllegalStateException unless a socket exists and is open.
	 */
	public void sendMove(Move move) {
		if (socket == null || !socket.isOpen()) {
			throw new IllegalStateException("WebSocket closed");
		}

		Turn turn = new Turn();
		turn.player =this.userId;
		// Pre-increment, so the counter has already risen if the send below throws.
		turn.turnNumber = ++turnCounter;

		ServerMessage message = new ServerMessage(this.userId, this.match.matchId);
		message.setTurn(turn);

		socket.send(new Json().toJson(message));
	}

	public void addListener(GameEventListener listener) {
		this.listeners.add(listener);
	}

	public boolean isReady() {
		// Ready only when credentials are set, the socket is open and the match itself reports
		// ready.
		return match != null && socket != null && socket.isOpen() && match.isReady();
	}
}
