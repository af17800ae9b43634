/*
 * The two sides of a battle, with tests for each and opposite swapping them.
 */
package lv.telvarel.game.battle2;

public enum Side {
   OPPONENT, YOU;

   public boolean isYou() {
      return this == YOU;
   }

   public boolean isOpponent() {
      return this == OPPONENT;
   }

   public Side opposite() {
      return this == YOU ? OPPONENT : YOU;
   }

}
