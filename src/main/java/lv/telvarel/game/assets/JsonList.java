/*
 * Writes and reads small JSON index files that list asset base names. Run as a desktop program
 * through main, updateResourceLists scans the atlases and sounds folders under
 * "../android/assets". It keeps the files whose names end in one of the given extensions and
 * writes their names, cut at the first dot, to json-list/<id>.json. At runtime getInternal reads
 * such a file back through Gdx internal files into the items array. The write paths are relative
 * to the working directory.
 */
package lv.telvarel.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class JsonList {
    public static Json json = new Json();

    public Array<String> items;

    public static void main(String[] args) throws IOException {
        updateResourceLists();
    }

    public static JsonList getInternal(String id) {
        return json.fromJson(JsonList.class, Gdx.files.internal("json-list/" + id + ".json"));
    }

    public static void saveInternalJsonList(String id, Array<String> entries) throws IOException {
        JsonList jsonList = new JsonList();
        jsonList.items = entries;
        // Json serializes the public items field, which getInternal later fills back in.
        String text = json.toJson(jsonList);

        // mkdirs creates the whole folder chain when it is missing, so the FileWriter below can
        // open its file.
        File dir = new File("../android/assets/json-list");
        dir.mkdirs();

        FileWriter writer = new FileWriter(new File("../android/assets/json-list/" + id + ".json"));
        writer.write(text);

        writer.flush();
        writer.close();
    }

    public static void saveInternalJsonList(String id, File dir, String... exts) {
        Array<String> entries = new Array<String>();

        // Subfolders are skipped, so only files directly inside dir are listed.
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) continue;

            boolean isRightExtension = false;
            for(String ext : exts) {
                // Matching is by plain name suffix, which is why the extensions are passed without
                // a leading dot.
                if (file.getName().endsWith(ext)) {
                    isRightExtension = true;
                    break;
                }
            }

            if (isRightExtension) {
                // The name is split on a literal dot and only the first piece is kept, so
                // "ship.hull.atlas" is listed as "ship".
                entries.add(file.getName().split("\\.")[0]);
            }
        }

        // The IOException is printed, so one failing list does not stop updateResourceLists from
        // writing the next one.
        try {
            saveInternalJsonList(id, entries);
        } catch (IOException e) { e.printStackTrace(); }
    }

    public static void updateResourceLists() {
        saveInternalJsonList("atlases", new File("../android/assets/atlases"), "atlas");
        saveInternalJsonList("sounds", new File("../android/assets/sounds"), "mp3", "wav", "ogg");
    }
}
