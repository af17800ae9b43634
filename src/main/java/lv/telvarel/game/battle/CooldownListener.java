/*
 * Receives the grid position of each hit or sunk cooldown that has expired.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.battle2.Position;

public interface CooldownListener {
    void onHitExpired(Position position);
    void onSunkExpired(Position position);
}
