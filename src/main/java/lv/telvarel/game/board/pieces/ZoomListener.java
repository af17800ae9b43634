/*
 * Enlarges the island image to 115% of the piece size without changing its position.
 */
package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ZoomListener implements BoardPiece.SizeListener {
	final Image image;

	ZoomListener(Image image) {
		this.image = image;
	}

	@Override
	public void apply(float width, float height) {
		image.setSize(width * 1.15f, height * 1.15f);
	}
}
