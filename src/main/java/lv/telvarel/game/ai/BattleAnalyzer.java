/*
 * Answers tactical questions for the battle AI by reading the Board: which cells ahead of or
 * diagonal to a position hold enemies that a unit can attack or that threaten it, whether recent
 * moves repeat, and which units of a side to pursue, ranked by Manhattan distance or base cost.
 * Every query reads board state at call time and keeps nothing between calls, so answers follow
 * the current board. Several methods choose the row on one side or the other from the owner's
 * isYou, opposite() or isOpponent result. The collect and range methods return Guava filtered
 * views whose predicates run when the result is iterated.
 */
package lv.telvarel.game.ai;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Point;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.board.Board;
import lv.telvarel.game.level.unit.Unit;

/**
 * Battle analyzer.
 */
public class BattleAnalyzer {
	/**
	 * Read by every query; disabledPlans is read only by hasHitBehind.
	 */
	Board board;
	Set<BattleAi.Plan> disabledPlans;
	
	/**
	 * Two boards are taken: the first serves all queries, and the second only supplies the
	 * disabled plans, read once here.
	 */
	public BattleAnalyzer(Board board, lv.telvarel.game.board2.Board level) {
		this.board = board;
		this.disabledPlans = level.getDisabledPlans();		
	}
	
	/**
	 * True only when both moves are non-null, target the same unit by equals, and share all four
	 * from and to coordinates.
	 */
	private boolean sameEntry(Move first, Move second) {
		boolean result = false;
		if (first != null && second != null && first.target.equals(second.target))
		{
			if (first.fromX == second.fromX && first.toX == second.toX &&
				first.fromY == second.fromY && first.toY == second.toY)
			{
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * True when (fromX, fromY) lies at (x-1, y-1) and the cell (x, y-1) is passable and empty;
	 * canMoveTo passes the mover as (x, y) and the destination as (fromX, fromY).
	 */
	private boolean checkRightNeighbor(int x, int y, int fromX, int fromY) {
		boolean result = false;
		
		if (x - 1 == fromX && y - 1 == fromY)
		{
			if (board.isPassable(fromX+1, fromY) && board.isEmpty(fromX + 1, fromY))
			{
				result = true;
			}
		}
		return result;		
	}
	
	/**
	 * Mirror of checkRightNeighbor: the destination must be at (x+1, y-1), and the checked cell
	 * works out to (x, y-1) again.
	 */
	private boolean checkLeftNeighbor(int x, int y, int fromX, int fromY) {
		boolean result = false;
		
		if (x + 1 == fromX && y - 1 == fromY)
		{
			if (board.isPassable(fromX-1, fromY) && board.isEmpty(fromX - 1, fromY))
			{
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Destination two rows back at (x, y-2), with the cell between, (x, y-1), passable and empty;
	 * for example (3,5) to (3,3) checks (3,4).
	 */
	private boolean checkBelowNeighbor(int x, int y, int fromX, int fromY) {
		boolean result = false;
		
		if (x == fromX && y - 2 == fromY)
		{
			if (board.isPassable(fromX, fromY+1) && board.isEmpty(fromX, fromY + 1))
			{
				result = true;
			}
		}
		return result;			
	}	
	
	/**
	 * Measures from the row in front of unit rather than unit's own cell: one row down when unit's owner
	 * isYou, one row up otherwise. For example, unit at (2,3) owned by you and other at (2,6) gives the
	 * distance from (2,4), which is 2.
	 */
	private int estimateDistance(Unit unit, Unit other) {
		int fromX = unit.getGridX();
		int x2 = other.getGridX();
		int y2 = other.getGridY();
		if (unit.getOwner().isYou())
		{
			int fromY = unit.getGridY() + 1;
			return GridMath.manhattanDistance(fromX, fromY, x2, y2);
		} else {
			int fromY = unit.getGridY() - 1;
			return GridMath.manhattanDistance(fromX, fromY, x2, y2);
		}
	}
	
	/**
	 * This and the next four predicates each test one Unit flag, for use with Iterables.tryFind
	 * and Collections2.filter below.
	 */
	class AvailableFilter implements Predicate<Unit> {
		@Override
		public boolean apply(Unit object) {
			return object.isEnabled();
		}		
	};
	
	class UsedFilter implements Predicate<Unit> {
		@Override
		public boolean apply(Unit object) {
			return object.isRevealed();
		}		
	};

	class OccupiedFilter implements Predicate<Unit> {
		@Override
		public boolean apply(Unit object) {
			return object.isFlag();
		}		
	};
	
	class LockedFilter implements Predicate<Unit> {
		@Override
		public boolean apply(Unit object) {
			return object.isMine();
		}		
	};

	class MarkedFilter implements Predicate<Unit> {
		@Override
		public boolean apply(Unit object) {
			return object.isPatrol();
		}		
	};
	
	/**
	 * Queries board.getMoveTargets each time a unit is tested, so the answer reflects the board
	 * when the filter is evaluated.
	 */
	class ReachableFilter implements Predicate<Unit> {
		@Override
		public boolean apply(Unit object) {
			List<int[]> reachable = board.getMoveTargets(object);
			return reachable.size() > 0;
		}		
	};
	
	/**
	 * Center and range are fixed at construction, and the bound is inclusive: range 2 from (1,1)
	 * keeps a unit at (2,2).
	 */
	class WithinRangeFilter implements Predicate<Unit> {	
		int range;
		int fromX;
		int fromY;
		
		WithinRangeFilter(int range, int fromX, int fromY) {
			this.range = range;
			this.fromX = fromX;
			this.fromY = fromY;
		}
		
		@Override
		public boolean apply(Unit object) {
			int toX = object.getGridX();
			int toY = object.getGridY();
			return GridMath.manhattanDistance(fromX, fromY, toX, toY) <= range;
		}		
	};
	
	/**
	 * With height 10, rows 0 to 8 give true and row 9 gives false.
	 */
	public boolean hasRowBelow(Unit unit) {
		int fromY = unit.getGridY();
		int height = board.getHeight();
		return fromY < height-1;
	}

	/**
	 * Returns true if the cell in front of (x, y), as seen from unit's side,
	 * holds a unit that unit can attack.
	 */
	public boolean canHitAdjacent(Unit unit, int x, int y) {
		boolean result;
		if (unit.getOwner().opposite().isYou())
		{
			// When the owner's opposite isYou the cell ahead is y-1, otherwise y+1.
			result = isAttackableFrom(unit, board.getShipAt(x, y-1));
		} else {
			result = isAttackableFrom(unit, board.getShipAt(x, y+1));			
		}
		return result;
	}
	
	/**
	 * Only when PROTECT_BASE is not disabled, this looks one row behind the ship, y+1 for an
	 * opponent and y-1 otherwise, and reports whether that cell holds a flag. The bound checks
	 * keep the looked-up row on the board, and an empty cell gives false.
	 */
	public boolean hasHitBehind(Unit ship) {
		boolean result = false;
		if (!disabledPlans.contains(BattleAi.Plan.PROTECT_BASE)) {
			if (ship.getOwner().isOpponent()) {
				if (ship.getGridY() < board.getHeight()-1) {
					Unit unit = board.getShipAt(ship.getGridX(), ship.getGridY()+1);
					if (unit != null) {
						result = unit.isFlag();
					}
				}
			} else {
				if (ship.getGridY() > 0) {
					Unit unit = board.getShipAt(ship.getGridX(), ship.getGridY()-1);
					if (unit != null) {
						result = unit.isFlag();
					}
				}		
			}	
		}
		return result;
	}

	public boolean sharesColumn(Unit unit, Unit other) {
		return unit.getGridX() == other.getGridX();
	}

	public boolean sharesRow(Unit unit, Unit other) {
		return unit.getGridY() == other.getGridY();
	}
	
	public boolean hasUnmovedUnitAhead(Unit ship, int x, int y) {
		Unit unit;
		if (ship.getOwner().opposite().isYou()) {
			unit = board.getShipAt(x, y-1);
		} else {
			unit = board.getShipAt(x, y+1);
		}
		// An empty cell gives false; the cell must hold a unit that has not moved.
		return unit != null && !unit.hasMoved();
	}

	/**
	 * Checks three cells ahead of (x, y): two rows ahead in the same column and one row ahead in
	 * each neighboring column. Because isAttackableFrom accepts unrevealed enemies, any unknown
	 * enemy in those cells makes this true.
	 */
	public boolean isNearTarget(Unit unit, int x, int y) {
		boolean result = false;
		if (unit.getOwner().opposite().isYou()) {		
			Unit p = board.getShipAt(x, y-2);
			Unit pLeft = board.getShipAt(x-1, y-1);
			Unit pRight = board.getShipAt(x+1, y-1);
			if (isAttackableFrom(unit, p) || isAttackableFrom(unit, pLeft) || isAttackableFrom(unit, pRight)) {
				result = true;
			}
		} else {
			Unit p = board.getShipAt(x, y+2);
			Unit pLeft = board.getShipAt(x-1, y+1);
			Unit pRight = board.getShipAt(x+1, y+1);
			if (isAttackableFrom(unit, p) || isAttackableFrom(unit, pLeft) || isAttackableFrom(unit, pRight)) {
				result = true;
			}
		}
		return result;		
	}
	
	/**
	 * Uses the same three cells as isNearTarget, but only revealed enemies that beat the unit and
	 * are not mines count.
	 */
	public boolean isThreatened(Unit unit, int x, int y) {
		boolean result = false;
		if (unit.getOwner().opposite().isYou()) {		
			Unit p = board.getShipAt(x, y-2);
			Unit pLeft = board.getShipAt(x-1, y-1);
			Unit pRight = board.getShipAt(x+1, y-1);
			// canReachFrom is true only for a non-null unit, so each isMine call after it never
			// runs on null.
			if ((canReachFrom(unit, p) && !p.isMine()) || (canReachFrom(unit, pLeft) && !pLeft.isMine())
				|| (canReachFrom(unit, pRight) && !pRight.isMine())) {
				result = true;
			}
		} else {
			Unit p = board.getShipAt(x, y+2);
			Unit pLeft = board.getShipAt(x-1, y+1);
			Unit pRight = board.getShipAt(x+1, y+1);
			if ((canReachFrom(unit, p) && !p.isMine()) || (canReachFrom(unit, pLeft) && !pLeft.isMine())
				|| (canReachFrom(unit, pRight) && !pRight.isMine())) {
				result = true;
			}
		}
		return result;		
	}
	
	/**
	 * Matches when the move targeted this unit by equals and started at (x, y); the destination is
	 * not compared.
	 */
	public boolean isHitAt(Unit unit, int x, int y, Move move) {
		return move != null
			&& unit.equals(move.target)
			&& x == move.fromX
			&& y == move.fromY
		;
	}

	/**
	 * Null cells and units of unit's own side give false; a revealed unit counts only if it beats
	 * unit.
	 */
	private boolean isAttackableFrom(Unit unit, Unit other) {
		boolean result = false;
		// Owners are compared by reference.
		if (other != null && unit.getOwner() != other.getOwner()) {
			if (other.isRevealed()) {
				result = other.beats(unit);
			} else {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Unlike isAttackableFrom, an unrevealed unit gives false, so only a known stronger enemy
	 * counts.
	 */
	private boolean canReachFrom(Unit unit, Unit other) {
		boolean result = false;
		if (other != null && unit.getOwner() != other.getOwner()) {
			if (other.isRevealed()) {
				result = other.beats(unit);
			} else {
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * Each bound check runs first and short-circuits its neighbor check. In all three cases the
	 * cell that must be passable and empty is (fromX, fromY-1); the destination is either two rows
	 * back in the same column or one row back in a neighboring column.
	 */
	public boolean canMoveTo(int fromX, int fromY, int toX, int toY) {
		return (toY < board.getHeight()-2 && checkBelowNeighbor(fromX, fromY, toX, toY))
			|| (toX > 0 && checkLeftNeighbor(fromX, fromY, toX, toY))
			|| (toX < board.getWidth()-1 && checkRightNeighbor(fromX, fromY, toX, toY));
	}

	/**
	 * Throws when both units share an owner; otherwise tests whether other sits at one of
	 * canMoveTo's destinations relative to unit.
	 */
	public boolean isNearby(Unit unit, Unit other) {
		if (unit.getOwner() == other.getOwner()) throw new IllegalArgumentException("Cannot be the same player");
		return canMoveTo(unit.getGridX(), unit.getGridY(), other.getGridX(), other.getGridY());
	}

	/**
	 * Returns the first flag in the order getShipsOf yields, or null when tryFind finds none.
	 */
	public Unit findFirstFlag(Side owner) {
		Iterable<Unit> units = board.getShipsOf(owner);
		Optional any = Iterables.tryFind(units, new OccupiedFilter());
		return any.isPresent() ? (Unit) any.get() : null;
	}

	/**
	 * Returns the first patrol unit that has at least one move target, or null.
	 */
	public Unit findFirstUnknown(Side owner) {
		Iterable<Unit> units = board.getShipsOf(owner);
		Predicate<Unit> patrols = new MarkedFilter();
		Predicate<Unit> reachable = new ReachableFilter();
		Optional any = Iterables.tryFind(units, Predicates.and(patrols, reachable));
		return any.isPresent() ? (Unit) any.get() : null;
	}
	
	public List<Unit> farthestTargets(Unit target) {
		List<Unit> result = new ArrayList<>();
		// Distances run from target's own cell, without the row offset used by estimateDistance.
		Iterable<Unit> units = board.getShipsOf(target.getOwner().opposite());
		List<ScoredTarget> scoredTargets = new ArrayList<>();
		for (Unit enemyUnit: units) {
			if (enemyUnit.hasMoved() && !enemyUnit.isRevealed()) {
				int distance = GridMath.manhattanDistance(target.getGridX(), target.getGridY(), enemyUnit.getGridX(), enemyUnit.getGridY());
				scoredTargets.add(new ScoredTarget(enemyUnit, distance));
			}
		}
		// Reverse of ScoredTarget's natural order. Only moved, unrevealed units are scored.
		Collections.sort(scoredTargets, Collections.reverseOrder());
		for (ScoredTarget scoredTarget: scoredTargets) {
			result.add(scoredTarget.target);
		}
		return result;		
	}
	
	/**
	 * Includes every unrevealed unit of filter, moved or not, in ScoredTarget's natural order;
	 * sortedTargetsFrom below keeps only the unmoved ones.
	 */
	public List<Unit> targetsByDistance(Unit target, Side filter) {
	    List<Unit> result = new ArrayList<>();
	    
		Iterable<Unit> units = board.getShipsOf(filter);
		List<ScoredTarget> scoredTargets = new ArrayList<>();
		for (Unit enemyUnit: units) {
			if (!enemyUnit.isRevealed()) {				
				int distance = GridMath.manhattanDistance(target.getGridX(), target.getGridY(), enemyUnit.getGridX(), enemyUnit.getGridY());				
				scoredTargets.add(new ScoredTarget(enemyUnit, distance));
			}
		}
		Collections.sort(scoredTargets);
		for (ScoredTarget scoredTarget: scoredTargets) {
			result.add(scoredTarget.target);
		}
		return result;		
	}
	
	public List<Unit> sortedTargetsFrom(Unit target, Side filter) {
	    List<Unit> result = new ArrayList<>();
	    
		Iterable<Unit> units = board.getShipsOf(filter);
		List<ScoredTarget> scoredTargets = new ArrayList<>();
		for (Unit enemyUnit: units) {
			// Only unmoved, unrevealed units are scored, measured from target's own cell.
			if (!enemyUnit.hasMoved() && !enemyUnit.isRevealed()) {
				int distance = GridMath.manhattanDistance(target.getGridX(), target.getGridY(), enemyUnit.getGridX(), enemyUnit.getGridY());
				scoredTargets.add(new ScoredTarget(enemyUnit, distance));
			}
		}
		Collections.sort(scoredTargets);
		for (ScoredTarget scoredTarget: scoredTargets) {
			result.add(scoredTarget.target);
		}
		return result;				
	}
	
	/**
	 * Closest enabled unit that still has moves and a base cost above quality, or null.
	 */
	public ScoredTarget findClosestTarget(Point p, Side filter, int quality) {
		ScoredTarget result = null;
		Unit closest = null;
		int closestDistance = Integer.MAX_VALUE;
		Iterable<Unit> units = board.getShipsOf(filter);
		for (Unit enemyUnit: units) {
			// Base cost must be strictly above quality, whereas movableUnitsWithMinCost accepts equal
			// costs.
			if (enemyUnit.isEnabled() && board.getMoveTargets(enemyUnit).size() > 0 && enemyUnit.getBaseCost() > quality) {
				int distance = GridMath.manhattanDistance(p.x, p.y, enemyUnit.getGridX(), enemyUnit.getGridY());
				// Strict < keeps the earliest unit on ties: for distances 3, 2, 2 the first unit
				// at 2 wins.
				if (distance < closestDistance) {
					closestDistance = distance;
					closest = enemyUnit;
				}
			}		
		}
		if (closest != null)
		{
			result = new ScoredTarget(closest, closestDistance);
		}
		return result;		
	}
	
	/**
	 * True when secondLastMove took unit from its current cell to (x, y) and lastMove repeats
	 * thirdLastMove exactly.
	 */
	public boolean matchesPattern(Unit unit, int x, int y, Move lastMove, Move secondLastMove, Move thirdLastMove, Move fourthLastMove) {
		return matchesCell(unit, x, y, secondLastMove) && sameEntry(lastMove, thirdLastMove);
	}
	
	/**
	 * The move must start at the unit's current grid cell and end at (x, y); the null check comes
	 * first so that later steps never read a null move.
	 */
	private boolean matchesCell(Unit unit, int x, int y, Move move) {
		boolean result = move != null;
		result = result && unit.equals(move.target);
		result = result && x == move.toX;
		result = result && y == move.toY;
		result = result && unit.getGridX() == move.fromX;
		result = result && unit.getGridY() == move.fromY;						
		return result;
	}

	public List<Unit> nearestTargets(Unit unit) {
		List<Unit> result = new ArrayList<>();
		List<ScoredTarget> targets = new ArrayList<ScoredTarget>();
		Iterable<Unit> units = board.getShipsOf(unit.getOwner().opposite());
		for (Unit other: units) {
			// Only opposing minesweepers that beat unit are kept, nearest first.
			if (other.isMinesweeper() && other.beats(unit)) {			
				// The arguments are reversed relative to the loop, so the row offset applies to
				// other's position.
				int distance = estimateDistance(other, unit);				
				ScoredTarget target = new ScoredTarget(other, distance);
				targets.add(target);
			}
		}
		Collections.sort(targets);
		for (ScoredTarget target: targets) {
			result.add(target.target);
		}
		return result;
	}

	public Collection<Unit> enemiesWithinRange(Unit unit, int range) {
		Collection<Unit> units = board.getShipsOf(unit.getOwner().opposite());
		// The filter is a view over the getShipsOf collection; the range test runs on iteration,
		// not once here.
		return Collections2.filter(units, new WithinRangeFilter(range, unit.getGridX(), unit.getGridY()));
	}
	
	public Collection<Unit> collectCandidates(Side filter) {
		Collection<Unit> units = board.getShipsOf(filter);
		Predicate<Unit> revealed = new UsedFilter();
		Predicate<Unit> mines = new LockedFilter();
		// Keeps revealed mines of the given side.
		return Collections2.filter(units, Predicates.and(revealed, mines));
	}
	
	public Collection<Unit> collectHits(Side filter) {
		Collection<Unit> units = board.getShipsOf(filter);
		Predicate<Unit> revealed = new UsedFilter();
		return Collections2.filter(units, revealed);
	}
	
	public Collection<Unit> collectAvailable(Side filter) {
		Collection<Unit> units = board.getShipsOf(filter);
		Predicate<Unit> revealed = new UsedFilter();
		Predicate<Unit> enabled = new AvailableFilter();
		// Keeps units that are both revealed and enabled.
		return Collections2.filter(units, Predicates.and(revealed, enabled));
	}
	
	public List<Unit> movableUnitsWithMinCost(Side side, int minCost) {
		List<Unit> result = new ArrayList<>();		
		for (Unit unit: board.getShipsOf(side)) {
			// minCost is inclusive: with minCost 5, a unit of base cost 5 that has a move target
			// is kept.
			if (unit.getBaseCost() >= minCost) {
				List<int[]> points = board.getMoveTargets(unit);
				if (!points.isEmpty())
				{
					result.add(unit);
				}
			}
		}
		return result;
	}

	/**
	 * Like canHitAdjacent, but an unrevealed unit ahead gives false.
	 */
	public boolean hasHitAdjacent(Unit unit, int x, int y) {
		boolean result;
		if (unit.getOwner().opposite().isYou())
		{
			result = canReachFrom(unit, board.getShipAt(x, y - 1));
		} else {
			result = canReachFrom(unit, board.getShipAt(x, y + 1));			
		}
		return result;		
	}

	public List<Unit> attackTargets(Unit target, boolean ignoreRandom) {
		List<Unit> result = new ArrayList<>();
		Iterable<Unit> units = board.getShipsOf(target.getOwner().opposite());	
		List<ScoredTarget> scoredTargets = new ArrayList<>();
		for (Unit unit: units) {
			// Because && binds tighter than ||, a unit passes if it beats target, or
			// ties with it when ignoreRandom is set, or ties with base cost 10 and a
			// successful 75% roll. With ignoreRandom set, the roll never decides.
			if (unit.isEnabled() && board.getMoveTargets(unit).size() != 0&&
				!unit.isMinesweeper() && (unit.beats(target) 
						|| ignoreRandom && unit.tiesWith(target)
						|| unit.tiesWith(target) && unit.getBaseCost() == 10
								&& GridMath.rollChance(0.75f)))
			{
				// Each candidate is scored from its own front row to target by estimateDistance.
				int distance = estimateDistance(unit, target);
				scoredTargets.add(new ScoredTarget(unit, distance));
			}
		}
		Collections.sort(scoredTargets);
		for (ScoredTarget scoredTarget: scoredTargets) {
			result.add(scoredTarget.target);
		}
		
		return result;
	}

	public List<Unit> getPreferredTargets(Side filter) {
		List<Unit> result = new ArrayList<>();
		
		for (Unit unit: board.getShipsOf(filter)) {
			// Cost below 9 is tested here, but only costs 2 to 5 can pass the rolls below, each
			// with a 0.99 chance, so costs 6 to 8 and anything under 2 are never added.
			if (!unit.isMinesweeper() && !unit.isPatrol()&& unit.getBaseCost() < 9) {
				List<int[]> points = board.getMoveTargets(unit);
				if (!points.isEmpty())
				{
					if ((unit.getBaseCost() == 2 && GridMath.rollChance(0.99f))
					  || (unit.getBaseCost() == 3 && GridMath.rollChance(0.99f)) 
					  || (unit.getBaseCost() == 4 && GridMath.rollChance(0.99f))
					  || (unit.getBaseCost() == 5 && GridMath.rollChance(0.99f))) {
						result.add(unit);
					}	
				}
			}
		}
		
		// Sorts by ascending base cost; Collections.sort is stable, so equal costs keep board
		// order.
		Collections.sort(result, new LevelComparator(this));
		
		return result;
	}

	/**
	 * Opponent units look at y-1 and others at y+1. The cell is returned only if it lies on the
	 * board and is both water and free; otherwise the result is null.
	 */
	public Point getAdjacentCell(Unit unit) {
		if (unit.getOwner().isOpponent())
		{
			if (unit.getGridY() > 0) {
				Point point = new Point(unit.getGridX(), unit.getGridY()-1);
				if (board.isWater(point) && board.isFree(point)) {
					return point;
				}
			}
		} else {			
			if (unit.getGridY() < board.getHeight()-1) {
				Point point = new Point(unit.getGridX(), unit.getGridY()+1);
				if (board.isWater(point) && board.isFree(point)) {
					return point;
				}
			}
		}
		return null;
	}
}
