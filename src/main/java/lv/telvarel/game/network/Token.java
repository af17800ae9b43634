/*
 * Marker type with no methods, stored by TokenHolder.
 */
package lv.telvarel.game.network;

public interface Token {
}
