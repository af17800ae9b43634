package lv.telvarel.game.board.pieces;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.b.f;
import com.badlogic.gdx.graphics.b_2;
import lv.telvarel.game.GameApp;

/**
 * Shows totalHealth as text over an image from the "new-game-screen" atlas. The number is set only
 * at construction, and this class never changes it.
 */
public class PowerPanel extends com.badlogic.gdx.g.a.e {

	private e background;
	private f powerLabel;

	public PowerPanel(String imageId, int totalHealth) {
		c_("counter");

		background = GameApp.Globals.getAtlasManager().getImage("new-game-screen", imageId);
		c(background);

		powerLabel = GameApp.Globals.getFontManager().createLabel("main", Gdx.graphics.getWidth() / 25,
				Integer.toString(totalHealth));
		powerLabel.F().fontColor = b_2.a("77533b");
		c(powerLabel);
	}

	@Override
	protected void r() {
		// Each pass gives both children the same m() and n() values.
		background.c(m(), n());
		powerLabel.c(m(), n());
	}

}
