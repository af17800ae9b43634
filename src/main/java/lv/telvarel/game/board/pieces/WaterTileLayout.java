/*
 * Stretches the round water tile image to the full piece size whenever the piece is resized.
 */
package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class WaterTileLayout implements BoardPiece.SizeListener {
	final Image image;

	WaterTileLayout(Image image) {
		this.image = image;
	}

	@Override
	public void apply(float width, float height) {
		image.setSize(width, height);
	}
}
