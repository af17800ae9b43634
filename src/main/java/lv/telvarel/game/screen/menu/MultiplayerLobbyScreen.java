/*
 * Builds the multiplayer lobby: a top-aligned table over a BackgroundTable holding the title, a
 * new-match button, a started-matches button and a back button. The constructor registers the
 * screen with the services as a turn listener, so the services can call onMatchStart and
 * onMatchEnd. Each of these tracks an event and opens the board's level one second later through a
 * Timer task. Back, through the button or the override, shows the main menu.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle.MatchListener;
import lv.telvarel.game.board3.BoardState;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.screen.ui.BackgroundTable;
import lv.telvarel.game.screen.ui.MenuBar;

public class MultiplayerLobbyScreen extends StageGame implements MatchListener {
    private Table table;

    public MultiplayerLobbyScreen() {
        super(true);
        // Registration happens before the layout is built and before onShow, so callbacks do not
        // wait for the screen to be shown.
        GameApp.getServices().addTurnListener(this);
        buildLayout();
    }

    /**
     * The background is added first so it draws behind, and the table must exist before the add
     * steps fill it.
     */
    private void buildLayout() {
        addActor(new BackgroundTable());
        createTable();
        addTitle();
        addMatchButtons();
        addPlaceholder();
        addBackButton();
    }

    private void addTitle() {
        String title = GameApp.instance.isChineseLocale() ? "title-ch" : "title";
        Image titleImage = GameApp.instance.getAtlasManager().getImage("common", title);
        titleImage.setScaling(Scaling.fit);
        titleImage.setSize(Gdx.graphics.getWidth() * 0.9f, Gdx.graphics.getHeight() * 0.2f);
        table.row().padTop(Gdx.graphics.getHeight() * 0.05f);
        // The cell takes the width and height just given to the image, 90 and 20 percent of the
        // screen.
        table.add(titleImage).size(titleImage.getWidth(), titleImage.getHeight());
    }

    private void addBackButton() {
        Actor button = MenuBar.create("back");
        button.addListener(new BackClickListener(this));
        // The back button's height is half its width. At getWidth() of 1080 it is 270 by 135.
        button.setSize(Gdx.graphics.getWidth() * 0.25f, Gdx.graphics.getWidth() * 0.25f * 0.5f);
        table.row();
        // expandX and expandY let this last cell take the leftover space below the match buttons.
        table.add(button).size(button.getWidth(), button.getHeight()).expandX().expandY();
    }

    private void addPlaceholder() {

    }

    private void addMatchButtons() {
        Actor newMatchButton = MenuBar.create("new-match");
        Actor joinMatchButton = MenuBar.create("started-matches");
        newMatchButton.addListener(new NewMatchClickListener(this));
        joinMatchButton.addListener(new StartedMatchesClickListener(this));
        // Each button is 55 percent of the screen width by 15 percent of its height, so a 1080 by
        // 1920 screen gives 594 by 288.
        newMatchButton.setSize(Gdx.graphics.getWidth() * 0.55f, Gdx.graphics.getHeight() * 0.15f);
        joinMatchButton.setSize(Gdx.graphics.getWidth() * 0.55f, Gdx.graphics.getHeight() * 0.15f);
        table.row();
        // table.getHeight() is read when each cell is added, so the spacing uses the table's size at that
        // moment.
        table.add(newMatchButton).size(Gdx.graphics.getWidth() * 0.55f, Gdx.graphics.getHeight() * 0.15f).padTop(table.getHeight() * 0.1f);
        table.row();
        table.add(joinMatchButton).size(Gdx.graphics.getWidth() * 0.55f, Gdx.graphics.getHeight() * 0.15f).padTop(table.getHeight() * 0.1f);
    }

    private void createTable() {
        table = new Table();
        table.setFillParent(true);
        table.top();
        addActor(table);
    }

    @Override
    public void onShow() {
        super.onShow();
        GameApp.getServices().trackScreen("MultiplayerLobby");
    }

    @Override
    public void onMatchStart(final BoardState game) {
        GameApp.getServices().trackEvent("Multiplayer", "StartedNewGame", "");
        // onMatchStart and onMatchEnd both hand the board to openLevel through Timer.schedule. Only the
        // tracked event name differs.
        Timer.schedule(new StartMatchRunnable(this, game), 1);
    }

    @Override
    public void onMatchEnd(BoardState game) {
        GameApp.getServices().trackEvent("Multiplayer", "ContinueGame", "");
        // libGDX Timer runs each scheduled task on the application thread, here after one second,
        // so openLevel is not called from inside the services callback.
        Timer.schedule(new ContinueMatchRunnable(this, game), 1);
    }

    @Override
    public void onBackPressed() {
        // BackClickListener calls this too, so the button and this override share one path.
        GameApp.instance.getScreenFactory().showMainMenu();
    }
}
