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

			BoardPiece tmp;
			if (actor instanceof BoardPiece && (tmp = (BoardPiece) actor).isHighlighted()) {
				front = tmp;
			}
		}
		
		// Only the last in-front piece found gets children.b + 1, which is past every sorted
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

		public int compareByY(Actor arg0, Actor arg1) {
			// Descending order: the actor with the larger getY() comes first.
			return (int) (arg1.getY() - arg0.getY());
		}

		@Override
		public int compare(Object arg0, Object arg1) {
			return compareByY((Actor)arg0, (Actor)arg1);
		}
		
	}
	
	@SuppressWarnings("rawtypes")
	class ByXOrder implements Comparator{

		public int compareByX(Actor arg0, Actor arg1) {
			return (int) (arg1.getX() - arg0.getX());
		}

		@Override
		public int compare(Object arg0, Object arg1) {
			return compareByX((Actor)arg0, (Actor)arg1);
		}
		
	}
}
