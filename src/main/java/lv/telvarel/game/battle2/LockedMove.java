/*
 * Move whose availability is the negation of locked; the flag starts false, so a new instance
 * reports available.
 */
package lv.telvarel.game.battle2;

public class LockedMove extends Move {

   public LockedMove() {
   }

   private boolean locked;

   @Override
   public boolean isAvailable() {
      return !locked;
   }

}
