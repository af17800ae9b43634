/*
 * Pairs a unit with an integer score; natural ordering is ascending score, computed as this score
 * minus the other's.
 */
package lv.telvarel.game.ai;

import lv.telvarel.game.level.unit.Unit;

public class ScoredTarget implements Comparable {

   public ScoredTarget(Unit target, int score) {
      super();
      this.score = score;
      this.target = target;
   }

   public int score;

   Unit target;

   public int compareScore(ScoredTarget other) {
      return this.score - other.score;
   }

   @Override
   public int compareTo(Object o) {
      return this.compareScore((ScoredTarget) o);
   }

}
