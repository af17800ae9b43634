/*
 * Turns a level's layout string into a grid of units. Each character names a cell kind: land,
 * water, or a piece on the player's or the enemy's side. Each piece cell is filled by the matching
 * take call on the Fleet. The constructor first checks that the player-side and enemy-side piece
 * counts equal the fleet's figure and reserve counts, then fills cells kind by kind in
 * placeableTypes order. symbolAt, typeAt and lengthAt re-read the string on every query, while
 * cellAt returns the units chosen at construction.
 */
package lv.telvarel.game.battle2;

import java.util.Arrays;
import java.util.List;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.level.unit.Unit;

public class BoardLayout {
	
	/**
	 * Used only to name the failing level in constructor exception messages.
	 */
	private final int levelId;
	private int width, height;
	/**
	 * Row-major symbols, top row first, with at least width*height characters; symbolAt flips the
	 * row so that y grows upward.
	 */
	private String layout;
	/**
	 * Indexed [x][y]; land and water cells stay null.
	 */
	private Unit[][] cells;
	/**
	 * Replaced in the constructor by the fleet's flagged count.
	 */
	private int totalPieces = 0;
	private Fleet fleet;
	

	// Layout symbols
	final static char WATER = '_';

	final static char ENEMY_ONE_SQUARE = '1';
	final static char ENEMY_TWO_SQUARE = '2';
	final static char ENEMY_THREE_SQUARE = '3';
	final static char ENEMY_FOUR_SQUARE = '4';
	final static char ENEMY_FIVE_SQUARE = '5';
	final static char ENEMY_SIX_SQUARE = '6';
	final static char ENEMY_SEVEN_SQUARE = '7';
	final static char ENEMY_EIGHT_SQUARE = '8';
	final static char ENEMY_NINE_SQUARE = '9';
	final static char ENEMY_TEN_SQUARE = 'B';
	
	final static char MY_ONE_SQUARE = '!';
	final static char MY_TWO_SQUARE = '@';
	final static char MY_THREE_SQUARE = '#';
	final static char MY_FOUR_SQUARE = '$';
	final static char MY_FIVE_SQUARE = '%';
	final static char MY_SIX_SQUARE = '^';
	final static char MY_SEVEN_SQUARE = '&';
	final static char MY_EIGHT_SQUARE = '*';
	final static char MY_NINE_SQUARE = '(';
	final static char MY_TEN_SQUARE = ')';
	final static char ENEMY_SUBMARINE = 'U';
	final static char ENEMY_MINESWEEP = 'o';
	final static char ENEMY_RANDOM = 'E';
	final static char ENEMY_NO_FLAG_NO_MINE = 'F';
	final static char ENEMY_NO_FLAG = 'V';
	final static char ENEMY_FLAG = 'G';
	final static char ENEMY_MINE = 'K';
	final static char MY_FLAG = '0';
	final static char MY_NO_FLAG = 'N';
	final static char MY_MINE = 'M';
	final static char MY_MINESWEEP = 'p';
	final static char MY_SUBMARINE = 'S';
	final static char MY_RANDOM = 'Y';
	
	
	/**
	 * Cell kinds read from layout symbols; LAND and WATER hold no unit, and every other kind is a
	 * piece.
	 */
	static enum CellType {
		LAND,
		WATER,
		ENEMY_RANDOM,
		ENEMY_NO_FLAG,
		ENEMY_NO_FLAG_NO_MINE,
		ENEMY_MINE,
		ENEMY_FLAG,
		ENEMY_DEFINED,
		ENEMY_MINESWEEP,
		ENEMY_SUBMARINE,
		MY_RANDOM,
		MY_FLAG,
		MY_NO_FLAG,
		MY_MINE,
		MY_DEFINED,
		MY_MINESWEEP,
		MY_SUBMARINE;
		
		// The order of this list is the order in which pieces are placed
		public static List<CellType> placeableTypes() {
			return Arrays.asList(
				MY_MINESWEEP, MY_SUBMARINE,
				MY_FLAG, MY_DEFINED, MY_MINE, MY_NO_FLAG, MY_RANDOM,
				ENEMY_MINESWEEP, ENEMY_SUBMARINE,
				ENEMY_DEFINED, ENEMY_FLAG, ENEMY_MINE, ENEMY_NO_FLAG_NO_MINE, ENEMY_NO_FLAG,
				ENEMY_RANDOM
			);
		}       
		
	};
	
	/**
	 * Scans the whole grid, so each call costs width*height symbol lookups and throws if any
	 * symbol is unknown.
	 */
	private int countOf(CellType type) {
		int result = 0;
		for (int i = 0; i < width; i++) {
			for (int j = 0; j < height; j++) {
				if (typeAt(i, j) == type)
					result++;
			}
		}
		return result;
	}
	
	/**
	 * Maps a piece kind to the Fleet take call for its side; the defined kinds pass the length
	 * read from the symbol at (x, y). LAND and WATER would reach the throw, but fillCells never
	 * asks for them.
	 */
	private Unit createCell(CellType type, int x, int y) {
		switch (type) {
		case MY_MINESWEEP:
			return fleet.takeMinesweeper();
		case MY_SUBMARINE:
			return fleet.takeSubmarine();
		case MY_FLAG:
			return fleet.takeFlag();
		case MY_NO_FLAG:
			return fleet.takeRandomUnflagged();
		case MY_MINE:
			return fleet.takeMine();
		case MY_RANDOM:
			return fleet.takeRandom();
		case MY_DEFINED:
			return fleet.takeByFightPower(lengthAt(x, y));
		case ENEMY_MINESWEEP:
			return fleet.takeMinesweeperReserve();
		case ENEMY_SUBMARINE:
			return fleet.takeSubmarineReserve();
		case ENEMY_DEFINED:
			return fleet.takeReserveByFightPower(lengthAt(x, y));
		case ENEMY_RANDOM:
			return fleet.takeRandomReserve();
		case ENEMY_NO_FLAG:
			return fleet.takeRandomReserveUnflagged();
		case ENEMY_NO_FLAG_NO_MINE:
			return fleet.takeRandomReserveSafe();
		case ENEMY_MINE:
			return fleet.takeMineReserve();
		case ENEMY_FLAG:
			return fleet.takeFlagReserve();
		}			
		throw new IllegalArgumentException("No element mapping found");
	}

	/**
	 * Places every cell of one kind before the next kind begins, so all specific draws for a side
	 * happen before that side's plain random draw.
	 */
	private void fillCells(List<CellType> placeables) {
		//Batch fills each piece type 
		for (CellType t : placeables) {
			// Kinds absent from the layout skip the second full-grid loop.
			if (countOf(t) > 0) {
				for (int i = 0; i < width; i++) {
					for (int j = 0; j < height; j++) {
						if (typeAt(i, j) == t)
							cells[i][j] = createCell(t, i, j);
					}									
				}
			}
		}
	}
	
	private void initCells() {
		// Sized [width][height] to match the (x, y) order used by cellAt.
		cells     = new Unit[width][height];
		List<CellType> placeables = CellType.placeableTypes();
		fillCells(placeables);			
	}

	public BoardLayout(int levelId, String layout, int width, int height, Fleet fleet) {
		this.levelId = levelId;
		this.layout = layout;
		this.width = width;
		this.height = height;
		this.fleet = fleet;
		
		// Both checks run before any cell is filled, so a mismatched layout fails before any unit
		// is taken from the fleet.
		if (countMyPieces() != fleet.countFigures())
			throw new IllegalArgumentException("[" + levelId + "] Count in Raw: " + countMyPieces() + " count in collection: " + fleet.countFigures());
		if (countEnemyPieces() != fleet.countReserves())
			throw new IllegalArgumentException("[" + levelId + "] Count in Raw: " + countEnemyPieces() + " count in collection: " + fleet.countReserves());
		// This is the fleet's flagged count, not a count of layout cells.
		totalPieces = fleet.countFlagged();

		initCells();
	}

 	private int countMyPieces() {
		return countOf(CellType.MY_RANDOM)
				+ countOf(CellType.MY_MINE)
				+ countOf(CellType.MY_FLAG)
				+ countOf(CellType.MY_NO_FLAG)
				+ countOf(CellType.MY_DEFINED)
				+ countOf(CellType.MY_MINESWEEP)
				+ countOf(CellType.MY_SUBMARINE)
				;
	}
	
	private int countEnemyPieces() {
		return countOf(CellType.ENEMY_RANDOM)
				+ countOf(CellType.ENEMY_MINE)
				+ countOf(CellType.ENEMY_FLAG)
				+ countOf(CellType.ENEMY_NO_FLAG)
				+ countOf(CellType.ENEMY_NO_FLAG_NO_MINE)
				+ countOf(CellType.ENEMY_DEFINED)
				+ countOf(CellType.ENEMY_MINESWEEP)
				+ countOf(CellType.ENEMY_SUBMARINE)
				;
	}
	
	/**
	 * Digit and shifted-digit symbols, with 'B' and ')' for ten, collapse into the two DEFINED
	 * kinds; lengthAt supplies their size. Any symbol outside the switch, the land range and '_'
	 * throws.
	 */
	private CellType typeAt(int i, int j) {
		char symbol = symbolAt(i, j);
		switch (symbol) {
			case MY_RANDOM: 
				return CellType.MY_RANDOM;
			case MY_MINE: 
				return CellType.MY_MINE;
			case MY_FLAG: 
				return CellType.MY_FLAG;
			case MY_NO_FLAG:
				return CellType.MY_NO_FLAG;
			case ENEMY_RANDOM:
				return CellType.ENEMY_RANDOM;
			case ENEMY_MINE:
				return CellType.ENEMY_MINE;
			case ENEMY_FLAG:
				return CellType.ENEMY_FLAG;
			case ENEMY_NO_FLAG:
				return CellType.ENEMY_NO_FLAG;
			case ENEMY_NO_FLAG_NO_MINE:
				return CellType.ENEMY_NO_FLAG_NO_MINE;
			case MY_SIX_SQUARE:
			case MY_SEVEN_SQUARE:
			case MY_EIGHT_SQUARE:
			case MY_NINE_SQUARE:
			case MY_TEN_SQUARE:
			case MY_ONE_SQUARE:
			case MY_TWO_SQUARE:
			case MY_THREE_SQUARE:
			case MY_FOUR_SQUARE:
			case MY_FIVE_SQUARE:
				return CellType.MY_DEFINED;
			case ENEMY_ONE_SQUARE:
			case ENEMY_TWO_SQUARE:
			case ENEMY_THREE_SQUARE:
			case ENEMY_FOUR_SQUARE:
			case ENEMY_FIVE_SQUARE:
			case ENEMY_SIX_SQUARE:
			case ENEMY_SEVEN_SQUARE:
			case ENEMY_EIGHT_SQUARE:
			case ENEMY_NINE_SQUARE:
			case ENEMY_TEN_SQUARE:
				return CellType.ENEMY_DEFINED;
			case MY_SUBMARINE: 
				return CellType.MY_SUBMARINE;
			case ENEMY_MINESWEEP:
				return CellType.ENEMY_MINESWEEP;
			case MY_MINESWEEP:
				return CellType.MY_MINESWEEP;
			case ENEMY_SUBMARINE:
				return CellType.ENEMY_SUBMARINE;
		}
		// lowercase letters 'a' to 'n' are land tiles
		if (symbol > 96 && symbol < 111)
			return CellType.LAND;
		if (symbol == WATER) 
			return CellType.WATER;
		throw new IllegalArgumentException();
	}
	
	public int getTotalPieces() {
		return totalPieces;
	}
	
	/**
	 * Reads the size a defined-piece symbol stands for. '1' to '9' and '!' to '(' give 1 to 9, and
	 * 'B' and ')' give 10; for example, '$' gives 4. Any other symbol throws, so call this only on
	 * defined cells.
	 */
	public int lengthAt(int i, int j) {
		int result;
		switch (symbolAt(i, j)) {
			case ENEMY_TEN_SQUARE:
			case MY_TEN_SQUARE:
				result = 10; break;
			case ENEMY_NINE_SQUARE:	
			case MY_NINE_SQUARE:
				result = 9; break;
			case ENEMY_EIGHT_SQUARE:	
			case MY_EIGHT_SQUARE:	
				result = 8; break;
			case ENEMY_SEVEN_SQUARE:	
			case MY_SEVEN_SQUARE:	
				result = 7;	break;
			case ENEMY_SIX_SQUARE:	
			case MY_SIX_SQUARE:
				result = 6; break;
			case ENEMY_FIVE_SQUARE:	
			case MY_FIVE_SQUARE:
				result = 5; break;
			case ENEMY_FOUR_SQUARE:	
			case MY_FOUR_SQUARE:
				result = 4; break;
			case ENEMY_THREE_SQUARE:	
			case MY_THREE_SQUARE:
				result = 3; break;
			case ENEMY_TWO_SQUARE:
			case MY_TWO_SQUARE:
				result = 2; break;
			case ENEMY_ONE_SQUARE:
			case MY_ONE_SQUARE:
				result = 1; break;
			default:
				throw new IllegalArgumentException();
		}
		return result;
	}
	
	public char symbolAt(int i, int j) {
		// Example: width 3, height 2 and layout "abc_1!". (0,0) gives row 1 and index 3, which is
		// '_'; (2,1) gives row 0 and index 2, which is 'c'. i must stay below width, or the index
		// spills into the next row.
		int row = (height - j - 1);
		return layout.charAt(row * width + i);					
	}

	/**
	 * Null for land and water; a piece cell holds the unit its fleet take call returned.
	 */
	public Unit cellAt(int i, int j) {
		return cells[i][j];
	}
	
	/**
	 * True for every kind except LAND and WATER.
	 */
	public boolean isPiece(int i, int j) {
		CellType type = typeAt(i, j);
		return 
				type == CellType.ENEMY_RANDOM ||
				type == CellType.MY_RANDOM ||
				type == CellType.MY_FLAG ||
				type == CellType.MY_NO_FLAG ||
				type == CellType.MY_MINE || 
				type == CellType.ENEMY_MINE || 
				type == CellType.ENEMY_FLAG ||
				type == CellType.ENEMY_DEFINED ||
				type == CellType.MY_DEFINED ||
				type == CellType.MY_MINESWEEP ||
				type == CellType.ENEMY_MINESWEEP ||
				type == CellType.ENEMY_NO_FLAG ||
				type == CellType.ENEMY_NO_FLAG_NO_MINE ||
				type == CellType.MY_SUBMARINE ||
				type == CellType.ENEMY_SUBMARINE
				;		
	}

	/**
	 * True for anything that is not land, meaning water or any piece cell; unknown symbols throw
	 * from typeAt.
	 */
	public boolean isNavigable(int i, int j) {
		CellType type = typeAt(i, j);
		return 
				type == CellType.WATER || 
				isPiece(i, j);
	}
}
