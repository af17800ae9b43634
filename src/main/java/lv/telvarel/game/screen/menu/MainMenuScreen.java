package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.b.q;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.c.f;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.actions.KeyRunnableAction;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.screen.ui.BackgroundTable;
import lv.telvarel.game.screen.ui.MenuBar;

public class MainMenuScreen extends StageGame {
    /**
     * Set by the rating and achievement listeners when the player isn't signed in. RatingChecker
     * clears it and shows the rating dialog once sign-in has succeeded.
     */
    boolean pendingRating;
    private q table;
    private b_2 noAdsButton;
    /**
     * Both sizes scale with Gdx.graphics.getWidth(). At 1080 they are 156.6 and 199.8.
     */
    private float smallButtonSize = Gdx.graphics.getWidth() * 0.145f;
    private float largeButtonSize = Gdx.graphics.getWidth() * 0.185f;

    public MainMenuScreen() {
        super(true);
        buildLayout();

        // Binds two key codes to screen actions. The numbers are the codes passed to addKeyAction.
        KeyRunnableAction.addKeyAction(stage, 48, new OpenNextScreenTask(this));
        KeyRunnableAction.addKeyAction(stage, 35, new ShowAdRunnable(this));
        // RatingChecker and the sign-in request both run as stage actions after a 0.5 delay.
        stage.a(a_2.b(a_2.a(a_2.d(0.5f), a_2.a(new RatingChecker()))));
        GameApp.instance.getPreferences().save();
        stage.a(a_2.a(a_2.d(0.5f), a_2.a(new RequestSignInRunnable(this))));
    }

    private void buildLayout() {
        addActor(new BackgroundTable());
        createTable();
        addTitle();
        addModeButtons();
        addMenuButtons();
    }

    private void createTable() {
        table = new q();
        table.g(true);
        table.a_();
        addActor(table);
    }

    private void addTitle() {
        // In a Chinese locale the "title-ch" image is used instead of "title".
        String title = GameApp.instance.isChineseLocale() ? "title-ch" : "title";
        e titleImage = GameApp.instance.getAtlasManager().getImage("common", title);
        titleImage.a(af.fit);
        titleImage.c(Gdx.graphics.getWidth() * 0.9f, Gdx.graphics.getHeight() * 0.2f);
        // Clicking the title opens the board screen, but only after the tutorial is completed.
        titleImage.a(new ShopClickListener(this));

        table.V().d(Gdx.graphics.getHeight() * 0.05f);
        table.e(titleImage).a(titleImage.m(), titleImage.n()).a(3);
    }

    private void addModeButtons() {
        table.V().d(Gdx.graphics.getHeight() * 0.01f);
        float size = Gdx.graphics.getWidth() * 0.2f;
        b_2 play = MenuBar.create("big-play");
        play.a(new PlayClickListener(this));
        play.c(size, size);
        // The multiplayer button is always built, but it is added to buttonTable only when
        // multiplayer is enabled.
        b_2 multiplayer = MenuBar.create("multiplayer");
        multiplayer.a(new MultiplayerClickListener(this));
        multiplayer.c(size, size);
        q buttonTable = new q();
        buttonTable.c(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.25f);
        buttonTable.e(play).a(Gdx.graphics.getWidth() * 0.35f).g(Gdx.graphics.getWidth() * 0.03f);
        if(GameApp.instance.getPreferences().isMultiplayerEnabled()) {
            buttonTable.e(multiplayer).a(Gdx.graphics.getWidth() * 0.35f).e(Gdx.graphics.getWidth() * 0.03f);
        }
        table.e(buttonTable).a(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.25f).f().c().a(4);
    }

    private void addMenuButtons() {
        endRow();
        addLevelsButton();
        addBottomRow();
        addFooter();
    }

    /**
     * The cells are added left to right in this order: star, no-ads, achieve.
     */
    private void addBottomRow() {
        addStarButton();
        addNoAdsButton();
        addAchieveButton();
    }

    private void addNoAdsButton() {
        b_2 button = MenuBar.create("no-ads");
        button.a(new NoAdsClickListener());
        button.c(smallButtonSize, smallButtonSize);
        table.e(button).a(smallButtonSize).f();
        // A reference is kept in the noAdsButton field after the button is added.
        noAdsButton = button;
        noAdsButton.a(true);
    }

    private void endRow() {
        table.V();
    }

    private void addFooter() {
        table.V();
        table.U().f(Gdx.graphics.getHeight() * 0.1f);
    }

    private void addLevelsButton() {
        b_2 button = MenuBar.create("levels");
        button.a(new LevelSelectClickListener(this));
        button.c(largeButtonSize, largeButtonSize);
        table.e(button).a(largeButtonSize, largeButtonSize).a(3);
        table.U().a(3).e();
        table.V();
    }

    private void addAchieveButton() {
        b_2 button = MenuBar.create("achieve");
        button.c(smallButtonSize, smallButtonSize);
        table.e(button).a(smallButtonSize).f();
        // The "achieve" button is wired to RatingClickListener.
        button.a(new RatingClickListener(this));
    }

    private void addStarButton() {
        b_2 button = MenuBar.create("star");
        button.c(smallButtonSize, smallButtonSize);
        table.e(button).a(smallButtonSize).f();
        // The "star" button is wired to AchievementClickListener.
        button.a(new AchievementClickListener(this));
    }

    @Override
    public void onShow() {
        super.onShow();
        GameApp.getServices().trackScreen("MainMenu");
    }

    class RatingChecker implements Runnable {

        @Override
        public void run() {
            // Runs only while pendingRating is set. It clears the flag first, so the dialog shows
            // once per request.
            if(pendingRating && GameApp.getServices().isSignedIn()) {
                pendingRating = false;
                GameApp.getServices().showRatingDialog();
            }
        }
    }

    private class NoAdsClickListener extends f {
        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            // The event is tracked before the purchase is started.
            GameApp.getServices().trackEvent("UX", "PayNoAds", "");
            GameApp.instance.getProgressStore().purchaseNoAds();
        }
    }
}
