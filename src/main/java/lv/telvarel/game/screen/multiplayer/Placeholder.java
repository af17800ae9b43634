/*
 * Declares an empty package-private class with no members or behavior.
 */
package lv.telvarel.game.screen.multiplayer;

class Placeholder {
}
