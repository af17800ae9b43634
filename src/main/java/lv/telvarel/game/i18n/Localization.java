/*
 * Holds no state of its own. Every getString call goes to GameApp.getBundle() again, so nothing is
 * cached here and the single instance can be shared.
 */
package lv.telvarel.game.i18n;

import lv.telvarel.game.GameApp;

/**
 * Looks up localized strings in the bundle that GameApp loads.
 */
public class Localization {

    private static final Localization INSTANCE = new Localization();

    public static Localization getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return GameApp.getBundle().get(key);
    }
}
