/*
 * Scene2d input listener that runs a Runnable when one chosen key goes down.
 */
package lv.telvarel.game.actions;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class KeyRunnableAction extends InputListener {

	private int keyCode;
	private Runnable action;

	public KeyRunnableAction(int keyCode, Runnable action) {
		this.keyCode = keyCode;
		this.action = action;
	}

	public static void addKeyAction(Stage actor, int keyCode,
			Runnable action) {
		actor.addListener(new KeyRunnableAction(keyCode, action));
	}

	@Override
	public boolean keyDown(InputEvent event, int keycode) {
		// Returning true marks the key event handled; other keys return false and pass on to
		// further listeners.
		if (keycode == this.keyCode) {
			this.action.run();
			return true;
		}
		return false;
	}

}
