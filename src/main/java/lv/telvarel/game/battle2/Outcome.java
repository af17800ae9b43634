/*
 * Result of a game: a draw, a victory, a failure, or still running.
 */
package lv.telvarel.game.battle2;

public enum Outcome {
	DRAW,
	VICTORY,
	FAILURE,
	GAME_RUNNING
}
