/*
 * Bridges websocket events to a GameSocket's listeners. Each text packet is parsed as a
 * ServerMessage; every listener first gets the raw text through onMessage, then onMove for a turn
 * or onMatchUpdated for a match update, which also stores the new match on the GameSocket.
 */
package lv.telvarel.game.network;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.SerializationException;
import com.github.czyzby.websocket.WebSocket;
import com.github.czyzby.websocket.WebSocketListener;
import com.github.czyzby.websocket.data.WebSocketCloseCode;

import lv.telvarel.game.net.model.ServerMessage;

class SocketListener implements WebSocketListener {
	final GameSocket owner;

	SocketListener(GameSocket owner) {
		this.owner = owner;
	}

	@Override
	public boolean onOpen(WebSocket webSocket) {
		for (GameEventListener listener : owner.listeners) {
			listener.onConnected();
		}

		return true;
	}

	@Override
	public boolean onClose(WebSocket webSocket, WebSocketCloseCode code, String reason) {
		System.out.println("Websocket closed");
		for (GameEventListener listener : owner.listeners) {
			listener.onClosed();
		}

		return false;
	}

	@Override
	public boolean onMessage(WebSocket webSocket, String packet) {
		System.out.println(packet);

		ServerMessage message = null;

		try {
			message = new Json().fromJson(ServerMessage.class, packet);
		} catch (SerializationException e) {
			System.out.println(e.getMessage());
		}

		System.out.println("!!!");

		for (GameEventListener listener : owner.listeners) {
			listener.onMessage("Message received " + packet);
			// a packet that could not be parsed is only reported as raw text
			if (message == null) {
				continue;
			}
			if (message.isTurn()) {
				listener.onMove(message.turn);
			} else if (message.isMatchUpdate()) {
				listener.onMatchUpdated(message.match);
				// Set inside the loop, so with no listeners registered the socket's match is not
				// replaced.
				owner.match = message.match;
			}
		}

		return false;
	}

	@Override
	public boolean onError(WebSocket webSocket, Throwable error) {
		// Errors are only printed; listeners get no onError here.
		System.out.println("Websocket Error");
		return false;
	}

	@Override
	public boolean onMessage(WebSocket webSocket, byte[] binary) {
		// Binary frames are not expected and throw.
		throw new IllegalStateException("Should not send binary");
	}
}
