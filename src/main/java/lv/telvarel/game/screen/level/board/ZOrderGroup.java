package lv.telvarel.game.screen.level.board;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.utils.a_2;

import java.util.Comparator;

import lv.telvarel.game.board.pieces.BoardPiece;

/**
 * A group that adjusts rendering order based on actor position.
 */
public class ZOrderGroup extends e {
	
	private ByYOrder yOrder = new ByYOrder();
	private Comparator<b_2> xOrder = new ByXOrder();

	// Draw highest stuff first
	@SuppressWarnings("unchecked")
	private void reorderDepths() {		
		BoardPiece front = null;
		com.badlogic.gdx.utils.Array children = H();
		
		// The sort is stable, so the last one decides: rows by y, and x only within a row.
		children.sort(xOrder);
		children.sort(yOrder);
		for (int i = 0; i < children.size; i++) {
			b_2 actor = (b_2) children.get(i);
			actor.d(i);

			BoardPiece tmp;
			if (actor instanceof BoardPiece && (tmp = (BoardPiece) actor).isHighlighted()) {
				front = tmp;
			}
		}
		
		// Only the last in-front piece found gets children.b + 1, which is past every sorted
		// index.
		if (front != null) {
			front.d(children.size + 1);
		}
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		reorderDepths();
		super.a(batch, parentAlpha);
	}

	@SuppressWarnings("rawtypes")
	class ByYOrder implements Comparator{

		public int compareByY(b_2 arg0, b_2 arg1) {
			// Descending order: the actor with the larger l() comes first.
			return (int) (arg1.l() - arg0.l());
		}

		@Override
		public int compare(Object arg0, Object arg1) {
			return compareByY((b_2)arg0, (b_2)arg1);
		}
		
	}
	
	@SuppressWarnings("rawtypes")
	class ByXOrder implements Comparator{

		public int compareByX(b_2 arg0, b_2 arg1) {
			return (int) (arg1.k() - arg0.k());
		}

		@Override
		public int compare(Object arg0, Object arg1) {
			return compareByX((b_2)arg0, (b_2)arg1);
		}
		
	}
}
