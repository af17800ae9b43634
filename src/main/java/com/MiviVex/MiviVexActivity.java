/*
 * A launch screen that sets up DataEye analytics when created and reports each resume and pause to
 * it. On resume it looks up a launcher activity by class name, starts it, and closes itself.
 */
package com.MiviVex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dataeye.DCAgent;

public class MiviVexActivity extends Activity {

    public static final String MAIN_ACTIVITY_NAME = "com.m2fpremium.lionkingdom.GameActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DCAgent.initConfig(this, "YOUR_DATAEYE_APP_ID", "PaPa");
    }

    @Override
    protected void onResume() {
        super.onResume();
        DCAgent.onResume(this);
        // Runs after DCAgent.onResume, so the resume is recorded before this activity hands off.
        startGameActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.onPause(this);
    }

    private void startGameActivity() {
        try {
            Class<?> clazz = Class.forName("lv.telvarel.game.android.AndroidLauncher");
            Intent intent = new Intent(this, clazz);
            startActivity(intent);
            // Only reached if the lookup and start succeed; otherwise the error is printed and
            // this activity stays open.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
