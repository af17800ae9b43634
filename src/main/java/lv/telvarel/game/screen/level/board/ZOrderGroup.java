package lv.telvarel.game.screen.level.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.Comparator;

import lv.telvarel.game.board.pieces.BoardPiece;

/**
 * A group that adjusts rendering order based on actor position.
 */
public class ZOrderGroup extends Group {
	
	private ByYOrder yOrder = new ByYOrder();
	private Comparator<Actor> xOrder = new ByXOrder();

	// Draw highest stuff first
	@SuppressWarnings("unchecked")
	private void reorderDepths() {		
		BoardPiece front = null;
		Array children = getChildren();
		
		// The sort is stable, so the last one decides: rows by y, and x only within a row.
		children.sort(xOrder);
		children.sort(yOrder);
		for (int i = 0; i < children.size; i++) {
			Actor actor = (Actor) children.get(i);
			actor.setZIndex(i);

			BoardPiece piece;
			if (actor instanceof BoardPiece && (piece = (BoardPiece) actor).isHighlighted()) {
				front = piece;
			}
		}
		
		// Only the last in-front piece found gets children.size + 1, which is past every sorted
		// index.
		if (front != null) {
			front.setZIndex(children.size + 1);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		reorderDepths();
		super.draw(batch, parentAlpha);
	}

	@SuppressWarnings("rawtypes")
	class ByYOrder implements Comparator{

		public int compareByY(Actor first, Actor second) {
			// Descending order: the actor with the larger getY() comes first.
			return (int) (second.getY() - first.getY());
		}

		@Override
		public int compare(Object first, Object second) {
			return compareByY((Actor)first, (Actor)second);
		}
		
	}
	
	@SuppressWarnings("rawtypes")
	class ByXOrder implements Comparator{

		public int compareByX(Actor first, Actor second) {
			return (int) (second.getX() - first.getX());
		}

		@Override
		public int compare(Object first, Object second) {
			return compareByX((Actor)first, (Actor)second);
		}
		
	}
}
