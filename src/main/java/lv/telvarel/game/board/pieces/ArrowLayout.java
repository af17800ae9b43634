/*
 * Sizes a mine's arrow to full width and 15% of the height. The player's arrow sits at the top and
 * the opponent's one arrow-height above the bottom, and the arrow bobs forever.
 */
package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import lv.telvarel.game.level.unit.Unit;

final class ArrowLayout implements BoardPiece.SizeListener {
	final Image image;
	final Unit piece;

	ArrowLayout(Image image, Unit piece) {
		this.image = image;
		this.piece = piece;
	}

	@Override
	public void apply(float width, float height) {
		image.setSize(width, height * 0.15f);
		if (piece.getOwner().isYou()) {
			image.setY(height - image.getHeight());
		} else {
			image.setY(image.getHeight());
		}
		// Clearing first means each resize replaces the bob instead of stacking another forever
		// action. Example: height 100 gives a 15-tall arrow at y 85 (player) or 15 (opponent),
		// moving 5 units each way over 0.3 s.
		image.clearActions();
		// endless bobbing up and down
		image.addAction(Actions.forever(
				Actions.sequence(
						Actions.moveBy(0f, -height * 0.05f, 0.3f),
						Actions.moveBy(0f, height * 0.05f, 0.3f))));
	}
}
