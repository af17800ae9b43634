/*
 * Keeps the most recent Token given to setToken, replacing any earlier one.
 */
package lv.telvarel.game.network;

public class TokenHolder {
	private Token token;

	public void setToken(Token token) {
		this.token = token;
	}
}
