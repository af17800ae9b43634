/*
 * Builds and owns the game's shared resources (atlas, sound and font managers, preferences,
 * progress saver, screen factory, sprite batch, dialogs, string bundle and purchase manager).
 * Static getters expose them by reading the instance that create() sets first. Platform services
 * are held statically and set from outside through setServices; without that, getServices falls
 * back to a logging implementation. create() builds everything, checks the level definitions, then
 * runs the pending callback it set to the splash screen. dispose() unloads the managers and the
 * batch before the base Game cleanup.
 */
package lv.telvarel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

import de.talvevex.gdxdialogs.core.GDXDialogsSystem;
import de.talvevex.gdxdialogs.core.dialogs.GDXButtonDialog;
import lv.telvarel.game.actions.GamePreferences;
import lv.telvarel.game.assets.AtlasManager;
import lv.telvarel.game.assets.FontManager;
import lv.telvarel.game.assets.SoundManager;
import lv.telvarel.game.battle.Screens;
import lv.telvarel.game.battle.support.PurchaseManager;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.battle2.ProgressSaver;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.board.BoardView;
import lv.telvarel.game.screen.level.piece.ship.BaseShip;
import lv.telvarel.game.screen.splash.SplashScreen;

/**
 * Application root; create() publishes this object through the static instance that other classes read.
 */
public class GameApp extends Game {

    /**
     * Assigned in create(); it is null before that, so earlier static access fails.
     */
    public static GameApp instance;


    /**
     * Must run before the first getServices call; otherwise that call installs the logging
     * fallback, and a later call here replaces it.
     */
    public static void setServices(GameServices services) {
        GameApp.services = services;
    }

    private static GameServices services;


    /**
     * Level 3 is libGDX's Logger.DEBUG, so debug, info and error messages all pass.
     */
    public static final Logger logger = new Logger(
            "main", 3);


    private SpriteBatch batch;
    private I18NBundle bundle;

    private AtlasManager atlasManager;
    private SoundManager soundManager;
    private FontManager fontManager;
    GamePreferences preferences;
    private ProgressSaver tracker;
    private Screens screenFactory;

    private PurchaseManager progressStore;
    private de.talvevex.gdxdialogs.core.GDXDialogs dialogs;

    private float zoom;
    /**
     * Package-private; LoggingPlatformServices.isPaused reads this field directly, and within this
     * class only setPaused writes it.
     */
    boolean paused;
    /**
     * Set to the splash screen in create() and run only by triggerPendingCallback.
     */
    private ActionCallback pendingCallback;


    public static Logger getLogger() {
        return logger;
    }

    /**
     * Second name under which some classes reach the static accessors; never instantiated.
     */
    public static final class Globals extends GameApp {
    }

    public static GameApp getInstance() {
        return instance;
    }

    public String getString(String key) {
        return bundle.get(key);
    }

    public static GameServices getServices() {
        // Lazily installs the logging implementation when no platform has set one, so this never
        // returns null.
        if (services == null) services = new LoggingPlatformServices();
        return services;
    }

    // Levels are numbered from 1 to 44
    private void verifyLevels() {
        // Each board from LevelFactory must return its own number from getMode(); for example,
        // create(7) must report 7.
        for (int i = 1; i < 45; i++) {
            Board level = LevelFactory.create(i);
            if (i != level.getMode()) throw new IllegalStateException("Level " + i + " has wrong index");
        }
    }

    /**
     * Builds each of the 44 levels only to size it. The board's width and height give a cell size,
     * which is truncated to int and mapped to a tier, and the numbers font is requested for that
     * tier.
     */
    private void preloadFonts() {
        for (int i = 1; i < 45; i++) {

            Board level = LevelFactory.create(i);

            float cellSize = BoardView.computeCellSize(level.getWidth(), level.getHeight());
            int tier = BaseShip.toTier((int) cellSize);

            fontManager.getFont("numbers", tier);

        }
    }

    private Locale defaultLocale() {
        return Locale.getDefault();
    }

    @Override
    public void create() {

        // Set before anything else so the static getters work for any code run during the steps
        // below.
        instance = this;

        atlasManager = new AtlasManager();
        soundManager = new SoundManager("sounds");
        fontManager = new FontManager();

        // Needs fontManager from the line above; the levels are created here before verifyLevels
        // has checked them.
        this.preloadFonts();

        preferences = new GamePreferences();

        // trackers
        this.tracker = new ProgressSaver();


        this.screenFactory = new Screens();

        batch = new SpriteBatch();
        dialogs = GDXDialogsSystem.install();

        // Loads the i18n/bundle files for the JVM default locale; getString and getBundle read
        // this bundle.
        bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/bundle"), this.defaultLocale());

        this.screenFactory.init();
        this.setPendingCallback(new SplashScreen());

        // Makes libGDX deliver the Android back key to the game instead of closing the app.
        Gdx.input.setCatchBackKey(true);

        // A mismatched level throws here and aborts create(), leaving progressStore null.
        verifyLevels();

        progressStore = new PurchaseManager();
        // Shows the splash screen stored above.
        triggerPendingCallback();
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void showDialog(String title, String message) {
        // Goes through the static instance rather than this, so create() must have run.
        GDXButtonDialog box = GameApp.instance.getDialogs().newDialog(GDXButtonDialog.class);
        box.setTitle(title);
        box.setMessage(message);
        box.addButton("OK");
        box.build().show();
    }

    public void setPendingCallback(ActionCallback pendingCallback) {
        this.pendingCallback = pendingCallback;
    }


    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void dispose() {
        // The managers unload before the batch is disposed and before Game.dispose hides the
        // current screen.
        atlasManager.unloadAll();
        soundManager.unloadAll();
        fontManager.unloadAll();

        batch.dispose();

        super.dispose();
    }

    /**
     * Like the other static getters, this reads through instance, so calling it before create()
     * throws a NullPointerException.
     */
    public static I18NBundle getBundle() {
        return instance.bundle;
    }

    public boolean isChineseLocale() {
        // The default locale is read twice; a null locale or language gives false, and only the
        // language code zh matches, whatever the country.
        String language = this.defaultLocale() != null ? this.defaultLocale().getLanguage() : "";
        return language != null && language.equals("zh");
    }

    public static AtlasManager getAtlasManager() {
        return instance.atlasManager;
    }

    public static SoundManager getSoundManager() {
        return instance.soundManager;
    }

    public static FontManager getFontManager() {
        return instance.fontManager;
    }

    public String getFontName() {
        return fontManager.getFontName(this.defaultLocale());
    }

    public static GamePreferences getPreferences() {
        return instance.preferences;
    }

    public Screens getScreenFactory() {
        return screenFactory;
    }

    public static ProgressSaver getTracker() {
        return instance.tracker;
    }

    public SpriteBatch getBatch() {
        return batch;
    }

    public static float getZoom() {
        return instance.zoom;
    }

    public void triggerPendingCallback() {
        if (pendingCallback != null) {
            // Callbacks of this type run only when hasParent() returns true; others always run. The
            // callback is never cleared, so every trigger may run it again.
            if (pendingCallback instanceof Actor) {
                if (((Actor) pendingCallback).hasParent()) {
                    pendingCallback.run();
                }
            } else {
                pendingCallback.run();
            }
        }
    }

    public PurchaseManager getProgressStore() {
        return progressStore;
    }


    public de.talvevex.gdxdialogs.core.GDXDialogs getDialogs() {
        return dialogs;
    }
}
