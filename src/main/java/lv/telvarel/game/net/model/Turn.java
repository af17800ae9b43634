/*
 * Holds a turn's number and player; the boxed number may be null.
 */
package lv.telvarel.game.net.model;

public class Turn {

    public Integer turnNumber;
    public String player;
}
