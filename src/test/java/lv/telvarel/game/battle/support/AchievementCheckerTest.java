/*
 * Tests that ProgressSaver writes progress where GamePreferences reads it. It also tests that
 * AchievementChecker unlocks ALL_LEVELS_PASSED only once level 44 is saved. The services are
 * mocked after startApp so that unlocks can be verified on the mock.
 */
package lv.telvarel.game.battle.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.GameServices;
import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.battle2.Achievement.ProgressAchievement;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.battle2.ProgressSaver;

public class AchievementCheckerTest {

    private GameServices services;

    @Before
    public void setUp() {
        GdxTestSupport.startApp();
        services = Mockito.mock(GameServices.class);
        GameApp.setServices(services);
    }

    @Test
    public void passingTheLastOfTheFortyFourLevelsUnlocksAllLevelsPassed() {
        // The checker is built with null and false, and only checkAllLevelsPassed is used.
        AchievementChecker checker = new AchievementChecker(null, false);
        new ProgressSaver().saveProgress(LevelFactory.create(43), 2);
        checker.checkAllLevelsPassed();
        // With level 43 saved but not level 44, the achievement is withheld.
        Mockito.verify(services, Mockito.never()).unlockAchievement(ProgressAchievement.ALL_LEVELS_PASSED);

        new ProgressSaver().saveProgress(LevelFactory.create(44), 3);
        checker.checkAllLevelsPassed();
        Mockito.verify(services).unlockAchievement(ProgressAchievement.ALL_LEVELS_PASSED);
    }

    @Test
    public void progressIsSavedWhereThePreferencesReadIt() {
        new ProgressSaver().saveProgress(LevelFactory.create(5), 4);
        assertEquals(4, GameApp.getPreferences().getLevelScore(5));
        // Unlike GamePreferences.saveLevelScore, saving through ProgressSaver also opens the next
        // level, here level 6.
        assertTrue(GameApp.getPreferences().isLevelUnlocked(6));
    }
}
