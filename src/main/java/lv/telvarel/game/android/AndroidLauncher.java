/*
 * An Android activity whose creation hands a new GameApp to the libGDX Android backend.
 */
package lv.telvarel.game.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import lv.telvarel.game.GameApp;

/**
 * The game's activity, started by name from MiviVexActivity. It runs GameApp; no services are
 * set, so GameApp keeps its logging platform services.
 */
public class AndroidLauncher extends AndroidApplication {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the backend is initialised.
        super.onCreate(savedInstanceState);
        // A fresh configuration leaves every backend setting at its default.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        initialize(new GameApp(), config);
    }
}
