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
	 * Consulted only by hasHitBehind: while it holds PROTECT_BASE, that method always answers
	 * false.
	 */
	Board board;
	Set<BattleAi.Plan> protectionFlags;
	
	public BattleAnalyzer(Board board, lv.telvarel.game.board2.Board board2) {
		this.board = board;
		this.protectionFlags = board2.getDisabledPlans();		
	}
	
	/**
	 * False if either move is null; otherwise the targets must be equal and all four coordinates
	 * must match.
	 */
	private boolean sameEntry(Move r1, Move r2) {
		boolean result = false;
		if (r1 != null && r2 != null && r1.target.equals(r2.target))
		{
			if (r1.fromX == r2.fromX && r1.toX == r2.toX &&
				r1.fromY == r2.fromY && r1.toY == r2.toY)
			{
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * True only when (fromX, fromY) is one column left of (x, y) and one row above it, and the
	 * cell between is open. For example, x=3, y=5 and from (2,4) checks cell (3,4).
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
	 * Mirror of checkRightNeighbor: from must be one column right of (x, y) and one row above it.
	 * The checked cell, fromX-1, is again (x, y-1).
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
	 * From must be two rows above (x, y) in the same column, and the cell (x, y-1) between them
	 * must be open.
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
	 * Measures from the row in front of p1 rather than p1's own cell: one row down when p1's owner
	 * isYou, one row up otherwise. For example, p1 at (2,3) owned by you and p2 at (2,6) gives the
	 * distance from (2,4), which is 2.
	 */
	private int estimateDistance(Unit p1, Unit p2) {
		int fromX = p1.getGridX();
		int x2 = p2.getGridX();
		int y2 = p2.getGridY();
		if (p1.getOwner().isYou())
		{
			int fromY = p1.getGridY() + 1;
			return GridMath.manhattanDistance(fromX, fromY, x2, y2);
		} else {
			int fromY = p1.getGridY() - 1;
			return GridMath.manhattanDistance(fromX, fromY, x2, y2);
		}
	}
	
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
	 * Asks the board for move targets on every call, so filtering many units repeats that work
	 * each time.
	 */
	class ReachableFilter implements Predicate<Unit> {
		@Override
		public boolean apply(Unit object) {
			List<int[]> reachable = board.getMoveTargets(object);
			return reachable.size() > 0;
		}		
	};
	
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
			// Inclusive: a range of 0 keeps only units on the same cell.
			return GridMath.manhattanDistance(fromX, fromY, toX, toY) <= range;
		}		
	};
	
	public boolean hasRowBelow(Unit p1) {
		boolean result;
		int fromY = p1.getGridY();
		int height = board.getHeight();
		// False for a unit in the last row.
		result = fromY < height-1;
		return result;
	}

	/**
	 * Returns true if the cell in front of (x, y), as seen from p1's side,
	 * holds a unit that p1 can attack.
	 */
	public boolean canHitAdjacent(Unit p1, int x, int y) {
		boolean result;
		// "In front" means y-1 when the opposite side isYou, and y+1 otherwise.
		if (p1.getOwner().opposite().isYou())
		{
			result = isAttackableFrom(p1, board.getShipAt(x, y-1));
		} else {
			result = isAttackableFrom(p1, board.getShipAt(x, y+1));			
		}
		return result;
	}
	
	public boolean hasHitBehind(Unit p1) {
		boolean result = false;
		// Each neighbour lookup is done only after the bounds check, so the board is never read
		// outside row 0 to height-1.
		if (!protectionFlags.contains(BattleAi.Plan.PROTECT_BASE)) {
			if (p1.getOwner().isOpponent()) {
				if (p1.getGridY() < board.getHeight()-1) {
					Unit unit = board.getShipAt(p1.getGridX(), p1.getGridY()+1);
					if (unit != null) {
						result = unit.isFlag();
					}
				}
			} else {
				if (p1.getGridY() > 0) {
					Unit unit = board.getShipAt(p1.getGridX(), p1.getGridY()-1);
					if (unit != null) {
						result = unit.isFlag();
					}
				}		
			}	
		}
		return result;
	}

	public boolean sharesColumn(Unit p1, Unit p2) {
		return p1.getGridX() == p2.getGridX();
	}

	public boolean sharesRow(Unit p1, Unit p2) {
		return p1.getGridY() == p2.getGridY();
	}
	
	public boolean isFreeCell(Unit p1, int x, int y) {
		Unit unit;
		if (p1.getOwner().opposite().isYou()) {
			unit = board.getShipAt(x, y-1);
		} else {
			unit = board.getShipAt(x, y+1);
		}
		// An empty cell gives false; the cell must hold a unit that has not moved.
		return unit != null && !unit.hasMoved();
	}

	/**
	 * Checks three cells: two rows ahead, and the two diagonal cells one row ahead.
	 */
	public boolean isNearTarget(Unit p1, int x, int y) {
		boolean result = false;
		if (p1.getOwner().opposite().isYou()) {		
			Unit p = board.getShipAt(x, y-2);
			Unit pLeft = board.getShipAt(x-1, y-1);
			Unit pRight = board.getShipAt(x+1, y-1);
			if (isAttackableFrom(p1, p) || isAttackableFrom(p1, pLeft) || isAttackableFrom(p1, pRight)) {
				result = true;
			}
		} else {
			Unit p = board.getShipAt(x, y+2);
			Unit pLeft = board.getShipAt(x-1, y+1);
			Unit pRight = board.getShipAt(x+1, y+1);
			if (isAttackableFrom(p1, p) || isAttackableFrom(p1, pLeft) || isAttackableFrom(p1, pRight)) {
				result = true;
			}
		}
		return result;		
	}
	
	public boolean isThreatened(Unit p1, int x, int y) {
		boolean result = false;
		if (p1.getOwner().opposite().isYou()) {		
			Unit p = board.getShipAt(x, y-2);
			Unit pLeft = board.getShipAt(x-1, y-1);
			Unit pRight = board.getShipAt(x+1, y-1);
			// canReachFrom is true only for a non-null unit, so each isMine call after it never
			// runs on null.
			if ((canReachFrom(p1, p) && !p.isMine()) || (canReachFrom(p1, pLeft) && !pLeft.isMine())
				|| (canReachFrom(p1, pRight) && !pRight.isMine())) {
				result = true;
			}
		} else {
			Unit p = board.getShipAt(x, y+2);
			Unit pLeft = board.getShipAt(x-1, y+1);
			Unit pRight = board.getShipAt(x+1, y+1);
			if ((canReachFrom(p1, p) && !p.isMine()) || (canReachFrom(p1, pLeft) && !pLeft.isMine())
				|| (canReachFrom(p1, pRight) && !pRight.isMine())) {
				result = true;
			}
		}
		return result;		
	}
	
	/**
	 * Matches the move's target and its origin cell, not its destination.
	 */
	public boolean isHitAt(Unit p1, int x, int y, Move r1) {
		boolean result = r1 != null
			&& p1.equals(r1.target)
			&& x == r1.fromX
			&& y == r1.fromY
		;
		return result;
	}

	/**
	 * Null cells and units of p1's own side give false; a revealed unit counts only if it beats
	 * p1.
	 */
	private boolean isAttackableFrom(Unit p1, Unit p2) {
		boolean result = false;
		if (p2 != null && p1.getOwner() != p2.getOwner()) {
			if (p2.isRevealed()) {
				result = p2.beats(p1);
			} else {
				result = true;
			}
		}
		return result;
	}
	
	private boolean canReachFrom(Unit p1, Unit p2) {
		boolean result = false;
		if (p2 != null && p1.getOwner() != p2.getOwner()) {
			if (p2.isRevealed()) {
				result = p2.beats(p1);
			} else {
				result = false;
			}
		}
		return result;
	}
	
	public boolean canMoveTo(int fromX, int fromY, int toX, int toY) {
		// Each bounds test comes before its neighbour check, so the probed cell (toX±1 or toY+1)
		// stays on the board.
		return (toY < board.getHeight()-2 && checkBelowNeighbor(fromX, fromY, toX, toY))
			|| (toX > 0 && checkLeftNeighbor(fromX, fromY, toX, toY))
			|| (toX < board.getWidth()-1 && checkRightNeighbor(fromX, fromY, toX, toY));
	}

	public boolean isNearby(Unit p1, Unit p2) {
		// Units of one owner are rejected with IllegalArgumentException.
		if (p1.getOwner() == p2.getOwner()) throw new IllegalArgumentException("Cannot be the same player");
		return canMoveTo(p1.getGridX(), p1.getGridY(), p2.getGridX(), p2.getGridY());
	}

	public Unit findFirstHit(Side owner) {
		Iterable<Unit> units = board.getShipsOf(owner);
		Optional any = Iterables.tryFind(units, new OccupiedFilter());
		return any.isPresent() ? (Unit) any.get() : null;
	}

	public Unit findFirstUnknown(Side owner) {
		Iterable<Unit> units = board.getShipsOf(owner);
		Predicate<Unit> mf = new MarkedFilter();
		Predicate<Unit> rf = new ReachableFilter();
		Optional any = Iterables.tryFind(units, Predicates.and(mf, rf));
		return any.isPresent() ? (Unit) any.get() : null;
	}
	
	public List<Unit> farthestTargets(Unit target) {
		List<Unit> result = new ArrayList<>();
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
			// Base cost must be strictly above quality, whereas cellsWithMinLevel accepts equal
			// costs.
			if (enemyUnit.isEnabled() && board.getMoveTargets(enemyUnit).size() > 0 && enemyUnit.getBaseCost() > quality) {
				int distance = GridMath.manhattanDistance(p.x, p.y, enemyUnit.getGridX(), enemyUnit.getGridY());
				// Strict less-than, so on equal distances the first unit in iteration order wins.
				if (distance < closestDistance) {
					closestDistance = distance;
					closest = enemyUnit;
				}
			}		
		}
		// Null when no unit qualifies.
		if (closest != null)
		{
			result = new ScoredTarget(closest, closestDistance);
		}
		return result;		
	}
	
	public boolean matchesPattern(Unit unit, int x, int y, Move r1, Move r2, Move r3, Move r4) {
		return matchesCell(unit, x, y, r2) && sameEntry(r1, r3);
	}
	
	/**
	 * The move must start at the unit's current cell and end at (x, y).
	 */
	private boolean matchesCell(Unit p1, int x, int y, Move r3) {
		boolean result = r3 != null;
		result = result && p1.equals(r3.target);
		result = result && x == r3.toX;
		result = result && y == r3.toY;
		result = result && p1.getGridX() == r3.fromX;
		result = result && p1.getGridY() == r3.fromY;						
		return result;
	}

	public List<Unit> nearestTargets(Unit p1) {
		List<Unit> result = new ArrayList<>();
		List<ScoredTarget> targets = new ArrayList<ScoredTarget>();
		Iterable<Unit> units = board.getShipsOf(p1.getOwner().opposite());
		for (Unit p2: units) {
			if (p2.isMinesweeper() && p2.beats(p1)) {			
				// The arguments are reversed relative to the loop, so the row offset applies to
				// p2's position.
				int distance = estimateDistance(p2, p1);				
				ScoredTarget target = new ScoredTarget(p2, distance);
				targets.add(target);
			}
		}
		Collections.sort(targets);
		for (ScoredTarget target: targets) {
			result.add(target.target);
		}
		return result;
	}

	public Collection<Unit> cellsWithinRange(Unit p2, int i) {
		Collection<Unit> units = board.getShipsOf(p2.getOwner().opposite());
		return Collections2.filter(units, new WithinRangeFilter(i, p2.getGridX(), p2.getGridY()));
	}
	
	public Collection<Unit> collectCandidates(Side filter) {
		Collection<Unit> units = board.getShipsOf(filter);
		Predicate<Unit> mf = new UsedFilter();
		Predicate<Unit> rf = new LockedFilter();
		Collection<Unit> result = Collections2.filter(units, Predicates.and(mf, rf));
		return result;
	}
	
	public Collection<Unit> collectHits(Side filter) {
		Collection<Unit> units = board.getShipsOf(filter);
		Predicate<Unit> mf = new UsedFilter();
		Collection<Unit> result = Collections2.filter(units, mf);
		return result;
	}
	
	public Collection<Unit> collectAvailable(Side filter) {
		Collection<Unit> units = board.getShipsOf(filter);
		Predicate<Unit> mf = new UsedFilter();
		Predicate<Unit> af = new AvailableFilter();
		Collection<Unit> result = Collections2.filter(units, Predicates.and(mf, af));
		return result;
	}
	
	public List<Unit> cellsWithMinLevel(Side filter, int quality) {
		List<Unit> result = new ArrayList<>();		
		for (Unit p1: board.getShipsOf(filter)) {
			if (p1.getBaseCost() >= quality) {
				List<int[]> points = board.getMoveTargets(p1);
				if (!points.isEmpty())
				{
					result.add(p1);
				}
			}
		}
		return result;
	}

	public boolean hasHitAdjacent(Unit p1, int x, int y) {
		boolean result;
		if (p1.getOwner().opposite().isYou())
		{
			result = canReachFrom(p1, board.getShipAt(x, y - 1));
		} else {
			result = canReachFrom(p1, board.getShipAt(x, y + 1));			
		}
		return result;		
	}

	public List<Unit> attackTargets(Unit target, boolean ignoreRandom) {
		List<Unit> result = new ArrayList<>();
		Iterable<Unit> units = board.getShipsOf(target.getOwner().opposite());	
		List<ScoredTarget> scoredTargets = new ArrayList<>();
		for (Unit p2: units) {
			// Because && binds tighter than ||, a unit passes if it beats target, or
			// ties with it when ignoreRandom is set, or ties with base cost 10 and a
			// successful 75% roll. With ignoreRandom set, the roll never decides.
			if (p2.isEnabled() && board.getMoveTargets(p2).size() != 0&&
				!p2.isMinesweeper() && (p2.beats(target) 
						|| ignoreRandom && p2.tiesWith(target)
						|| p2.tiesWith(target) && p2.getBaseCost() == 10
								&& GridMath.rollChance(0.75f)))
			{
				int distance = estimateDistance(p2, target);
				scoredTargets.add(new ScoredTarget(p2, distance));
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
		
		for (Unit p1: board.getShipsOf(filter)) {
			// Although costs below 9 pass here, only costs 2 to 5 can be added below, each with a
			// 99% chance, so results can differ between calls.
			if (!p1.isMinesweeper() && !p1.isPatrol()&& p1.getBaseCost() < 9) {
				List<int[]> points = board.getMoveTargets(p1);
				if (!points.isEmpty())
				{
					if ((p1.getBaseCost() == 2 && GridMath.rollChance(0.99f))
					  || (p1.getBaseCost() == 3 && GridMath.rollChance(0.99f)) 
					  || (p1.getBaseCost() == 4 && GridMath.rollChance(0.99f))
					  || (p1.getBaseCost() == 5 && GridMath.rollChance(0.99f))) {
						result.add(p1);
					}	
				}
			}
		}
		
		// Ascending base cost.
		Collections.sort(result, new LevelComparator(this));
		
		return result;
	}

	public Point getAdjacentCell(Unit p1) {
		// Opponent units look one row up; others look one row down.
		if (p1.getOwner().isOpponent())
		{
			if (p1.getGridY() > 0) {
				Point point = new Point(p1.getGridX(), p1.getGridY()-1);
				if (board.isWater(point) && board.isFree(point)) {
					return point;
				}
			}
		} else {			
			if (p1.getGridY() < board.getHeight()-1) {
				Point point = new Point(p1.getGridX(), p1.getGridY()+1);
				if (board.isWater(point) && board.isFree(point)) {
					return point;
				}
			}
		}
		return null;
	}
}
