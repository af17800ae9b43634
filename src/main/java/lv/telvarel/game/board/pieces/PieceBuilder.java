/*
 * Builds the child actors of a board piece for the new game screen. Each builder clears the
 * children, adds atlas images whose names are prefixed by the owner, and registers one
 * SizeListener per image. It then calls sizeChanged so those listeners lay out at the current
 * size. Children are added in draw order, so a water tile lies under the mine and the power panel
 * over the ship. buildUnit dispatches on runtime class, and a unit that is not one of the three
 * kinds is left unchanged.
 */
package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level.unit.Flag;
import lv.telvarel.game.level.unit.Mine;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.screen.level.piece.ship.BattleshipShip;

public class PieceBuilder {



	private static void buildShip(BattleshipShip piece) {
		reset(piece);
		buildLineTile(piece);
		// The prefix is "player-" for the player's units and "enemy-" for all others.
		String prefix = prefix(piece);
		
		Image image = GameApp.Globals.getAtlasManager().getImage("new-game-screen", prefix + "regular-ship");
		image.setScaling(Scaling.fit);
		piece.addActor(image);
		
		// The panel number is read from getBaseCost() once, when the piece is built.
		PowerPanel panel = new PowerPanel(prefix + "ship-power-panel", piece.getBaseCost());
		piece.addActor(panel);

		piece.addSizeListener(new ShipLayout(image, panel));
		refresh(piece);
	}
	

	public static void buildUnit(Unit piece) {
		if (piece instanceof BattleshipShip) {
			buildShip( (BattleshipShip) piece);
		} else if (piece instanceof Flag) {
			buildCastle((Flag) piece);
		} else if (piece instanceof Mine) {
			buildMine((Mine) piece);
		}
	}

	private static void buildCastle(Flag piece) {
		reset(piece);
		String prefix = prefix(piece);
		
		Image image = GameApp.Globals.getAtlasManager().getImage("new-game-screen", prefix + "castle");
		image.setScaling(Scaling.fit);
		piece.addActor(image);
		piece.addSizeListener(new CastleLayout(image));
		refresh(piece);
	}
	
	public static void buildIsland(BoardPiece piece) {
		reset(piece);
		
		// An island is not enabled.
		piece.setEnabled(false);

		Image image = GameApp.Globals.getAtlasManager().getImage("new-game-screen", "island-1");
		// Scaling.fill together with ZoomListener's 115% size lets the island overfill its cell.
		image.setScaling(Scaling.fill);
		piece.addActor(image);
		piece.addSizeListener(new ZoomListener(image));
		refresh(piece);
	}

	private static String prefix(Unit piece) {
		return piece.getOwner().isYou() ? "player-" : "enemy-";
	}
	
	private static void buildWaterTile(BoardPiece piece) {
		Image image = GameApp.Globals.getAtlasManager().getImage("new-game-screen", "circle-water-tile");
		piece.addActor(image);
		piece.addSizeListener(new WaterTileLayout(image));
	}

	private static void buildMine(Unit piece) {
		reset(piece);
		buildWaterTile(piece);
		
		String prefix = prefix(piece);
		// The arrow is yellow for the player and red for the opponent, independent of the image
		// prefix.
		String arrowPrefix = piece.getOwner().isYou() ? "yellow-" : "red-";
		
		Image image = GameApp.Globals.getAtlasManager().getImage("new-game-screen", prefix + "mine");
		image.setScaling(Scaling.fit);
		piece.addActor(image);
		piece.addSizeListener(new MineLayout(image));

		Image imageArrow = GameApp.Globals.getAtlasManager().getImage("new-game-screen", arrowPrefix + "arrow");
		imageArrow.setScaling(Scaling.fit);
		imageArrow.setAlign(Align.top);
		piece.addActor(imageArrow);
		piece.addSizeListener(new ArrowLayout(imageArrow, piece));
		
		refresh(piece);
	}

	private static void buildLineTile(BoardPiece piece) {
		Image image = GameApp.Globals.getAtlasManager().getImage("new-game-screen", "line-water-tile");
		piece.addActor(image);
		piece.addSizeListener(new LineTileLayout(image));
		
	}
	
	/**
	 * Removes the previous children so a rebuild does not draw images twice.
	 */
	private static void reset(BoardPiece piece) {
		piece.clearChildren();
	}
	
	/**
	 * Calls sizeChanged directly, so the new listeners lay out at once without waiting for a real
	 * resize.
	 */
	private static void refresh(BoardPiece piece) {
		piece.sizeChanged();
	}

	
}
