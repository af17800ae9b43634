package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Popup with a close cross. buildBackground() is called again for the close button, so it must
 * return the same value on every call.
 */
public abstract class CrossPopup extends BasePopup {

	CrossPopup() {}
	
	void buildPanel() {
		buildTitle();
		buildCloseButton();
	}
	
	abstract float buildBackground();
	
	private void buildTitle() {
		// The width is fixed by buildWindow(). Only the second value varies by subclass.
		resize(buildWindow(), buildBackground());

        contentTable.setSize(panel.getWidth(), panel.getHeight() * 0.7f);
        contentTable.setY(panel.getHeight() * 0.068f);
	}

	private float buildWindow() {
		return Gdx.graphics.getWidth() * 0.78f;
	}
	
	private void buildCloseButton() {
		Actor closeButton = MenuBar.create("cross");
		closeButton.addListener(new CrossCloseListener(this));
		// Both values are one tenth of the panel values passed to resize(). If buildBackground()
		// is 500, the second value is 50.
		closeButton.setSize(buildWindow() / 10, buildBackground() / 10);
		// centred on the panel's top-right corner
		closeButton.setPosition(buildWindow(), buildBackground(), Align.center);
		panel.addActor(closeButton);
	}
}
