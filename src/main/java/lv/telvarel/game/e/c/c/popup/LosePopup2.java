/*
 * Builds the lose popup. It drops the base title, resizes the panel, and puts a "lose" heading and
 * a red line into the content table as two rows. It then places a retry button and one skip-style
 * button directly on the panel. The second button offers a stored skip if the count is above zero,
 * else a rewarded video when one is ready and allowed, else cash. Buttons come from an overriding
 * createButton with a narrower group. sizePanel runs before buildHeader and addButtons because
 * both measure the resized panel.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.ui.MenuBar;

public class LosePopup2 extends BasePopup {

    /**
     * Header group holding the "lose" label; it becomes the first table row.
     */
    private Group content;
    
    /**
     * Package-private so LoseRetryListener can call retry() on it.
     */
    LevelView screen;

	public LosePopup2(LevelView screen, Board level) {
		super();
        this.screen = screen;

        setName("one-button-lose-popup");

		// Drops the base title image; this popup shows its own header label instead.
		removeTitle();

		sizePanel();
        buildHeader();
		addButtons(level);
	}

	private void sizePanel() {
		// Both sides come from the screen width, so with a width of 1000 the panel is 780 by 650.
		resize(Gdx.graphics.getWidth() * 0.78f, Gdx.graphics.getWidth() * 0.65f);
		
		contentTable.setSize(panel.getWidth(), panel.getHeight());
		contentTable.setY(0f);
		// The table fills the panel and top() packs its rows against the top edge, so the header
		// sits 10% of the panel height below it.
		contentTable.top();
	}

    private void buildHeader() {
        content = new Group();
    	// With a panel 780 wide this is about 653 by 131.5.
    	content.setSize(panel.getWidth() * 432f / 516f, panel.getWidth() * 87f/516f);
		contentTable.add(content).padTop(panel.getHeight() * 0.1f).size(content.getWidth(), content.getHeight());

        // With content 131.5 tall the font size is 157, or 118 for "sans-semi".
        int fontSize = GameApp.instance.getFontName().equals("sans-semi") ? (int) (content.getHeight() * 0.9f) : (int) (content.getHeight() * 1.2f);
        Label label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, GameApp.instance.getBundle().get("lose"));
		label.setColor(Color.FIREBRICK);
		label.setPosition(content.getWidth() / 2, content.getHeight() / 2, Align.center);
		content.addActor(label);

        // Starts a new row so the red line sits under the header.
        contentTable.row();

        Image image = GameApp.instance.getAtlasManager().getImage("game-screen", "lose-red-line");
        image.setSize(panel.getWidth() * 0.8f, panel.getHeight() / 20);
        // Reads label.getY(), so the label must be placed before this line.
        image.setPosition((panel.getWidth() - image.getWidth()) / 2, label.getY() - image.getHeight() * 2);
        contentTable.add(image).size(image.getWidth(), image.getHeight()).padTop(contentTable.getHeight() * 0.05f);
    }

    private void addButtons(final Board level) {
        // Buttons go straight on the panel, outside the table, at absolute positions: this one is
        // 12% from the left and 10% up.
        Group retryButton = createButton(MenuBar.create("replay"), GameApp.instance.getBundle().get("retry"), new LoseRetryListener(this));
		retryButton.setPosition(panel.getWidth() * 0.12f, panel.getHeight() * 0.1f);
        panel.addActor(retryButton);

		// second button: skip with a stored skip, a rewarded video or cash
		if (GameApp.instance.getPreferences().getSkipCount() > 0) {
            Group skipButton = createButton(MenuBar.create("skip"), GameApp.instance.getBundle().format("skip-with-count", GameApp.instance.getPreferences().getSkipCount()), new LoseSkipListener(this, level));
            // Mirrors the retry button at a 12% margin. It uses retryButton.getWidth(), which holds because
            // createButton gives every group the same size.
            skipButton.setPosition(panel.getWidth() - retryButton.getWidth() - panel.getWidth() * 0.12f, panel.getHeight() * 0.1f);
            panel.addActor(skipButton);
		}
		else {
			// The rewarded button needs both a ready video and an available rewarded skip;
			// otherwise the cash button is shown.
			if (GameApp.getServices().isRewardedVideoReady() && GameApp.instance.getPreferences().isRewardedSkipAvailable()) {
                Group skipButton = createButton(MenuBar.create("rewarded"), GameApp.instance.getBundle().get("skip"), new LoseRewardedListener(this, level));
                skipButton.setPosition(panel.getWidth() - retryButton.getWidth() - panel.getWidth() * 0.12f, panel.getHeight() * 0.1f);
                panel.addActor(skipButton);
			}
			else {
                Group cBtn = createButton(MenuBar.create("cash"), GameApp.instance.getBundle().get("skip"), new FailureSkipListener(this));
                cBtn.setPosition(panel.getWidth() - retryButton.getWidth() - panel.getWidth() * 0.12f, panel.getHeight() * 0.1f);
                panel.addActor(cBtn);
			}
		}
    }

	@Override
	protected Group createButton(Actor button, final String title, ClickListener listener) {
		button.setSize(getWidth() * 0.2f, getWidth() * 0.2f);
		
		Group group = new Group();
		// A narrower group than the base one. On a screen 1000 wide it is 200 by 250, with the
		// 200-square button flush to its top and the label in the bottom 25.
		group.setSize(getWidth() * 0.2f, getWidth() * 0.25f);
		button.setPosition((group.getWidth() - button.getWidth()) / 2, group.getHeight() - button.getHeight());
		group.addActor(button);

        int fontSize = GameApp.instance.getFontName().equals("sans-semi") ? Gdx.graphics.getWidth() / 20 : Gdx.graphics.getWidth() / 17;
        Label label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, title);
		label.setTouchable(Touchable.disabled);
        label.setSize(group.getWidth(), group.getHeight() * 0.1f);
		group.addActor(label);
		
		button.addListener(listener);
		
		return group;
	}
}
