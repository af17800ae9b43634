package lv.telvarel.game.levelselect;

import com.badlogic.gdx.math.Vector2;

/**
 * If the release is still near the down position, then runs the tap action
 *
 */
class TapCheck implements Runnable {

	final LevelButton.LevelButtonListener listener;
	final float upX;
	final float upY;

	TapCheck(LevelButton.LevelButtonListener listener, float upX, float upY) {
		this.listener = listener;
		this.upX = upX;
		this.upY = upY;
	}

	@Override
	public void run() {
		// upX and upY hold the release position from touchUp. The listener fields hold the
		// position from touchDown.
		if ( Vector2.dst( upX, upY, listener.touchX, listener.touchY ) < 20 ) {
			// Set by LevelPage for every button it builds.
			listener.owner.tapAction.run();
		}
	}
}
