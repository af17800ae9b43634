/*
 * Draws the level grid and acts as the board model's listener. setGridSize, which setLevel calls
 * with the level's height and width, computes cell size and gaps. It then rebuilds the children in
 * layer order: frame, water tiles, arrow layer, and a ZOrderGroup that holds the pieces. setModel
 * must come after setGridSize, since populateFromModel writes into the arrays that call creates.
 * The pieces array is sized cols by rows; its first index sets screen y and its second sets screen
 * x, so each position conversion swaps axes. isAnimating counts pending actions across all
 * children.
 */
package lv.telvarel.game.screen.level.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Tile;
import lv.telvarel.game.board.Board;
import lv.telvarel.game.board.BoardListener;
import lv.telvarel.game.board.CellState;
import lv.telvarel.game.board.pieces.BoardPiece;
import lv.telvarel.game.board.pieces.PieceBuilder;
import lv.telvarel.game.level.unit.Unit;

public class GameBoard extends WidgetGroup implements BoardListener {
	
	public static final Color BACKGROUND_COLOR = Color.valueOf("0e3d5a");
	/**
	 * Defaults only; cols is the first index, laid out vertically, and rows the second, laid out
	 * horizontally; setGridSize replaces both.
	 */
	private int cols = 7;
	private int rows = 5;
	private float cellSize;
	private float boardHeight;
	private float boardWidth;
	private float columnGap;
	private float rowGap;
	private ZOrderGroup pieceGroup;
	private BoardPiece[][] pieces;
	private ArrowLayer arrowLayer;
	private Board boardModel;
	/**
	 * Scratch counter that isAnimating zeroes before each count.
	 */
	private int pendingActions;
	
	public GameBoard() {
		setTransform(false);
	}

	/**
	 * Only LAND tiles become pieces; null tiles and every other terrain are skipped.
	 */
	private void addPieceFromModel(Tile tile) {
		if (tile != null) {
			switch (tile.getTerrain()) {
			case LAND:
				addPiece(tile);
				break;
			default:
				break;
			}
		}
	}
	
	private void populateFromModel() {
		// populate board from model
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				Tile tile = boardModel.getTile(Position.at(i, j));
				addPieceFromModel(tile);
			}
		}
	}
	
	private void computeLayout() {
		// Cell size is the smaller of two values: 0.9 of getWidth() split across rows, and 0.75 of getHeight()
		// split across cols. With getWidth()=1080, getHeight()=1920, 5 rows and 7 cols: min(194.4, 205.7) =
		// 194.4.
		float maxCellSize = (Gdx.graphics.getHeight() * 0.75f) / cols;
		cellSize = ((float) Gdx.graphics.getWidth() / rows) * 0.9f;
		cellSize = Math.min(cellSize, maxCellSize);
		// The board is 8% larger than its cells. The gaps split that slack over n+1 spaces so both
		// edges get one. With cellSize 194.4, 7 cols and 5 rows, the board is 1049.76 by 1469.664,
		// columnGap is 12.96 and rowGap is 13.608.
		boardHeight = cellSize * 1.08f * cols;
		boardWidth = cellSize * 1.08f * rows;
		columnGap = (boardWidth - cellSize * rows) / (rows + 1);
		rowGap = (boardHeight - cellSize * cols) / (cols + 1);
	}
	
	private void addBoardFrame() {
		AtlasRegion region = GameApp.instance.getAtlasManager().getRegion("common", "white-quad");
		// Three-pixel nine-patch borders keep the quad's edges unscaled when it is stretched to
		// the board size, then it is tinted BACKGROUND_COLOR.
		Image frame = new Image(new NinePatch(region, 3, 3, 3, 3));
		frame.setColor(BACKGROUND_COLOR);
		frame.setScaling(Scaling.stretch);
		frame.setSize(getWidth(), getHeight());
		addActor(frame);
	}
	
	private void addWaterTiles() {
		AtlasRegion regular = GameApp.instance.getAtlasManager().getRegion("new-game-screen", "dark-water-tile-regular");
		AtlasRegion bottom = GameApp.instance.getAtlasManager().getRegion("new-game-screen", "dark-water-tile-bottom");
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				// Only the first band, at the lowest y, uses the bottom water tile variant.
				AtlasRegion fragment = i == 0 ? bottom : regular;
				Image tile = new Image(fragment);
				tile.setSize(cellSize, cellSize);
				tile.setOrigin(Align.center);
				tile.setScaling(Scaling.fit);
				tile.setAlign(Align.center);
				tile.setPosition(getColumnX(j), getRowY(i));
				addActor(tile);
			}
		}
	}
	
	private void addArrowLayer() {
		arrowLayer = new ArrowLayer();
		addActor(arrowLayer);
	}
	
	/**
	 * A fresh array and group replace any earlier grid, so stale pieces from a previous size are
	 * dropped.
	 */
	private void initPieceGrid(){
		pieces = new BoardPiece[cols][rows];
		pieceGroup = new ZOrderGroup();
		pieceGroup.setSize(getWidth(), getHeight());
		addActor(pieceGroup);
	}
	
	/**
	 * The tile's row fills the first index and its column the second; the tile code cast to a char
	 * becomes the piece's name.
	 */
	private void addPiece(Tile tile) {
		int column = tile.getRow();
		int row = tile.getColumn();
		char moveCode = (char) tile.getCode();
		BoardPiece piece = new BoardPiece("" + moveCode);
		PieceBuilder.buildIsland(piece);
		spawnShip(piece, column, row);
	}
	
	private Unit buildPiece(Unit unit) {
		if (unit != null) {
			PieceBuilder.buildUnit(unit);
		}
		String cellName = unit.getCellName();
		// Cell names k, j and h are also built as islands; unit must be a BoardPiece, or the cast
		// throws ClassCastException.
		if (cellName.equals("k") || cellName.equals("j") || cellName.equals("h")) {
			PieceBuilder.buildIsland((BoardPiece)unit);
		}
		return unit;
	}

	/**
	 * Takes the piece off the stage and empties its slot; an empty slot is simply set null again.
	 */
	public void removePieceAt(int x, int y) {
		if (pieces[x][y] != null) {
			pieces[x][y].remove();
		}
		pieces[x][y] = null;
	}

	public void clearPieceAt(int x, int y) {
		// Unlike removePieceAt, the piece stays on the stage to finish its animations.
		pieces[x][y] = null;
	}
	
	/**
	 * Out-of-range coordinates return null instead of throwing.
	 */
	public BoardPiece getPieceAt(int x, int y) {
		if (!isInBounds(x, y)) {
			return null;
		}
		return pieces[x][y];
	}
	
	/**
	 * With cellSize 194.4 and columnGap 12.96, column 2 starts at 388.8 + 3 × 12.96 = 427.68.
	 */
	public float getColumnX(int column) {
		return cellSize * column + (column + 1) * columnGap;
	}
	
	public float getRowY(int row) {
		return cellSize * row + (row + 1) * rowGap;
	}
	
	@Override
	public int toCellX(float stageX) {
		return columnIndexAt(stageX);
	}
	
	@Override
	public int toCellY(float stageY) {
		return rowIndexAt(stageY);
	}
	
	private void countActions(Actor actor) {
		// Adds the action count for this actor and recurses into group children, so nested groups count too.
		pendingActions += actor.getActions().size;
		if (actor instanceof Group) {
			for (Actor child: ((Group) actor).getChildren()) {
				countActions(child);
			}
		}
	}

	@Override
	public void highlightCell(int x, int y) {
		System.out.println("HL Move: " + x + ", " + y);
	}

	@Override
	public void onShipSelected(Unit piece) {
		System.out.println("HL Board Piece Moves");
	}

	@Override
	public void onShipAdded(Unit piece) {
		// The BoardPiece cast selects the overload that stores the piece in pieces and adds it to
		// pieceGroup; the Unit override would only position it. Grid y is passed as the first
		// index.
		spawnShip((BoardPiece)buildPiece(piece), piece.getGridY(), piece.getGridX());
	}

	@Override
	public void clearSelection(Unit piece) {
		System.out.println("Clear move grid: " + piece);
	}

	/**
	 * Overload taking a Unit; it only prints and adds nothing to the group.
	 */
	public void addActor(Unit piece) {
		System.out.println("HL Board Piece");
	}

	@Override
	public void onTurnStart() {
		System.out.println("HL Block Powerup");
	}

	@Override
	public void onTurnEnd() {
		System.out.println("Clear block powerup");
		
	}

	/**
	 * Counts actions on this board and every descendant, so a piece still moving makes this true.
	 */
	@Override
	public boolean isAnimating() {
		pendingActions = 0;
		countActions(this);
		return pendingActions > 0;
	}

	@Override
	public Board getBoard() {
		return boardModel;
	}

	/**
	 * Preferred size reports the size setGridSize set, which the parent Table uses for the cell.
	 */
	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public void setCellState(int x, int y, CellState state) {
		System.out.println("Set move grid at: " + x + ", " + y + ", " + state);
	}

	/**
	 * Unlike the BoardPiece overload, this neither stores the unit in pieces nor adds it to a
	 * group, and here column feeds x and row feeds y.
	 */
	@Override
	public Unit spawnShip(Unit unit, int column, int row) {
		// As BoardView.spawnShip, the unit learns its cell, which the board model reads.
		unit.setGridPosition(column, row, cellSize);
		unit.setPosition(getColumnX(column), getRowY(row));
		return unit;
	}

	/**
	 * Any piece already in the slot is removed from the stage first; x, the first index, sets
	 * screen y.
	 */
	public void spawnShip(BoardPiece piece, int x, int y) {
		removePieceAt(x, y);
		piece.setSize(cellSize, cellSize);
		piece.setPosition(getColumnX(y) , getRowY(x));
		pieces[x][y] = piece;
		pieceGroup.addActor(piece);
	}

	/**
	 * computeLayout must precede setSize, and setSize must precede the add methods, which read
	 * getWidth(), getHeight() and cellSize; clearChildren drops every earlier layer.
	 */
	public void setGridSize(int cols, int rows) {
		this.cols = cols;
		this.rows = rows;
		computeLayout();
		
		setSize(boardWidth, boardHeight);
		clearActions();
		clearChildren();
		addBoardFrame();
		addWaterTiles();
		addArrowLayer();
		initPieceGrid();
	}

	/**
	 * The slot reference moves first so animatePieceTo finds the piece at its new index.
	 */
	public void movePiece(int oldX, int oldY, int newX, int newY) {
		pieces[newX][newY] = pieces[oldX][oldY];
		pieces[oldX][oldY] = null;
		animatePieceTo(newX, newY);
	}



	public void showArrow(int sourceCol, int sourceRow, Direction direction) {
		arrowLayer.showArrow(sourceCol, sourceRow, direction);		
	}

	/**
	 * Needs the pieces array and pieceGroup from setGridSize to exist already.
	 */
	public void setModel(Board model) {
		this.boardModel = model;
		populateFromModel();
	}

	/**
	 * The level's height becomes the first index count and its width the second; the app zoom is
	 * set to the resulting cell size.
	 */
	public void setLevel(lv.telvarel.game.board2.Board level) {
		setGridSize(level.getHeight(), level.getWidth());
		GameApp.instance.setZoom(cellSize);
	}

	public float getCellSize() {
		return cellSize;
	}
	
	public int getCols() {
		return cols;
	}
	
	public int getRows() {
		return rows;
	}
	
	/**
	 * Arrow orientation for ArrowLayer.showArrow; none hides the arrow.
	 */
	public static enum Direction {
		none,
		left,
		right,
		up,
		down
		;
	}
	
	/**
	 * Holds one hidden arrow image per cell, scaled to 0.4 around its center. It reads cols, rows
	 * and cellSize when constructed, so it must be created after computeLayout.
	 */
	class ArrowLayer extends Group {
		
		private float arrowScale = 0.4f;

		private Image[][] arrows;
		
		public ArrowLayer () {
			setTransform(false);
			setSize(GameBoard.this.getWidth(), GameBoard.this.getHeight());
			arrows = new Image[cols][rows];
			AtlasRegion region = GameApp.instance.getAtlasManager().getRegion("new-game-screen", "move-highlight-arrow");
			for(int i = 0; i < GameBoard.this.cols; i++) {
				for(int j = 0; j < GameBoard.this.rows; j++) {
					Image tile = new Image(region);
					tile.setSize(GameBoard.this.cellSize, GameBoard.this.cellSize);
					tile.setOrigin(Align.center);
					tile.setScale(arrowScale);
					tile.setScaling(Scaling.fit);
					tile.setAlign(Align.center);
					tile.setPosition(GameBoard.this.getColumnX(j), GameBoard.this.getRowY(i));
					tile.setVisible(false);
					addActor(tile);
					arrows[i][j] = tile;
				}
			}
		}
		
		/**
		 * Each call first restores arrowScale and 0, so an earlier direction never carries over.
		 * Left negates the first factor, up and down use 90 and -90, and none passes false to setVisible().
		 */
		public void showArrow(int row, int column, Direction direction) {
			// Indexed like pieces: the first argument is the vertical index.
			Image arrow = arrows[row][column];
			arrow.setVisible(true);
			arrow.setScale(arrowScale, arrowScale);
			arrow.setRotation(0f);
			
			switch (direction) {
			case none:
				arrow.setVisible(false);
				break;
			case left:
				arrow.setScale(-arrowScale, arrowScale);
				break;
			case up:
				arrow.setRotation(90f);
				break;
			case down:
				arrow.setRotation(-90f);
				break;
			case right:
			default:
				break;
			}
		}
	}

	/**
	 * Slides the piece to its cell's position over 0.1 seconds, using the same axis swap as
	 * spawnShip.
	 */
	public void animatePieceTo(int x, int y) {
		pieces[x][y].addAction(Actions.moveTo(getColumnX(y), getRowY(x), 0.1f));
	}

	/**
	 * rowIndexAt gives the first grid index and columnIndexAt the second, matching getPieceAt.
	 */
	public BoardPiece pickPiece(float stageX, float stageY) {
		int row = rowIndexAt(stageY);
		int column = columnIndexAt(stageX);
		return getPieceAt(row, column);
	}

	public int rowIndexAt(float stageY) {
		// Splits getHeight() into cols bands, matching the first grid index; getHeight() 1360 with 7 cols gives
		// 194.3 per band, so stageY 400 gives 2.
		return (int) (stageY / (getHeight() / cols));
	}

	/**
	 * Width 1049.76 over 5 rows gives bands of 209.952, so stageX 500 maps to 2.
	 */
	public int columnIndexAt(float stageX) {
		return (int) (stageX / (getWidth() / rows));
	}

	/**
	 * Bounds come from the pieces array, so this only works after initPieceGrid has run.
	 */
	public boolean isInBounds(int row, int col) {
		if (row < 0 || row >= pieces.length ||
				col < 0 || col >= pieces[0].length) {
			return false;
		}
		return true;
	}
}
