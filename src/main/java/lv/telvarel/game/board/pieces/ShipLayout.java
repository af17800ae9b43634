package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.g.a.b.e;

/**
 * The panel is a square a quarter of the width wide. For 200×160 the side is 50 and it is placed
 * at (150, 110).
 */
final class ShipLayout implements BoardPiece.SizeListener {
	final e image;
	final PowerPanel panel;

	ShipLayout(e image, PowerPanel panel) {
		this.image = image;
		this.panel = panel;
	}

	@Override
	public void apply(float width, float height) {
		image.c(width, height);

		image.c(height * 0.05f);

		float side = width * 0.25f;
		panel.c(side, side);
		panel.a(width - side, height - side);
	}
}
