/*
 * Combines the ad, backend, multiplayer, platform and analytics contracts with rating and store
 * calls into the single object GameApp holds. Most static helpers read the running GameApp, so
 * they work only after create().
 */
package lv.telvarel.game;

import lv.telvarel.game.actions.GamePreferences;
import lv.telvarel.game.assets.AtlasManager;
import lv.telvarel.game.assets.FontManager;
import lv.telvarel.game.assets.SoundManager;
import lv.telvarel.game.i18n.Localization;

public interface GameServices extends AdService, BackendService, MultiplayerService, PlatformActions, AnalyticsService {

    void showRatingDialog();

    void openStorePage(String id);

    /**
     * Static shortcuts to the managers of the running GameApp.
     */
    static AtlasManager getAtlas() { return GameApp.getAtlasManager(); }

    static FontManager getFonts() { return GameApp.getFontManager(); }

    /**
     * Unlike the other helpers, this calls an instance method on GameApp.instance directly.
     */
    static String getFontName() { return GameApp.instance.getFontName(); }

    static SoundManager getSound() { return GameApp.getSoundManager(); }

    static GamePreferences getPreferences() { return GameApp.getPreferences(); }

    static Localization getStrings() { return Localization.getInstance(); }

}
