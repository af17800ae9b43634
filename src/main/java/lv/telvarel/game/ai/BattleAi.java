/*
 * Picks the computer side's move each turn by trying a fixed sequence of tactical plans and
 * falling back to a random move. chooseMove stores the turn for log lines and calls selectMove.
 * selectMove skips plans the level disables, and the first plan to return a non-null Move wins.
 * pushMove then files that move in a four-deep history, which later plans check to avoid repeating
 * steps. Board queries and BattleAnalyzer predicates decide which units and squares count, and
 * findPath runs A* over a node graph built once in the constructor, with element 1 of each path
 * taken as the next step.
 */
package lv.telvarel.game.ai;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import com.badlogic.gdx.ai.pfa.indexed.IndexedAStarPathFinder;
import com.badlogic.gdx.ai.pfa.DefaultGraphPath;

import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Point;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.pathing.DistanceHeuristic;
import lv.telvarel.game.pathing.NodeGraph;
import lv.telvarel.game.pathing.Node;
import lv.telvarel.game.board.Board;
import lv.telvarel.game.level.unit.Unit;

public class BattleAi implements MoveChooser {

   /**
    * Plan names act as keys in the level's disabled set and are listed in the same order
    * selectMove tries them.
    */
   public static enum Plan {
      RUN_AWAY, CHASE_REVEALED, PROTECT_BASE, CHASE_MOVED, REVEAL_UNKNOWN, PATROL_REVEAL, DESTROY_MINE
   }

   Board board;

   /**
    * Plans switched off by the level, read only through isPlanAllowed; a plan in this set is never
    * tried.
    */
   Set disabledPlans;

   /**
    * The AI's own last four chosen moves, newest in lastMove, shifted after each chooseMove; they
    * stay null until enough turns have passed.
    */
   Move lastMove, secondLastMove, thirdLastMove, fourthLastMove;

   /**
    * Turn number from the latest chooseMove call, used only as the log prefix.
    */
   int turn;

   /**
    * The first allowed plan that finds anything pre-empts all later ones. skipCount is reset just
    * before the random fallback, giving randomMove up to five rerolls of risky picks each turn.
    */
   private Move selectMove() {
      Move result = null;
      if (isPlanAllowed(Plan.RUN_AWAY)) {
         result = runAway();
         if (result != null)
            return result;
      }
      if (isPlanAllowed(Plan.CHASE_REVEALED)) {
         result = chaseRevealed();
         if (result != null)
            return result;
      }
      if (isPlanAllowed(Plan.PROTECT_BASE)) {
         result = protectBase();
         if (result != null)
            return result;
      }
      if (isPlanAllowed(Plan.CHASE_MOVED)) {
         result = chaseMoved();
         if (result != null)
            return result;
      }
      if (isPlanAllowed(Plan.REVEAL_UNKNOWN)) {
         result = revealUnknown();
         if (result != null)
            return result;
      }
      if (isPlanAllowed(Plan.PATROL_REVEAL)) {
         result = patrolReveal();
         if (result != null)
            return result;
      }
      if (isPlanAllowed(Plan.DESTROY_MINE)) {
         result = planDestroyMine();
         if (result != null)
            return result;
      }
      skipCount = 0;
      result = randomMove();
      return result;
   }

   /**
    * Ten times the target's cost, plus the mover's base cost, plus a path term. Path sizes 1, 2
    * and 3 become 100, 50 and 30, and any other size is added as is. For example, a cost 3 target
    * chased by a base cost 5 unit scores 30 + 5 + 50 = 85 on a two-point path and 30 + 5 + 4 = 39
    * on a four-point path.
    */
   private int evaluateMove(Unit mover, Unit target, int pathSize) {
      if (pathSize == 1) {
         pathSize = 100;
      } else if (pathSize == 2) {
         pathSize = 50;
      } else if (pathSize == 3) {
         pathSize = 30;
      }
      return (target.getCost() * 10) + mover.getBaseCost() + pathSize;
   }

   private void pushMove(Move move) {
      fourthLastMove = thirdLastMove;
      thirdLastMove = secondLastMove;
      secondLastMove = lastMove;
      lastMove = move;
   }

   /**
    * Only the path size counts, so shorter is better: a four-point path scores 996 and a six-point
    * path 994.
    */
   private int chaseScore(Unit mover, Unit target, int pathSize) {
      return 1000 - pathSize;
   }

   /**
    * Node graph covering every board cell, filled in the constructor; findPath looks nodes up by
    * coordinates here.
    */
   private NodeGraph pathGrid;

   GameOptions options;

   BattleAnalyzer analyzer;

   public BattleAi(Board board, lv.telvarel.game.board2.Board level) {
      super();
      this.board = board;
      disabledPlans = level.getDisabledPlans();
      analyzer = new BattleAnalyzer(board, level);
      options = new GameOptions(level.getAiOptions());
      pathGrid = new NodeGraph(board);
      // Every cell's node must exist before the pathfinder is built, because
      // IndexedAStarPathFinder sizes its per-node records from the graph's node count when
      // constructed.
      for (int x = 0; x < board.getWidth(); x++) {
         for (int y = 0; y < board.getHeight(); y++) {
            pathGrid.getOrCreateNode(x, y);
         }
      }
      pathfinder = new IndexedAStarPathFinder(pathGrid);
   }

   private boolean isPlanAllowed(Plan plan) {
      return !disabledPlans.contains(plan);
   }

   /**
    * For each collected YOU unit, tries its nearest opponent units that have at least one legal
    * move. For each one it paths from that unit toward the cell at y + 1 from ours. The first path
    * with a step becomes a move of the opponent unit, with the YOU unit's base cost as priority.
    */
   private Move planDestroyMine() {
      Collection<Unit> candidates = analyzer.collectCandidates(Side.YOU);
      for (Unit ourFigure : candidates) {
         List<Unit> targets = analyzer.nearestTargets(ourFigure);
         for (Unit opponentFigure : targets) {
            List<int[]> enemyMoves = board.getMoveTargets(opponentFigure);
            if (enemyMoves.isEmpty()) {
               continue;
            }
            List<Point> moves = findPath(ourFigure.getGridX(), ourFigure.getGridY() + 1, opponentFigure.getGridX(), opponentFigure.getGridY());
            if (moves.size() > 1) {
               Point next = moves.get(1);
               log("Destroying mine " + ourFigure.getBaseCost() + " by " + opponentFigure.getBaseCost());
               return new Move(opponentFigure.getGridX(), opponentFigure.getGridY(), next.x, next.y, opponentFigure, Side.OPPONENT, ourFigure.getBaseCost());
            }
         }
      }
      return null;
   }

   /**
    * Moves the first unknown OPPONENT unit toward a cell next to a YOU unit, trying targets in the
    * order sortedTargetsFrom gives. A target without an adjacent cell or a path of at least two
    * points is skipped, so this reachability check also gates the straight-line jumps below.
    */
   private Move patrolReveal() {

      // 1. scan for unknown opponent ships
      Unit scout = analyzer.findFirstUnknown(Side.OPPONENT);
      if (scout == null)
         return null;
      // 2. check targets sorted by distance from scout
      List<Unit> advancedTargets = analyzer.sortedTargetsFrom(scout, Side.YOU);
      OUTER: for (Unit advancedTarget : advancedTargets) {
         Point adjCell = analyzer.getAdjacentCell(advancedTarget);
         if (adjCell == null)
            continue;
         List<Point> moves = findPath(adjCell.x, adjCell.y, scout.getGridX(), scout.getGridY());
         if (moves.size() < 2)
            continue OUTER;
         // The jump lands on adjCell itself rather than the first path step, so it can cover
         // several cells in one move.
         if (analyzer.sharesColumn(scout, advancedTarget) && board.isRowClear(scout.getGridY(), scout.getGridX(), adjCell.y)) {
            // if scout is on same column with target and nothing is between
            // jump
            log("Patrol jumping vertically to reveal " + advancedTarget.getBaseCost());
            return new Move(scout.getGridX(), scout.getGridY(), adjCell.x, adjCell.y, scout, Side.OPPONENT, 1);
         }
         if (analyzer.sharesRow(scout, advancedTarget) && board.isColumnClear(scout.getGridX(), adjCell.x, scout.getGridY())) {
            // if scout is on same row with target and nothing is between
            // jump
            log("Patrol jumping horizontally to reveal " + advancedTarget.getBaseCost());
            return new Move(scout.getGridX(), scout.getGridY(), adjCell.x, adjCell.y, scout, Side.OPPONENT, 1);
         }

         // or just continue to move
         Point next = moves.get(1);
         if (analyzer.hasHitAdjacent(scout, next.x, next.y) || analyzer.isThreatened(scout, next.x, next.y)) {
            log("[SKIP UNDER COLLISION] Patrol moving to reveal " + advancedTarget.getBaseCost());
            continue;
         }
         log("Patrol moving to reveal " + advancedTarget.getBaseCost());
         return new Move(scout.getGridX(), scout.getGridY(), next.x, next.y, scout, Side.OPPONENT, 1);
      }
      return null;
   }

   /**
    * Unlike chaseMoved, nothing is scored here: the first attacker and target pair whose first
    * step passes the checks below is returned. Attackers with a hit behind them are skipped
    * entirely.
    */
   private Move revealUnknown() {
      List<Unit> advanced = analyzer.getPreferredTargets(Side.OPPONENT);
      OUTER: for (Unit attacker : advanced) {
         if (analyzer.hasHitBehind(attacker))
            continue OUTER;

         List<Unit> moved = analyzer.targetsByDistance(attacker, Side.YOU);
         for (Unit chaseTarget : moved) {
            Point adjCell = analyzer.getAdjacentCell(chaseTarget);
            if (adjCell == null)
               continue;
            List<Point> moves = findPath(adjCell.x, adjCell.y, attacker.getGridX(), attacker.getGridY());
            if (moves.size() < 2)
               continue;
            Point next = moves.get(1);
            // units above 4 skip moves with risk of collision
            if (attacker.getBaseCost() > 4) {
               if (analyzer.hasHitAdjacent(attacker, next.x, next.y) || analyzer.isThreatened(attacker, next.x, next.y)) {
                  log("[SKIP UNDER COLLISION] Revealing " + chaseTarget.getBaseCost() + " by " + attacker.getBaseCost());
                  continue;
               }
            }
            // do not repeat moves and endlessly chase
            if (analyzer.matchesPattern(attacker, next.x, next.y, lastMove, secondLastMove, thirdLastMove, fourthLastMove)) {
               log("[SKIP SAME MOVE] Chasing unknown " + chaseTarget.getBaseCost() + " by " + attacker.getBaseCost());
               continue;
            }
            log("Revealing " + chaseTarget.getBaseCost() + " by " + attacker.getBaseCost());
            return new Move(attacker.getGridX(), attacker.getGridY(), next.x, next.y, attacker, Side.OPPONENT, 1);
         }
      }
      return null;
   }

   /**
    * Scores every acceptable step of movable OPPONENT units (minimum cost argument 8) and keeps
    * the shortest path. Ties keep the earlier candidate because the comparison is strict.
    * resultCost starts at 0, so a path of 1000 or more points is never chosen.
    */
   private Move chaseMoved() {
      int resultCost = 0;
      int bestTargetCost = -100;
      int bestSolverCost = -100;
      Move result = null;
      List<Unit> chasers = analyzer.movableUnitsWithMinCost(Side.OPPONENT, 8);
      for (Unit attacker : chasers) {
         if (analyzer.hasHitBehind(attacker)) {
            continue;
         }
         List<Unit> moved = analyzer.farthestTargets(attacker);
         for (Unit chaseTarget : moved) {
            Point adjCell = analyzer.getAdjacentCell(chaseTarget);
            if (adjCell == null)
               continue;
            List<Point> moves = findPath(adjCell.x, adjCell.y, attacker.getGridX(), attacker.getGridY());
            if (moves.size() < 2)
               continue;
            Point next = moves.get(1);
            // Paths longer than the limit that options derive from board width + 1 are dropped
            // before any threat check.
            if (moves.size() > options.pathLimit(board.getWidth() + 1)) {
               log("[SKIP TOO LONG PATH] Chasing unknown " + chaseTarget.getBaseCost() + " by " + attacker.getBaseCost());
               continue;
            }
            // don't go to threats
            if (analyzer.hasHitAdjacent(attacker, next.x, next.y) || analyzer.hasUnmovedUnitAhead(attacker, next.x, next.y) || analyzer.isThreatened(attacker, next.x, next.y)) {
               log("[SKIP UNDER COLLISION] Chasing unknown " + chaseTarget.getBaseCost() + " by " + attacker.getBaseCost());
               continue;
            }

            // do not repeat moves and endlessly chase
            if (analyzer.matchesPattern(attacker, next.x, next.y, lastMove, secondLastMove, thirdLastMove, fourthLastMove)) {
               log("[SKIP SAME MOVE] Chasing unknown " + chaseTarget.getBaseCost() + " by " + attacker.getBaseCost());
               continue;
            }

            int score = chaseScore(attacker, chaseTarget, moves.size());
            if (score > resultCost) {
               resultCost = score;
               bestTargetCost = chaseTarget.getBaseCost();
               bestSolverCost = attacker.getBaseCost();
               result = new Move(attacker.getGridX(), attacker.getGridY(), next.x, next.y, attacker, Side.OPPONENT, attacker.getBaseCost());
            }
         }
      }
      if (result != null) {
         log("Chasing unknown " + bestTargetCost + " by " + bestSolverCost);
      }
      return result;
   }

   /**
    * Sends the unit that findClosestTarget returns (side OPPONENT, limit 5) toward the cell at y -
    * 1 from the first OPPONENT flag, but only when that cell is water and free. If that unit has
    * no step, or its step is dangerous, the plan returns null instead of trying another unit.
    */
   private Move protectBase() {
      Unit ourFlag = analyzer.findFirstFlag(Side.OPPONENT);
      if (ourFlag != null) {
         final Point rallyPoint = new Point(ourFlag.getGridX(), ourFlag.getGridY() - 1);
         if (board.isWater(rallyPoint) && board.isFree(rallyPoint)) {
            final ScoredTarget closeTarget = analyzer.findClosestTarget(rallyPoint, Side.OPPONENT, 5);
            if (closeTarget != null) {
               // Here ScoredTarget.target is the unit that moves.
               Unit mover = closeTarget.target;
               List<Point> moves = findPath(rallyPoint.x, rallyPoint.y, closeTarget.target.getGridX(), closeTarget.target.getGridY());
               if (moves.size() < 2)
                  return null;
               Point next = moves.get(1);
               // don't go to threats
               if (analyzer.hasHitAdjacent(mover, next.x, next.y) || analyzer.isThreatened(mover, next.x, next.y)) {
                  log("[SKIP Under collision] Protecting base by " + closeTarget.target.getBaseCost());
                  return null;
               }
               log("Protecting base by " + closeTarget.target.getBaseCost());
               return new Move(mover.getGridX(), mover.getGridY(), next.x, next.y, mover, Side.OPPONENT, 1);
            }
         }
      }
      return null;
   }

   /**
    * Maps each unit within two cells of a YOU unit, beaten by it, nearby per analyzer and able to
    * move, to that YOU unit. If several YOU units qualify, the last put wins. The first
    * destination of the listed units that passes the filters becomes the move.
    */
   private Move runAway() {
      Map fleeTargets = new HashMap();
      Collection<Unit> victims = analyzer.collectAvailable(Side.YOU);
      for (Unit ourFigure : victims) {
         Collection<Unit> closeUnits = analyzer.enemiesWithinRange(ourFigure, 2);
         for (Unit possibleAttacker : closeUnits) {
            if (!ourFigure.beats(possibleAttacker))
               continue;
            if (!analyzer.isNearby(possibleAttacker, ourFigure))
               continue;
            List attackerMoves = board.getMoveTargets(possibleAttacker);
            if (!attackerMoves.isEmpty()) {
               fleeTargets.put(possibleAttacker, ourFigure);
            }
         }
      }
      if (!fleeTargets.isEmpty()) {
         // sort by bigger fish
         ArrayList fleeingFigures = new ArrayList(fleeTargets.keySet());
         // Highest getCost first, so a cost 8 unit is moved before a cost 3 one.
         Collections.sort(fleeingFigures, new ScoreComparator());
         for (Unit dangerousFigure : (ArrayList<Unit>) fleeingFigures) {
            Unit affectedFigure = (Unit) fleeTargets.get(dangerousFigure);
            List<int[]> moves = board.getMoveTargets(dangerousFigure);
            OUTER: for (int[] next : moves) {
               // keep other figure protected
               if (analyzer.hasHitBehind(dangerousFigure) && !analyzer.isThreatened(dangerousFigure, next[0], next[1])) {
                  log("[SKIP PROTECTING BASE] Running away by " + dangerousFigure.getBaseCost() + " from " + affectedFigure.getBaseCost());
                  continue OUTER;
               }
               if (analyzer.canHitAdjacent(dangerousFigure, next[0], next[1])) {
                  continue OUTER;
               }
               if (analyzer.isNearTarget(dangerousFigure, next[0], next[1])) {
                  continue OUTER;
               }
               log("Running away by " + dangerousFigure.getBaseCost() + " from " + affectedFigure.getBaseCost());
               return new Move(dangerousFigure.getGridX(), dangerousFigure.getGridY(), next[0], next[1], dangerousFigure, Side.OPPONENT, dangerousFigure.getBaseCost());
            }
         }
      }
      return null;
   }

   /* Chase revealed ships */
   private Move chaseRevealed() {
      int resultCost = 0;
      int bestTargetCost = -100;
      int bestSolverCost = -100;
      Move result = null;
      Collection<Unit> revealedUnits = analyzer.collectHits(Side.YOU);
      for (Unit revealed : revealedUnits) {
         List<Unit> attackers = analyzer.attackTargets(revealed, options.allowExchangeFigures());
         for (Unit mover : attackers) {
            List<int[]> moveTargets = board.getMoveTargets(mover);
            if (moveTargets.isEmpty())
               continue;
            if (analyzer.hasHitBehind(mover))
               continue;
            if (analyzer.hasRowBelow(revealed)) {
               List<Point> moves = findPath(revealed.getGridX(), revealed.getGridY() + 1, mover.getGridX(), mover.getGridY());
               if (moves.size() < 2)
                  continue;
               Point next = moves.get(1);
               if (moves.size() > options.pathLimit(board.getWidth() + 3)) {
                  log("[SKIP Too Long] Chase revealed " + revealed.getBaseCost() + " by " + mover.getBaseCost());
                  continue;
               }
               // don't go to threats
               if ((analyzer.canHitAdjacent(mover, next.x, next.y) || analyzer.isThreatened(mover, next.x, next.y)) && !revealed.isFlag()) {
                  log("[SKIP UNDER COLLISION] Chase revealed " + revealed.getBaseCost() + " by " + mover.getBaseCost());
                  continue;
               }

               // do not repeat moves and endlessly chase
               if (analyzer.isHitAt(mover, next.x, next.y, secondLastMove)) {
                  log("[SKIP Same Move] Chase revealed " + revealed.getBaseCost() + " by " + mover.getBaseCost());
                  continue;
               }
               int score = evaluateMove(mover, revealed, moves.size());
               if (score > resultCost) {
                  resultCost = score;
                  bestTargetCost = revealed.getBaseCost();
                  bestSolverCost = mover.getBaseCost();
                  // The move's priority is the target's base cost, not the score.
                  result = new Move(mover.getGridX(), mover.getGridY(), next.x, next.y, mover, Side.OPPONENT, bestTargetCost);
               }
            }
         }
      }
      if (result != null) {
         log("Chase revealed " + bestTargetCost + " by " + bestSolverCost);
      }
      return result;
   }

   /**
    * Rerolls the unit from board.randomEnemyShip until it is enabled and has a legal move, then
    * picks a random destination. While skipCount is below 5, a risky pick is discarded by a
    * recursive call, so after five discards the next pick is taken as is. The priority is 0.
    */
   private Move randomMove() {
      Unit mover = board.randomEnemyShip();
      while (true) {
         List<int[]> moveTargets = board.getMoveTargets(mover);
         if (moveTargets.size() == 0 || !mover.isEnabled()) {
            mover = board.randomEnemyShip();
            continue;
         }
         int[] next = moveTargets.get(new Random().nextInt(moveTargets.size()));
         if (skipCount < 5 && (analyzer.canHitAdjacent(mover, next[0], next[1]) || analyzer.isNearTarget(mover, next[0], next[1]) || analyzer.hasHitBehind(mover) || analyzer.isHitAt(mover,
               next[0], next[1], secondLastMove))) {
            log("[SKIP: UNDER COLLISION OR PROTECTING OR PREVIOUS] Random move");
            skipCount++;
            return randomMove();
         }
         log("Random move");
         return new Move(mover.getGridX(), mover.getGridY(), next[0], next[1], mover, Side.OPPONENT, 0);
      }
   }

   /**
    * Path points are copied in order from the mover to the destination, so index 1 is the first
    * step each plan takes.
    */
   public List<Point> findPath(int toX, int toY, int fromX, int fromY) {
      DefaultGraphPath path = new DefaultGraphPath();
      List resultPath = new ArrayList();
      // Searches from (fromX, fromY) to (toX, toY), so callers pass the destination first and the mover
      // second. Returns an empty list when no path is found, and only the mover's cell when it
      // already stands on the destination.
      boolean found = pathfinder.searchNodePath(pathGrid.getOrCreateNode(fromX, fromY), pathGrid.getOrCreateNode(toX, toY), new DistanceHeuristic(), path);
      if (found) {
         for (Node pt : (DefaultGraphPath<Node>) path) {
            resultPath.add(new Point(pt.x, pt.y));
         }
      }
      return resultPath;
   }

   IndexedAStarPathFinder pathfinder;

   /**
    * Risky random picks discarded this turn; reset by selectMove and capped at 5 in randomMove.
    */
   private int skipCount = 0;

   /**
    * The turn is set before selecting so log lines carry it, and the result goes into the history
    * the plans read next turn.
    */
   @Override
   public Move chooseMove(int turn) {
      this.turn = turn;
      Move move = selectMove();
      pushMove(move);
      return move;
   }

   private void log(String message) {
      System.out.println(turn + ": " + message);
   }

   class ScoreComparator implements Comparator {

      public int compareValue(Unit a, Unit b) {
         return a.getCost() == b.getCost() ? 0 : a.getCost() > b.getCost() ? -1 : 1;
      }

      @Override
      public int compare(Object o1, Object o2) {
         return compareValue((Unit) o1, (Unit) o2);
      }

   }

}
