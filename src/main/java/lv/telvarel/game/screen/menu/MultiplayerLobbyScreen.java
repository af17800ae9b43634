package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.b.q;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.utils.af;
import com.badlogic.gdx.utils.aq;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle.MatchListener;
import lv.telvarel.game.board3.BoardState;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.screen.ui.BackgroundTable;
import lv.telvarel.game.screen.ui.MenuBar;

public class MultiplayerLobbyScreen extends StageGame implements MatchListener {
    private q table;

    public MultiplayerLobbyScreen() {
        super(true);
        // The screen registers as a match listener before the layout is built, so match callbacks
        // can arrive at any point afterwards.
        GameApp.getServices().addTurnListener(this);
        buildLayout();
    }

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
        e titleImage = GameApp.instance.getAtlasManager().getImage("common", title);
        titleImage.a(af.fit);
        titleImage.c(Gdx.graphics.getWidth() * 0.9f, Gdx.graphics.getHeight() * 0.2f);
        table.V().d(Gdx.graphics.getHeight() * 0.05f);
        table.e(titleImage).a(titleImage.m(), titleImage.n());
    }

    private void addBackButton() {
        b_2 button = MenuBar.create("back");
        button.a(new BackClickListener(this));
        // The back button's height is half its width. At a() of 1080 it is 270 by 135.
        button.c(Gdx.graphics.getWidth() * 0.25f, Gdx.graphics.getWidth() * 0.25f * 0.5f);
        table.V();
        table.e(button).a(button.m(), button.n()).f().g();
    }

    private void addPlaceholder() {

    }

    private void addMatchButtons() {
        b_2 newMatchButton = MenuBar.create("new-match");
        b_2 joinMatchButton = MenuBar.create("started-matches");
        newMatchButton.a(new NewMatchClickListener(this));
        joinMatchButton.a(new StartedMatchesClickListener(this));
        newMatchButton.c(Gdx.graphics.getWidth() * 0.55f, Gdx.graphics.getHeight() * 0.15f);
        joinMatchButton.c(Gdx.graphics.getWidth() * 0.55f, Gdx.graphics.getHeight() * 0.15f);
        table.V();
        // table.n() is read when each cell is added, so the spacing uses the table's size at that
        // moment.
        table.e(newMatchButton).a(Gdx.graphics.getWidth() * 0.55f, Gdx.graphics.getHeight() * 0.15f).d(table.n() * 0.1f);
        table.V();
        table.e(joinMatchButton).a(Gdx.graphics.getWidth() * 0.55f, Gdx.graphics.getHeight() * 0.15f).d(table.n() * 0.1f);
    }

    private void createTable() {
        table = new q();
        table.g(true);
        table.a_();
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
        // onMatchStart and onMatchEnd both hand the board to openLevel through aq.b. Only the
        // tracked event name differs.
        aq.b(new StartMatchRunnable(this, game), 1);
    }

    @Override
    public void onMatchEnd(BoardState game) {
        GameApp.getServices().trackEvent("Multiplayer", "ContinueGame", "");
        aq.b(new ContinueMatchRunnable(this, game), 1);
    }

    @Override
    public void onBackPressed() {
        GameApp.instance.getScreenFactory().showMainMenu();
    }
}
