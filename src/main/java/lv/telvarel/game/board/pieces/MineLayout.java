package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.g.a.b.e;

/**
 * For a 100×100 piece the mine gets 60×60 and is placed at (52, 52) with argument 1.
 */
final class MineLayout implements BoardPiece.SizeListener {
	final e image;

	MineLayout(e image) {
		this.image = image;
	}

	@Override
	public void apply(float width, float height) {
		image.c(width * 0.60f, height * 0.60f);
		image.a(width * 0.52f, height * 0.52f, 1);
	}
}
