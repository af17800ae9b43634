package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Popup with a close cross. getPanelHeight() is called again for the close button, so it must
 * return the same value on every call.
 */
public abstract class CrossPopup extends BasePopup {

	CrossPopup() {}
	
	void buildFrame() {
		sizePanel();
		buildCloseButton();
	}
	
	abstract float getPanelHeight();
	
	private void sizePanel() {
		// The width is fixed by getPanelWidth(). Only the second value varies by subclass.
		resize(getPanelWidth(), getPanelHeight());

        contentTable.setSize(panel.getWidth(), panel.getHeight() * 0.7f);
        contentTable.setY(panel.getHeight() * 0.068f);
	}

	private float getPanelWidth() {
		return Gdx.graphics.getWidth() * 0.78f;
	}
	
	private void buildCloseButton() {
		Actor closeButton = MenuBar.create("cross");
		closeButton.addListener(new CrossCloseListener(this));
		// Both values are one tenth of the panel values passed to resize(). If getPanelHeight()
		// is 500, the second value is 50.
		closeButton.setSize(getPanelWidth() / 10, getPanelHeight() / 10);
		// centred on the panel's top-right corner
		closeButton.setPosition(getPanelWidth(), getPanelHeight(), Align.center);
		panel.addActor(closeButton);
	}
}
