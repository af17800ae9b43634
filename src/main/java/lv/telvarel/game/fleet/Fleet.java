package lv.telvarel.game.fleet;

import java.util.ArrayList;
import java.util.Random;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.level.unit.Flag;
import lv.telvarel.game.level.unit.Mine;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.screen.level.piece.ship.BattleshipShip;
import lv.telvarel.game.screen.level.piece.ship.CruiserShip;
import lv.telvarel.game.screen.level.piece.ship.MinesweeperShip;
import lv.telvarel.game.screen.level.piece.ship.PatrolShip;
import lv.telvarel.game.screen.level.piece.ship.SubmarineShip;

/**
 * Factory queue of units for both sides
 */
public abstract class Fleet {
	
	/**
	 * Units not owned by the opponent
	 */
	protected ArrayList<Unit> figures;
	
	/**
	 * Units owned by the opponent
	 */
	protected ArrayList<Unit> reserves;
	
	/**
	 * populate() runs only after both lists exist, because every add helper puts its unit into one
	 * of them. It also runs before any subclass constructor body, so a subclass's own fields are
	 * not yet set inside populate().
	 */
	public Fleet() {
		figures = new ArrayList<Unit>();
		reserves = new ArrayList<Unit>();
		populate();
	}
	
	public int countFigures() {
		return figures.size();
	}

	public Unit takeByFightPower(int fightPower) {
		for (Unit f : figures) {
			if (f.getBaseCost() != fightPower) continue;
			
			// Removing during the for-each is only safe because the method returns at once.
			// Continuing the loop after a removal would throw ConcurrentModificationException.
			figures.remove(f);
			return f;
		}
		throw new IllegalArgumentException("No Figure found with fight power " + fightPower);
	}

	protected Unit addFlag(Side whose) {
		Unit u = new Flag();
		u.setOwner(whose);

		place(u);

		return u;
	}

	protected Unit addBattleship(Side whose, int size) {
		Unit u = new BattleshipShip(size);
		u.setOwner(whose);

		place(u);

		return u;
	}

	/**
	 * Takes the first unit of the given side with the given type name and fight power
	 */
	public Unit takeByNameAndPower(Side whose, String figureType, int fightPower) {

		// A side for which isYou() is true is searched in figures; every other side is searched in
		// reserves. Matches need both type name and base cost, and the first match in list order
		// is taken.
		if (whose.isYou()) {
			for (Unit f : figures) {

				if (!f.getTypeName().equals(figureType))
					continue;
				if (f.getBaseCost() != fightPower)
					continue;

				figures.remove(f);

				return f;
			}
		} else {
			for (Unit f : reserves) {
	
				if (!f.getTypeName().equals(figureType))
					continue;
				if (f.getBaseCost() != fightPower)
					continue;
	
				reserves.remove(f);
	
				return f;
			}
		}

		throw new IllegalArgumentException();
	}
	
	/**
	 * Opponent's units go to the reserves, all others to the figures
	 */
	protected void place(Unit f) {
		// The owner must be set before this call, so each add helper calls setOwner first.
		if (f.getOwner().isOpponent()) {
			reserves.add(f);
		} else {
			figures.add(f);
		}
	}
	
	public int countReserves() {
		return reserves.size();
	}
	
	public Unit takeReserveByFightPower(int fightPower) {

		for (Unit u : reserves) {
			if (u.getBaseCost() != fightPower) continue;

			reserves.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Figure found with fight power " + fightPower);
	}
	
	protected Unit addRevealedFlag(Side whose) {
		Unit u = addFlag(whose);

		// The unit is already in its list, so revealing it here changes the entry that was stored.
		u.setRevealed(true);
		
		return u;
	}
	
	protected Unit addRevealedBattleship(Side whose, int size) {
		Unit u = addBattleship(whose, size);

		u.setRevealed(true);
		
		return u;
	}
	
	
	/**
	 * How many reserves are flagged
	 */
	public int countFlagged() {
		int i = 0;
		for (Unit u : reserves) {
			i =  u.isFlag() ? i + 1 : i;  
		}
		return i;
	}

	protected Unit addPatrol(Side whose) {
		Unit u = new PatrolShip();
		u.setOwner(whose);

		place(u);

		return u;
	}
	
	protected Unit addRevealedPatrol(Side whose) {
		Unit u = addPatrol(whose);

		u.setRevealed(true);
		
		return u;
	}

	protected abstract void populate();

	protected Unit addCruiser(Side whose) {
		Unit u = new CruiserShip();
		u.setOwner(whose);

		place(u);

		return u;
	}

	public Unit takeRandom() {
		Random r = new Random();
		// Random.nextInt throws IllegalArgumentException when the list is empty.
		int pick = r.nextInt(figures.size());
		return figures.remove(pick);
	}
	
	protected Unit addRevealedCruiser(Side whose) {
		Unit u = addCruiser(whose);

		u.setRevealed(true);
		
		return u;
	}
	
	public Unit takeRandomReserve() {
		Random r = new Random();
		int pick = r.nextInt(reserves.size());
		
		return reserves.remove(pick);
	}

	protected Unit addMinesweeper(Side whose) {
		Unit u = new MinesweeperShip();
		u.setOwner(whose);

		place(u);

		return u;
	}

	protected Unit addMine(Side whose) {
		Unit u = new Mine();
		u.setOwner(whose);

		place(u);

		return u;
	}

	protected Unit addRevealedMine(Side whose) {
		Unit u = addMine(whose);
		u.setRevealed(true);
		return u;
	}

	
	public Unit takeFlag() {
		for (Unit u : figures) {
			if (!u.isFlag()) continue;

			figures.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Flag found");
	}

	protected Unit addRevealedMinesweeper(Side whose) {
		Unit u = addMinesweeper(whose);
		u.setRevealed(true);
		return u;
	}
	
	/**
	 * Draws again until the picked unit is not a flag
	 */
	public Unit takeRandomUnflagged() {

		Unit u;
		Random r = new Random();

		int pick = r.nextInt(figures.size());

		u = figures.get(pick);
		// Each retry draws a new index without removing anything. The method returns only if at
		// least one unit that is not a flag remains.
		if (u.isFlag()) {
			u = takeRandomUnflagged();
		} else {
			figures.remove(u);
		}

		return u;
	}
	
	/**
	 * Draws again until the picked reserve is not a flag
	 */
	public Unit takeRandomReserveUnflagged() {

		Unit u;
		Random r = new Random();

		int pick = r.nextInt(reserves.size());

		u = reserves.get(pick);
		if (u.isFlag()) {
			u = takeRandomReserveUnflagged();
		} else {
			reserves.remove(u);
		}

		return u;
	}

	protected Unit addSubmarine(Side whose) {
		Unit u = new SubmarineShip();
		u.setOwner(whose);

		place(u);

		return u;
	}

	/**
	 * Draws again until the picked reserve is neither a flag nor a mine
	 */
	public Unit takeRandomReserveSafe() {

		Unit u;
		Random r = new Random();

		int pick = r.nextInt(reserves.size());

		u = reserves.get(pick);
		// Skips flags and mines. At least one unit that is neither must
		// remain, or the retries never stop.
		if (u.isFlag() || u.isMine()) {
			u = takeRandomReserveSafe();
		} else {
			reserves.remove(u);
		}

		return u;
	}

	public Unit takeFlagReserve() {
		for (Unit u : reserves) {
			if (!u.isFlag()) continue;

			reserves.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Flag found");
	}
	
	public Unit takeMineReserve() {
		for (Unit u : reserves) {
			if (!u.isMine()) continue;

			reserves.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Mine found");
	}

	public Unit takeMine() {
		for (Unit u : figures) {
			if (!u.isMine()) continue;

			figures.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Mine found");
	}

	public Unit takeMinesweeperReserve() {
		for (Unit u : reserves) {
			if (!u.isMinesweeper()) continue;

			reserves.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Minesweeper found");
	}
	
	public Unit takeMinesweeper() {
		for (Unit u : figures) {
			if (!u.isMinesweeper()) continue;

			figures.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Minesweeper found");
	}
	
	public Unit takeSubmarine() {
		for (Unit u : figures) {
			if (!u.isSubmarine()) continue;

			figures.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Submarine found");
	}

	
	public Unit takeSubmarineReserve() {
		for (Unit u : reserves) {
			if (!u.isSubmarine()) continue;

			reserves.remove(u);
			return u;
		}

		throw new IllegalArgumentException("No Submarine found");
	}

}
