package lv.telvarel.game.actions;

import com.badlogic.gdx.g.a.f;
import com.badlogic.gdx.g.a.g;
import com.badlogic.gdx.g.a.i;

public class KeyRunnableAction extends g {

	private int keyCode;
	private Runnable action;

	public KeyRunnableAction(int keyCode, Runnable r) {
		this.keyCode = keyCode;
		this.action = r;
	}

	public static void addKeyAction(i actor, int keyCode,
			Runnable action) {
		actor.a(new KeyRunnableAction(keyCode, action));
	}

	@Override
	public boolean a(f event, int keycode) {
		if (keycode == this.keyCode) {
			this.action.run();
			return true;
		}
		return false;
	}

}
