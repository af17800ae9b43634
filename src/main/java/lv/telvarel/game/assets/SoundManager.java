package lv.telvarel.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.c.b_2;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g.a.a.m;
import com.badlogic.gdx.utils.x;

import java.util.Iterator;

import lv.telvarel.game.GameApp;

public class SoundManager {
    /**
     * Extensions are tried in this order, so when both "hit.mp3" and "hit.ogg" exist the mp3 is
     * loaded.
     */
    public static final String[] SOUND_EXTENSIONS = new String[] {".mp3", ".ogg", ".wav"};

    private x<String, b_2> sounds;
    private String soundPath;


    public SoundManager(String soundPath) {
        sounds = new x<String, b_2>();

        this.soundPath = soundPath;
        // Guarantees the separator, so soundPath + name forms a path: "sounds" becomes "sounds/".
        if (!this.soundPath.endsWith("/"))
            this.soundPath += "/";

    }


    private b_2 get(String soundName) {
        b_2 sound = sounds.a(soundName);
        if (sound == null)
            sound = load(soundName);
        return sound;
    }

    public SoundAction asAction(String name) {
        // The sound is resolved when the action is built, not when it runs.
        return new SoundAction(get(name));
    }

    /**
     * A cached sound is returned as is. Otherwise the first extension whose file passes d() is
     * loaded and cached under the bare name. The result is null when no extension matches.
     */
    public b_2 load(String name) {
        b_2 sound = sounds.a(name);

        if (sound == null) {
            for (String ext : SOUND_EXTENSIONS) {
                String filename = soundPath + name + ext;
                FileHandle file = com.badlogic.gdx.Gdx.files.internal(filename);

                if (file.exists()) {
                    sound = new b_2(com.badlogic.gdx.Gdx.audio.newSound(file));
                    sounds.a(name, sound);
                    return sound;
                }
            }
        } else {
            return sound;
        }

        return null;
    }

    public void play(String name) {
        // The preference is read on every call, so toggling it takes effect right away.
        // A name with no sound file plays nothing.
        if (GameApp.instance.getPreferences().isSoundEnabled() && get(name) != null) {
            get(name).a();
        }
    }

    public void unloadAll() {
        Iterator iterator = sounds.d().iterator();
        while (iterator.hasNext()) { ((b_2) iterator.next()).c(); }
        sounds.a();
    }



    public class SoundAction extends m {
        private b_2 sound;

        public SoundAction(b_2 sound) {
            super();
            this.sound = sound;
        }

        @Override
        public void run() {
            // The preference is checked when the action runs, so turning sound off also silences
            // actions already queued.
            if (GameApp.instance.getPreferences().isSoundEnabled() && sound != null)
                sound.a();
        }
    }

}
