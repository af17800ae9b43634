/*
 * Contract for objects that choose the next move given the current turn number.
 */
package lv.telvarel.game.ai;

import lv.telvarel.game.battle2.Move;

public interface MoveChooser {

   public Move chooseMove(int turn);

}
