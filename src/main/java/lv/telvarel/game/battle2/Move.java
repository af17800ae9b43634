/*
 * Describes one move from (fromX, fromY) to (toX, toY), with the moving unit, the owning side, a
 * priority, and lists of units hit and sunk along the way. Geometry helpers classify the
 * displacement, and getAllTargets merges the hit units with the moving unit.
 */
package lv.telvarel.game.battle2;

import java.util.ArrayList;
import java.util.List;

import lv.telvarel.game.level.unit.Unit;

public class Move {

   public enum Outcome {
      OPPONENT_BEATEN, YOU_BEATEN, BOTH_BEATEN
   }

   private int priority;

   private Outcome outcome;

   public int fromX, fromY, toX, toY;

   public Unit target;

   private Unit revealedTile;

   private Side owner;

   /**
    * Plain moves always report unavailable; LockedMove overrides this.
    */
   public boolean isAvailable() {
      return false;
   }

   private List<Unit> hitTiles;

   private List<Unit> sunkTiles;

   private List<Unit> allTargets = new ArrayList<Unit>();

   /**
    * Leaves hitTiles and sunkTiles null; only the seven-argument constructor creates them.
    */
   public Move() {
   }

   public Move(int fromX, int fromY, int toX, int toY, Unit target, Side owner, int priority) {
      super();
      this.fromX = fromX;
      this.fromY = fromY;
      this.toX = toX;
      this.toY = toY;
      this.target = target;
      this.owner = owner;
      this.hitTiles = new ArrayList<Unit>();
      this.sunkTiles = new ArrayList<Unit>();
      this.priority = priority;
   }

   public void setOutcome(Outcome outcome) {
      this.outcome = outcome;
   }

   public void addSunkTile(Unit unit) {
      this.sunkTiles.add(unit);
   }

   public boolean isVertical() {
      return Math.abs(this.fromY - this.toY) >= 1;
   }

   public void addHitTile(Unit unit) {
      hitTiles.add(unit);
   }

   public boolean isHorizontal() {
      return Math.abs(this.fromX - this.toX) >= 1;
   }

   public void setRevealedTile(Unit tile) {
      this.revealedTile = tile;
   }

   /**
    * True when exactly one axis moves more than one cell: (2,2) to (2,5) is true, (0,0) to (3,3)
    * false.
    */
   public boolean isLongJumpOneAxis() {
      return Math.abs(this.toY - this.fromY) > 1 ^ Math.abs(this.toX - this.fromX) > 1;
   }

   /**
    * One axis changes by exactly one and the other by less than two: (1,1) to (1,2) is true, (1,1)
    * to (2,3) false.
    */
   public boolean isAdjacentOrthogonal() {
      return (Math.abs(this.toY - this.fromY) == 1 ^ Math.abs(this.toX - this.fromX) == 1) && Math.abs(this.toY - this.fromY) < 2 && Math.abs(this.toX - this.fromX) < 2;
   }

   public List<Unit> getHitTiles() {
      return hitTiles;
   }

   /**
    * Refills a single shared list on each call, hit tiles first and the moving unit last, so a
    * list returned earlier changes too.
    */
   public List<Unit> getAllTargets() {
      allTargets.clear();
      allTargets.addAll(hitTiles);
      allTargets.add(target);
      return allTargets;
   }

   public Side getOwner() {
      return owner;
   }

   public Unit getRevealedTile() {
      return revealedTile;
   }
}
