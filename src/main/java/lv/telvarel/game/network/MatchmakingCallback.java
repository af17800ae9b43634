/*
 * Turns the matchmaking HTTP response body into a MatchInfo and hands it to the client's listener
 * through onMatchFound.
 */
package lv.telvarel.game.network;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.utils.Json;

import lv.telvarel.game.net.model.MatchInfo;

class MatchmakingCallback implements Net.HttpResponseListener {
	final MatchmakingClient client;

	MatchmakingCallback(MatchmakingClient client) {
		this.client = client;
	}

	@Override
	public void handleHttpResponse(Net.HttpResponse response) {
		String body = response.getResultAsString();
		// A body that is not valid MatchInfo JSON throws here, and onMatchFound is not called.
		MatchInfo match = new Json().fromJson(MatchInfo.class, body);
		client.listener.onMatchFound(match);
	}

	@Override
	public void failed(Throwable t) {
		// Failures are only printed; the listener gets no onError.
		System.out.println("Failed " + t.getMessage());
	}

	/**
	 * A cancelled request is ignored; the listener is never told.
	 */
	@Override
	public void cancelled() {
	}
}
