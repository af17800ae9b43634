/*
 * Callbacks for network game events: connection, match found or updated, turn received, raw
 * message, error and close.
 */
package lv.telvarel.game.network;

import lv.telvarel.game.net.model.MatchInfo;
import lv.telvarel.game.net.model.Turn;

public interface GameEventListener {
	void onConnected();

	void onMatchFound(MatchInfo match);

	void onMove(Turn turn);

	void onMatchUpdated(MatchInfo matchInfo);

	void onMessage(String message);

	void onError(String error);

	void onClosed();
}
