/*
 * Checks which level buttons a page shows locked, opened or won from the stored progress, and
 * which selections start a level. Each test starts from cleared preferences; pages hold nine
 * slots, so slot s of page p is level 9 × (p − 1) + s, which is how the expected levels are worked
 * out. Selections go through LevelSelectScreen.onLevelSelected with a slot and a state, and the
 * result is read from the app's current screen and its session's level mode.
 */
package lv.telvarel.game.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.menu.LevelSelectScreen;

/**
 * The level select lock rule: which buttons a page shows locked, opened or won, and which taps
 * start a level. The game is started through GameApp on the headless backend.
 */
public class LevelSelectTest {

    /**
     * Shared by all tests; the restart test replaces it with the new instance.
     */
    private static GameApp app;

    @BeforeClass
    public static void startGame() {
        GdxTestSupport.startApp();
        app = GameApp.instance;
    }

    @Before
    public void clearProgress() {
        // Cleared and flushed before every test, so no test sees progress saved by another.
        Gdx.app.getPreferences("flagman-preferences").clear();
        Gdx.app.getPreferences("flagman-preferences").flush();
    }

    private static LevelButton.LevelState stateOf(LevelPage page, int slot) {
        // findActor gives null for a missing name, so a slot the page does not have fails here
        // with NullPointerException.
        LevelButton button = page.findActor("level-button-" + slot);
        return button.getState();
    }

    @Test
    public void withNoProgressOnlyTheFirstLevelIsOpen() {
        LevelPage page = new LevelPage();
        page.setPage(1);

        assertEquals(LevelButton.LevelState.opened, stateOf(page, 1));
        assertEquals(LevelButton.LevelState.locked, stateOf(page, 2));
    }

    @Test
    public void wonLevelsShowTheirScoreAndTheNextOneIsOpen() {
        GameApp.getPreferences().saveLevelScore(10, 3);
        GameApp.getPreferences().openLevel(11);
        LevelPage page = new LevelPage();
        // Page 2 holds levels 10 to 18: slot 1 is the won level 10, slot 2 the opened 11, slot 3
        // the still locked 12.
        page.setPage(2);

        assertEquals(LevelButton.LevelState.win, stateOf(page, 1));
        assertEquals(LevelButton.LevelState.opened, stateOf(page, 2));
        assertEquals(LevelButton.LevelState.locked, stateOf(page, 3));
    }

    @Test
    public void allLevelsUnlockedOpensEveryButton() {
        // Written straight into the same preferences, so every slot shows opened without any saved
        // progress.
        Gdx.app.getPreferences("flagman-preferences").putBoolean("all-levels-unlocked", true).flush();
        LevelPage page = new LevelPage();
        page.setPage(5);

        for (int slot = 1; slot <= 9; slot++) {
            assertEquals(LevelButton.LevelState.opened, stateOf(page, slot));
        }
    }

    @Test
    public void aLockedLevelIsNotStartedButTheFirstIs() {
        LevelSelectScreen levels = app.getScreenFactory().getLevelSelectScreen();
        app.getScreenFactory().showLevelSelect();

        levels.onLevelSelected(2, LevelButton.LevelState.locked);
        // A locked selection leaves the level select on screen.
        assertSame(levels, app.getScreen());

        levels.onLevelSelected(1, LevelButton.LevelState.opened);
        assertTrue(app.getScreen() instanceof LevelView);
        assertEquals(1, ((LevelView) app.getScreen()).getSession().getLevel().getMode());
    }

    @Test
    public void levelSelectOpensOnThePageOfTheLastOpenLevel() {
        for (int level = 1; level <= 9; level++) {
            GameApp.getPreferences().openLevel(level);
        }
        LevelSelectScreen levels = app.getScreenFactory().getLevelSelectScreen();
        app.getScreenFactory().showLevelSelect();
        // A render between the two shows, so the page is chosen again on a later show and not only
        // on the first.
        app.render();
        app.getScreenFactory().showLevelSelect();

        // Slot 9 of the first page is level 9.
        levels.onLevelSelected(9, LevelButton.LevelState.opened);
        assertEquals(9, ((LevelView) app.getScreen()).getSession().getLevel().getMode());

        // with every level open, the last page: its slot 8 is level 44
        for (int level = 10; level <= 45; level++) {
            GameApp.getPreferences().openLevel(level);
        }
        // With level 45 open too, the last page is page 5, and its slot 8 is 9 × 4 + 8 = 44.
        app.getScreenFactory().showLevelSelect();
        levels.onLevelSelected(8, LevelButton.LevelState.opened);
        assertEquals(44, ((LevelView) app.getScreen()).getSession().getLevel().getMode());
    }

    @Test
    public void theFirstShowAfterTheStartOpensThePageOfTheLastOpenLevel() {
        // A fresh start replaces GameApp.instance, so app is read again.
        GdxTestSupport.startApp();
        app = GameApp.instance;
        for (int level = 1; level <= 11; level++) {
            // The last open level is 11, which lies on page 2 (levels 10 to 18).
            GameApp.getPreferences().openLevel(level);
        }
        LevelSelectScreen levels = app.getScreenFactory().getLevelSelectScreen();
        app.getScreenFactory().showLevelSelect();

        // Slot 2 of the second page is level 11.
        levels.onLevelSelected(2, LevelButton.LevelState.opened);
        assertEquals(11, ((LevelView) app.getScreen()).getSession().getLevel().getMode());
    }

    @Test
    public void theLastSlotOpensThePromoWhichBackCloses() {
        LevelSelectScreen levels = app.getScreenFactory().getLevelSelectScreen();
        app.getScreenFactory().showLevelSelect();

        // 45 with the locked state opens the promo popup instead of a level.
        levels.onLevelSelected(45, LevelButton.LevelState.locked);

        assertNotNull(levels.getStage().getRoot().findActor("promo-popup"));
        assertSame(levels, app.getScreen());
        levels.onBackPressed();
        // The promo fades out for 0.2 s before it is removed.
        levels.getStage().act(0.5f);
        // Two half-second steps run well past the 0.2 s fade.
        levels.getStage().act(0.5f);
        assertEquals(null, levels.getStage().getRoot().findActor("promo-popup"));
    }
}
