/*
 * Places the ship image at full size, raised by 5% of the height, and a square power panel a
 * quarter of the width wide in the top-right corner. Example: 100×100 gives image y 5 and a 25×25
 * panel at (75, 75).
 */
package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class ShipLayout implements BoardPiece.SizeListener {
	final Image image;
	final PowerPanel panel;

	ShipLayout(Image image, PowerPanel panel) {
		this.image = image;
		this.panel = panel;
	}

	@Override
	public void apply(float width, float height) {
		image.setSize(width, height);

		image.setY(height * 0.05f);

		float side = width * 0.25f;
		panel.setSize(side, side);
		panel.setPosition(width - side, height - side);
	}
}
