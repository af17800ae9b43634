package lv.telvarel.game.levelselect;

import com.badlogic.gdx.math.Vector2;

/**
 * If the release is still near the down position, then runs the tap action
 *
 */
class TapCheck implements Runnable {

	final LevelButton.LevelButtonListener listener;
	final float downX;
	final float downY;

	TapCheck(LevelButton.LevelButtonListener listener, float downX, float downY) {
		this.listener = listener;
		this.downX = downX;
		this.downY = downY;
	}

	@Override
	public void run() {
		// downX and downY hold the release position from touchUp. The listener fields hold the
		// position from touchDown.
		if ( Vector2.dst( downX, downY, listener.touchX, listener.touchY ) < 20 ) {
			// Set by LevelPage for every button it builds.
			listener.owner.tapAction.run();
		}
	}
}
