package lv.telvarel.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Iterator;

import lv.telvarel.game.GameApp;

public class SoundManager {
    /**
     * Extensions are tried in this order, so when both "hit.mp3" and "hit.ogg" exist the mp3 is
     * loaded.
     */
    public static final String[] SOUND_EXTENSIONS = new String[] {".mp3", ".ogg", ".wav"};

    private ObjectMap<String, Sound> sounds;
    private String soundPath;


    public SoundManager(String soundPath) {
        sounds = new ObjectMap<String, Sound>();

        this.soundPath = soundPath;
        // Guarantees the separator, so soundPath + name forms a path: "sounds" becomes "sounds/".
        if (!this.soundPath.endsWith("/"))
            this.soundPath += "/";

    }


    private Sound get(String soundName) {
        Sound sound = sounds.get(soundName);
        if (sound == null)
            sound = load(soundName);
        return sound;
    }

    public SoundAction asAction(String name) {
        // The sound is resolved when the action is built, not when it runs.
        return new SoundAction(get(name));
    }

    /**
     * A cached sound is returned as is. Otherwise the first extension whose file passes exists() is
     * loaded and cached under the bare name. The result is null when no extension matches.
     */
    public Sound load(String name) {
        Sound sound = sounds.get(name);

        if (sound == null) {
            for (String ext : SOUND_EXTENSIONS) {
                String filename = soundPath + name + ext;
                FileHandle file = Gdx.files.internal(filename);

                if (file.exists()) {
                    sound = Gdx.audio.newSound(file);
                    sounds.put(name, sound);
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
            get(name).play();
        }
    }

    public void unloadAll() {
        Iterator iterator = sounds.values().iterator();
        while (iterator.hasNext()) { ((Sound) iterator.next()).dispose(); }
        sounds.clear();
    }



    public class SoundAction extends RunnableAction {
        private Sound sound;

        public SoundAction(Sound sound) {
            super();
            this.sound = sound;
        }

        @Override
        public void run() {
            // The preference is checked when the action runs, so turning sound off also silences
            // actions already queued.
            if (GameApp.instance.getPreferences().isSoundEnabled() && sound != null)
                sound.play();
        }
    }

}
