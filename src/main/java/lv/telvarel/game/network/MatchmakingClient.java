/*
 * Asks the backend for a match with a form-encoded POST; the answer arrives later on the given
 * listener through MatchmakingCallback.
 */
package lv.telvarel.game.network;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.net.HttpRequestBuilder;

import java.util.HashMap;
import java.util.Map;

import lv.telvarel.game.GameApp;

public class MatchmakingClient {
	GameEventListener listener;

	public MatchmakingClient(GameEventListener listener) {
		this.listener = listener;
	}

	public void findMatch(String userId, Object field) {
		HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
		String baseUrl = GameApp.getServices().getServerUrl("backend_uri");
		Map<String, String> payload = new HashMap<String, String>();
		payload.put("userId", userId);
		// fieldJson is always sent as an empty JSON object.
		payload.put("fieldJson", "{}");

		// The path is appended without a separator, so the configured backend_uri needs its own
		// trailing slash.
		Net.HttpRequest request = requestBuilder.newRequest().method("POST")
				.url(baseUrl + "matchmaking")
				.content(HttpParametersUtils.convertHttpParameters(payload))
				.build();

		Gdx.net.sendHttpRequest(request, new MatchmakingCallback(this));
	}
}
