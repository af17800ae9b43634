/*
 * Lays out a full-screen popup that starts transparent: a centred panel holds a stretched window
 * image, a title image and a content table. They are built in that order because each later part
 * reads the panel's size. Subclasses reshape the popup through resize() and fill it with button
 * groups from createButton(), which they may override. The static factories construct a concrete
 * popup and start its fade-in with show(), and hide() fades it out and detaches it.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.level2.LevelView;

public class BasePopup extends Group {

    protected Group panel;
    protected Table contentTable;
    protected Image titleImage;
    private Image windowImage;

    public BasePopup() {
        super();
        setName("root");
        // Covers the whole screen. resize() recentres the panel inside this size and never changes
        // it.
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        setOrigin(Align.center);
        // Fully transparent until show() runs its fade-in.
        getColor().a = 0;

        // buildPanel must come first, since the window, title and table all read the panel's size.
        // Children draw in the order they are added, so the window sits behind the title and the
        // table.
        buildPanel();
        buildWindow();
    	buildTitle();
    	buildContentTable();
    }

    private void buildContentTable() {
        contentTable = new Table();
        contentTable.setName("root");

        // The table takes 70% of the panel's height, starting 10% up. With a panel 1040 tall it is
        // 728 tall at y 104, ending at 832.
        contentTable.setSize(panel.getWidth(), panel.getHeight() * 0.7f);
        contentTable.setY(panel.getHeight() * 0.1f);

        panel.addActor(contentTable);
    }

    private void buildPanel() {
        panel = new Group();
        panel.setName("root");
        // 82% by 65% of the screen, so on a 1000 by 1600 screen the panel is 820 by 1040.
        panel.setSize(Gdx.graphics.getWidth() * 0.82f, Gdx.graphics.getHeight() * 0.65f);
        // Centres the panel. If getWidth() is 1000 and panel.getWidth() is 820, x is 90.
        panel.setPosition((getWidth() - panel.getWidth()) / 2, (getHeight() - panel.getHeight()) / 2);
        addActor(panel);
    }

    private void buildTitle() {
		String titleName = GameApp.instance.isChineseLocale() ? "popup-dialog-title-ch" : "popup-dialog-title";
		titleImage = GameApp.instance.getAtlasManager().getImage("common", titleName);
        // Sized from the whole popup, not the panel. On a 1000 by 1600 screen it is 750 by 320 and
        // sits flush with the panel's top edge.
        titleImage.setSize(getWidth() * 0.75f, getHeight() * 0.2f);
        // Centred and then shifted by 3% of panel.getWidth(). With panel.getWidth() at 820 and a title of 750, x
        // is 35 + 24.6 = 59.6.
        titleImage.setPosition((panel.getWidth() - titleImage.getWidth()) / 2 + panel.getWidth() * 0.03f, panel.getHeight() - titleImage.getHeight());
        panel.addActor(titleImage);
        
        // Disabled so hit detection skips it and clicks reach the actors beneath it.
        titleImage.setTouchable(Touchable.disabled);
	}

	private void buildWindow() {
		windowImage = GameApp.instance.getAtlasManager().getImage("game-screen", "dark-blue-popup-window");
		windowImage.setSize(panel.getWidth(), panel.getHeight());
		// Stretched to fill the panel even when its aspect ratio differs.
		windowImage.setScaling(Scaling.stretch);
		panel.addActor(windowImage);

		windowImage.setTouchable(Touchable.disabled);
	}

	/**
	 * Each factory builds its popup and calls show(). Nothing here adds the popup to a stage, so
	 * the queued fade only plays once it is on one.
	 */
	public static VictoryPopup createSizedPopup(int score, int maxScore) {
		VictoryPopup item = new VictoryPopup(score, maxScore);
		item.show();

		return item;
	}

	public static LosePopup createSimplePopup(LevelView host) {
		LosePopup item = new LosePopup(host);
		item.show();

		return item;
	}

    public static VictoryPopup2 createVictoryPopup(LevelView screen, int score) {
        VictoryPopup2 popup = new VictoryPopup2(screen, score);
        popup.show();

        return popup;
    }

	/**
	 * When numberedLevel is false, the level is not used.
	 */
	public static CrossPopup createPausePopup(boolean numberedLevel, Board level) {
		CrossPopup item;
		if (numberedLevel) {
			item = new PausePopup(level);
		}
		else {
			item = new MainMenuPopup();
		}
		item.show();
		
		return item;
	}

    public static LosePopup2 createLosePopup(LevelView screen, Board level) {
        LosePopup2 popup = new LosePopup2(screen, level);
        popup.show();

        return popup;
    }

    public static DrawResultPopup createDrawPopup(LevelView screen, int score) {
        DrawResultPopup popup = new DrawResultPopup(screen, score);
        popup.show();

        return popup;
    }

    public void show() {
		// alpha(0f) takes effect at once, so the fade always starts from transparent, even when
		// the popup is shown again. visible(true) undoes an earlier setVisible(false).
		addAction(Actions.sequence(Actions.alpha(0f), Actions.visible(true), Actions.fadeIn(0.1f)));
	}

	public void hide() {
		// After the 0.1 second fade the popup is detached from its parent.
		addAction(Actions.sequence(Actions.fadeOut(0.1f), Actions.removeActor()));
	}

    public void removeTitle() {
        // The field still holds the image, so a later resize() keeps sizing it even though it is
        // no longer drawn.
        titleImage.remove();
    }

	/**
	 * With group.getHeight() at 100 and button.getHeight() at 50, y is 10 + 10 = 20. This centres the button
	 * between 10 and 80.
	 */
	protected Group createButton(Actor button, final String title, ClickListener listener) {
		// Square button, each side 20% of the popup's width.
		button.setSize(getWidth() * 0.2f, getWidth() * 0.2f);
		
		Group group = new Group();
		// Half the table's width wide, and that width divided by 2.3 tall. A table 820 wide gives
		// a group 410 by about 178.
		group.setSize(contentTable.getWidth() / 2, contentTable.getWidth() / 2.3f);
		button.setPosition((group.getWidth() - button.getWidth()) / 2, group.getHeight() * 0.1f + (group.getHeight() * 0.7f - button.getHeight()) / 2);
		group.addActor(button);

        // The "sans-semi" font gets a smaller size, getWidth()/20, instead of getWidth()/17.
        int fontSize = GameApp.instance.getFontName().equals("sans-semi") ? Gdx.graphics.getWidth() / 20 : Gdx.graphics.getWidth() / 17;
        // The label sits at the bottom of the group in a band 10% of its height, below the area
        // where the button is centred.
        Label label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, title);
		label.setTouchable(Touchable.disabled);
        label.setSize(group.getWidth(), group.getHeight() * 0.1f);
		group.addActor(label);
		
		// The listener goes on the button, not the group, so only the button's area takes clicks.
		button.addListener(listener);
		
		return group;
	}

	public void addButton(Actor btn, String title, ClickListener listener) {
		// createButton may be overridden, so a subclass's button shape is used here too.
		Group group = createButton(btn, title, listener);

		// Each group takes a cell sized to its own getWidth() and getHeight().
		contentTable.add(group).size(group.getWidth(), group.getHeight()).expand();
	}

    /**
     * The null checks let this run before those parts are built. The title follows getWidth() and getHeight(),
     * not the new panel size.
     */
    public void resize(float width, float height) {
        // The panel is recentred within this popup's own size, which stays the screen size.
        panel.setSize(width, height);
        panel.setPosition((getWidth() - panel.getWidth()) / 2, (getHeight() - panel.getHeight()) / 2);
        
        if (contentTable != null) {
            // Same ratios as buildContentTable, so the table keeps its 70% height starting 10% up.
            contentTable.setSize(panel.getWidth(), panel.getHeight() * 0.7f);
            contentTable.setY(panel.getHeight() * 0.1f);
        }
        
        if (windowImage != null) {
        	windowImage.setSize(panel.getWidth(), panel.getHeight());
        }
        
        if (titleImage != null) {
            titleImage.setSize(getWidth() * 0.75f, getHeight() * 0.2f);
            titleImage.setPosition((panel.getWidth() - titleImage.getWidth()) / 2 + panel.getWidth() * 0.03f, panel.getHeight() - titleImage.getHeight());
        }
    }
}
