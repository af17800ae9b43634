package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.utils.a_2;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level.unit.MapCell;

/**
 * A map cell with a home offset, a highlight flag, an enabled flag and layout listeners that run
 * only on the new-game screen.
 */
public class BoardPiece extends MapCell {

	/**
	 * Pieces start enabled. buildIsland turns this off.
	 */
	protected boolean enabled = true;
	
	private float homeX, homeY;
	private a_2<SizeListener> moveListeners = new a_2<SizeListener>();
	private boolean highlighted;
	
	public BoardPiece(String initialStatus) {
		super(initialStatus);

	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		// draw shifted by the home offset, then put the piece back
		float oldX = k();
		float oldY = l();
		a(homeX + oldX, homeY + oldY);
		super.a(batch, parentAlpha);
		// This restore must follow super.a, or the offset would add up again on every draw.
		a(oldX, oldY);
	}

	public void addMoveListener(SizeListener listener) {
		moveListeners.a(listener);
	}
	
	public boolean isHighlighted() {
		return highlighted;
	}

	/**
	 * Passes the offset to b() and then zeroes it, so draws use no offset until setHome is called
	 * again.
	 */
	public void returnHome() {
		b(homeX, homeY);
		homeX = 0;
		homeY = 0;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setHome(float homeX, float homeY) {
		this.homeX = homeX;
		this.homeY = homeY;
	}

	public void setHighlighted(boolean highlighted) {
		// The flag is set before the action is queued, so isHighlighted already reports the new
		// value.
		this.highlighted = highlighted;
		if (highlighted) {
			a(com.badlogic.gdx.g.a.a.a_2.c(0.95f, 0.95f, 0.1f));
		} else {
			a(com.badlogic.gdx.g.a.a.a_2.c(1.0f, 1.0f, 0.1f));
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	protected void r() {
		// Listeners run in the order they were added, each with the same width and height.
		if (GameApp.Globals.getPreferences().isNewGameScreen()) {
			c(1);
			// Field initializers run after the MapCell constructor, so this list is still null if
			// r() is called during super construction.
			if (moveListeners != null) {
				float width = m();
				float height = n();
				for (int i = 0; i < moveListeners.size; i++) {
					moveListeners.a(i).apply(width, height);
				}
			}
		} else {
			super.r();
		}
	}
	
	/**
	 * Receives the piece's m() and n() from r().
	 */
	public interface SizeListener {
		void apply(float width, float height);
	}
}
