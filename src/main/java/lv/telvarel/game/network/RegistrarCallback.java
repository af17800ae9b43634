package lv.telvarel.game.network;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.utils.Json;

import lv.telvarel.game.net.model.UserAuth;

class RegistrarCallback implements Net.HttpResponseListener {

	final Registrar registrar;

	RegistrarCallback(Registrar registrar) {
		this.registrar = registrar;
	}

	@Override
	public void handleHttpResponse(Net.HttpResponse response) {
		String body = response.getResultAsString();
		UserAuth registered = new Json().fromJson(UserAuth.class, body);
		// The user id is stored before listeners run, so they can read it. A body that fails to
		// parse throws, and no listener is called.
		registrar.userId = registered.userId;

		for (RegistrationListener listener : registrar.listeners) {
			listener.onRegistered(registered.userId);
		}

	}

	@Override
	public void failed(Throwable t) {
		for (RegistrationListener listener : registrar.listeners) {
			listener.onRegistrationFailed(t.getMessage());
		}
	}

	/**
	 * A cancelled request is ignored; no listener is called.
	 */
	@Override
	public void cancelled() {
	}
}
