/*
 * Builds the main menu as a full-screen, top-aligned Table over a BackgroundTable. It holds the
 * title image, a play button and, when enabled, a multiplayer button, a large levels button, and a
 * row of three small buttons. The constructor also binds the T and G keys, starts a check that
 * repeats every half second, saves preferences, and requests sign-in after half a second.
 * pendingRating is package-visible so the star and achieve listeners can raise it and
 * RatingChecker can clear it.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.actions.KeyRunnableAction;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.screen.ui.BackgroundTable;
import lv.telvarel.game.screen.ui.MenuBar;

public class MainMenuScreen extends StageGame {
    /**
     * AchievementClickListener and RatingClickListener set this when the player is not signed in.
     * RatingChecker clears it just before showing the rating dialog, so each setting yields at
     * most one dialog.
     */
    boolean pendingRating;
    private Table table;
    private Actor noAdsButton;
    /**
     * Both sizes scale with Gdx.graphics.getWidth(). At 1080 they are 156.6 and 199.8.
     */
    private float smallButtonSize = Gdx.graphics.getWidth() * 0.145f;
    private float largeButtonSize = Gdx.graphics.getWidth() * 0.185f;

    public MainMenuScreen() {
        super(true);
        buildLayout();

        // Binds two key codes to screen actions.
        KeyRunnableAction.addKeyAction(stage, Input.Keys.T, new OpenNextScreenTask(this));
        KeyRunnableAction.addKeyAction(stage, Input.Keys.G, new ShowAdRunnable(this));
        // The check repeats every half second for as long as the stage runs its actions.
        stage.addAction(Actions.forever(Actions.sequence(Actions.delay(0.5f), Actions.run(new RatingChecker()))));
        GameApp.instance.getPreferences().save();
        // Sign-in is requested once, half a second after construction.
        stage.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new RequestSignInRunnable(this))));
    }

    /**
     * BackgroundTable is added first so it draws behind the table, and createTable must run before
     * the add steps that fill it.
     */
    private void buildLayout() {
        addActor(new BackgroundTable());
        createTable();
        addTitle();
        addModeButtons();
        addMenuButtons();
    }

    private void createTable() {
        table = new Table();
        table.setFillParent(true);
        table.top();
        addActor(table);
    }

    private void addTitle() {
        String title = GameApp.instance.isChineseLocale() ? "title-ch" : "title";
        Image titleImage = GameApp.instance.getAtlasManager().getImage("common", title);
        titleImage.setScaling(Scaling.fit);
        titleImage.setSize(Gdx.graphics.getWidth() * 0.9f, Gdx.graphics.getHeight() * 0.2f);
        titleImage.addListener(new ShopClickListener(this));

        table.row().padTop(Gdx.graphics.getHeight() * 0.05f);
        table.add(titleImage).size(titleImage.getWidth(), titleImage.getHeight()).colspan(3);
    }

    private void addModeButtons() {
        table.row().padTop(Gdx.graphics.getHeight() * 0.01f);
        float size = Gdx.graphics.getWidth() * 0.2f;
        Actor play = MenuBar.create("big-play");
        play.addListener(new PlayClickListener(this));
        play.setSize(size, size);
        Actor multiplayer = MenuBar.create("multiplayer");
        multiplayer.addListener(new MultiplayerClickListener(this));
        multiplayer.setSize(size, size);
        Table buttonTable = new Table();
        buttonTable.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.25f);
        // At layout the Table sizes the button to this cell, 35 percent of the width, replacing
        // the 20 percent set earlier.
        buttonTable.add(play).size(Gdx.graphics.getWidth() * 0.35f).padRight(Gdx.graphics.getWidth() * 0.03f);
        // When multiplayer is disabled, the button and its listener are still created but never
        // added, so the button does not appear.
        if(GameApp.instance.getPreferences().isMultiplayerEnabled()) {
            buttonTable.add(multiplayer).size(Gdx.graphics.getWidth() * 0.35f).padLeft(Gdx.graphics.getWidth() * 0.03f);
        }
        table.add(buttonTable).size(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.25f).expandX().fill().colspan(4);
    }

    private void addMenuButtons() {
        endRow();
        addLevelsButton();
        addBottomRow();
        addFooter();
    }

    private void addBottomRow() {
        addStarButton();
        addNoAdsButton();
        addAchieveButton();
    }

    private void addNoAdsButton() {
        Actor button = MenuBar.create("no-ads");
        button.addListener(new NoAdsClickListener());
        button.setSize(smallButtonSize, smallButtonSize);
        table.add(button).size(smallButtonSize).expandX();
        noAdsButton = button;
        noAdsButton.setVisible(true);
    }

    private void endRow() {
        table.row();
    }

    private void addFooter() {
        table.row();
        // An empty cell with bottom padding of 10 percent of the height closes the layout.
        table.add().padBottom(Gdx.graphics.getHeight() * 0.1f);
    }

    private void addLevelsButton() {
        Actor button = MenuBar.create("levels");
        button.addListener(new LevelSelectClickListener(this));
        button.setSize(largeButtonSize, largeButtonSize);
        // The levels button spans three columns, and an empty cell after it expands to take the
        // spare space. The row then ends, so the three small buttons form the next row.
        table.add(button).size(largeButtonSize, largeButtonSize).colspan(3);
        table.add().colspan(3).expand();
        table.row();
    }

    private void addAchieveButton() {
        Actor button = MenuBar.create("achieve");
        button.setSize(smallButtonSize, smallButtonSize);
        table.add(button).size(smallButtonSize).expandX();
        // The "achieve" button opens the rating dialog through RatingClickListener.
        button.addListener(new RatingClickListener(this));
    }

    private void addStarButton() {
        Actor button = MenuBar.create("star");
        button.setSize(smallButtonSize, smallButtonSize);
        table.add(button).size(smallButtonSize).expandX();
        // The "star" button opens achievements through AchievementClickListener.
        button.addListener(new AchievementClickListener(this));
    }

    @Override
    public void onShow() {
        super.onShow();
        GameApp.getServices().trackScreen("MainMenu");
    }

    /**
     * Runs on each half-second tick, and the rating dialog appears only once a pending request
     * meets a signed-in player.
     */
    class RatingChecker implements Runnable {

        @Override
        public void run() {
            if(pendingRating && GameApp.getServices().isSignedIn()) {
                pendingRating = false;
                GameApp.getServices().showRatingDialog();
            }
        }
    }

    /**
     * Tracks the purchase event before asking the progress store to buy no-ads.
     */
    private class NoAdsClickListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            GameApp.getServices().trackEvent("UX", "PayNoAds", "");
            GameApp.instance.getProgressStore().purchaseNoAds();
        }
    }
}
