package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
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
	private Array<SizeListener> sizeListeners = new Array<SizeListener>();
	private boolean highlighted;
	
	public BoardPiece(String initialStatus) {
		super(initialStatus);

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// draw shifted by the home offset, then put the piece back
		float oldX = getX();
		float oldY = getY();
		setPosition(homeX + oldX, homeY + oldY);
		super.draw(batch, parentAlpha);
		// This restore must follow super.draw, or the offset would add up again on every draw.
		setPosition(oldX, oldY);
	}

	public void addSizeListener(SizeListener listener) {
		sizeListeners.add(listener);
	}
	
	public boolean isHighlighted() {
		return highlighted;
	}

	/**
	 * Passes the offset to moveBy() and then zeroes it, so draws use no offset until setHome is called
	 * again.
	 */
	public void returnHome() {
		moveBy(homeX, homeY);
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
			addAction(Actions.scaleTo(0.95f, 0.95f, 0.1f));
		} else {
			addAction(Actions.scaleTo(1.0f, 1.0f, 0.1f));
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	protected void sizeChanged() {
		// Listeners run in the order they were added, each with the same width and height.
		if (GameApp.Globals.getPreferences().isNewGameScreen()) {
			setOrigin(Align.center);
			// Field initializers run after the MapCell constructor, so this list is still null if
			// sizeChanged() is called during super construction.
			if (sizeListeners != null) {
				float width = getWidth();
				float height = getHeight();
				for (int i = 0; i < sizeListeners.size; i++) {
					sizeListeners.get(i).apply(width, height);
				}
			}
		} else {
			super.sizeChanged();
		}
	}
	
	/**
	 * Receives the piece's getWidth() and getHeight() from sizeChanged().
	 */
	public interface SizeListener {
		void apply(float width, float height);
	}
}
