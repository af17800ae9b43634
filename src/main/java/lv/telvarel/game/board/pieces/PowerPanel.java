package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import lv.telvarel.game.GameApp;

/**
 * Shows power as text over an image from the "new-game-screen" atlas. The number is set only
 * at construction, and this class never changes it.
 */
public class PowerPanel extends Group {

	private Image background;
	private Label powerLabel;

	public PowerPanel(String imageId, int power) {
		setName("counter");

		background = GameApp.Globals.getAtlasManager().getImage("new-game-screen", imageId);
		addActor(background);

		powerLabel = GameApp.Globals.getFontManager().createLabel("main", Gdx.graphics.getWidth() / 25,
				Integer.toString(power));
		powerLabel.getStyle().fontColor = Color.valueOf("77533b");
		addActor(powerLabel);
	}

	@Override
	protected void sizeChanged() {
		// Each pass gives both children the same getWidth() and getHeight() values.
		background.setSize(getWidth(), getHeight());
		powerLabel.setSize(getWidth(), getHeight());
	}

}
