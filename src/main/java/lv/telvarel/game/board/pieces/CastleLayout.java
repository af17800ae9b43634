package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.g.a.b.e;

/**
 * Passes the piece size through unchanged, unlike ZoomListener's 115%.
 */
final class CastleLayout implements BoardPiece.SizeListener {
	final e image;

	CastleLayout(e image) {
		this.image = image;
	}

	@Override
	public void apply(float width, float height) {
		image.c(width, height);
	}
}
