/*
 * Receives the result of Registrar.register: the new user id or an error message.
 */
package lv.telvarel.game.network;

public interface RegistrationListener {
	void onRegistered(String userId);
	void onRegistrationFailed(String error);
}
