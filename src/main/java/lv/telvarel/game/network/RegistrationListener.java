package lv.telvarel.game.network;

public interface RegistrationListener {
	void onRegistered(String token);
	/**
	 * Receives the failure's message, which may be null.
	 */
	void onError2(String error);
}
