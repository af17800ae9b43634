/*
 * Registers a device with the backend by POSTing its unique id to the register endpoint;
 * RegistrarCallback later stores the returned user id here and tells every listener added by then.
 */
package lv.telvarel.game.network;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.net.HttpRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lv.telvarel.game.GameApp;

public class Registrar {
	/**
	 * Set by RegistrarCallback when a registration response is parsed.
	 */
	String userId;

	List<RegistrationListener> listeners = new ArrayList<RegistrationListener>();

	public void register(String uniqueDeviceId) {
		HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
		String baseUrl = GameApp.getServices().getServerUrl("backend_uri");

		Map<String, String> payload = new HashMap<String, String>();
		payload.put("uniqueDeviceId", uniqueDeviceId);

		// As in matchmaking, the path is joined straight onto backend_uri.
		Net.HttpRequest request = requestBuilder.newRequest().method("POST")
				.url(baseUrl + "register")
				.content(HttpParametersUtils.convertHttpParameters(payload))
				.build();

		Gdx.net.sendHttpRequest(request, new RegistrarCallback(this));
	}

	public void addListener(RegistrationListener listener) {
		listeners.add(listener);
	}

}
