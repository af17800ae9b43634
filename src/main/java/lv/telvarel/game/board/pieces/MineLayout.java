/*
 * Shrinks the mine image to 60% and centres it a little past the middle. Example: a 100×100 piece
 * gives a 60×60 image centred at (52, 52).
 */
package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

final class MineLayout implements BoardPiece.SizeListener {
	final Image image;

	MineLayout(Image image) {
		this.image = image;
	}

	@Override
	public void apply(float width, float height) {
		image.setSize(width * 0.60f, height * 0.60f);
		image.setPosition(width * 0.52f, height * 0.52f, Align.center);
	}
}
