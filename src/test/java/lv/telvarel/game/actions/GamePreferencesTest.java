/*
 * Tests the skip counter and the level progress kept by GamePreferences, starting from stored
 * preferences cleared before each test.
 */
package lv.telvarel.game.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.Test;

import lv.telvarel.game.GdxTestSupport;

public class GamePreferencesTest {

    private GamePreferences prefs;

    @Before
    public void setUp() {
        GdxTestSupport.init();
        Gdx.app.getPreferences("flagman-preferences").clear();
        prefs = new GamePreferences();
    }

    @Test
    public void addSkipGrantsFiveSkips() {
        assertEquals(0, prefs.getSkipCount());
        prefs.addSkip();
        // Each addSkip adds five, so the count goes 0, then 5, then 10.
        assertEquals(5, prefs.getSkipCount());
        prefs.addSkip();
        assertEquals(10, prefs.getSkipCount());
    }

    @Test
    public void useSkipTakesOneSkip() {
        prefs.addSkip();
        prefs.useSkip();
        // Five skips minus one leaves 4.
        assertEquals(4, prefs.getSkipCount());
    }

    @Test(expected = IllegalStateException.class)
    public void useSkipWithoutSkipsThrows() {
        // With zero skips the call throws IllegalStateException instead of letting the count go
        // negative.
        prefs.useSkip();
    }

    @Test
    public void savingAScoreOpensTheLevel() {
        assertFalse(prefs.isLevelUnlocked(3));
        prefs.saveLevelScore(3, 7);
        // Saving a score opens only that level. Level 4 stays locked and its score reads 0.
        assertTrue(prefs.isLevelUnlocked(3));
        assertEquals(7, prefs.getLevelScore(3));
        assertFalse(prefs.isLevelUnlocked(4));
        assertEquals(0, prefs.getLevelScore(4));
    }

    @Test
    public void openLevelKeepsNoScore() {
        prefs.openLevel(5);
        assertTrue(prefs.isLevelUnlocked(5));
        // Opening a level alone gives it no score, so the score reads as 0.
        assertEquals(0, prefs.getLevelScore(5));
    }
}
