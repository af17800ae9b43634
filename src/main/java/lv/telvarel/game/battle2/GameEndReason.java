/*
 * The three reasons a game can end.
 */
package lv.telvarel.game.battle2;

public enum GameEndReason {
   STALEMATE,
   FLAG_CAPTURE,
   ALL_SHIP_DOWN
}
