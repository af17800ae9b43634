package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.e;
import lv.telvarel.game.level.unit.Unit;

/**
 * For height 100 the arrow is 15 high. Own pieces use 85 and enemy pieces use 15. It bobs by 5 for
 * 0.3 s each way.
 */
final class ArrowLayout implements BoardPiece.SizeListener {
	final e image;
	final Unit piece;

	ArrowLayout(e image, Unit piece) {
		this.image = image;
		this.piece = piece;
	}

	@Override
	public void apply(float width, float height) {
		image.c(width, height * 0.15f);
		if (piece.getOwner().isYou()) {
			image.c(height - image.n());
		} else {
			image.c(image.n());
		}
		// Runs on every layout pass, just before a new bobbing action is queued.
		image.c();
		// endless bobbing up and down
		image.a(a_2.b(
				a_2.a(
						a_2.b(0f, -height * 0.05f, 0.3f),
						a_2.b(0f, height * 0.05f, 0.3f))));
	}
}
