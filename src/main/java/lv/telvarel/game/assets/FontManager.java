/*
 * Generates bitmap fonts from TrueType files with FreeType and caches them, so each name and size
 * pair is built only once. createLabel builds centred labels from the same cache. There is one
 * generator per font file, kept until unloadAll runs. The cache keeps ownership of every font it
 * returns: unloadAll disposes them all, and a font disposed by a caller would stay in the map as a
 * dead entry.
 */
package lv.telvarel.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

/**
 * Makes bitmap fonts from "fonts/" + name + ".ttf", one per pixel size, and caches them by name
 * and size.
 */
public class FontManager {
    /**
     * Keyed by font name alone, so all sizes of one font share a generator.
     */
    private ObjectMap<String, FreeTypeFontGenerator> generators = new ObjectMap<String, FreeTypeFontGenerator>();
    private ObjectMap<String, BitmapFont> fonts = new ObjectMap<String, BitmapFont>();

    public BitmapFont getFont(String fontName, int size) {
        // For example, "sans-semi" at size 24 is cached under the key "sans-semi-24".
        String key = fontName + "-" + size;
        BitmapFont font = fonts.get(key);
        if (font == null) {
            FreeTypeFontGenerator generator = generators.get(fontName);
            if (generator == null) {
                // The file is opened only on the first request for this name. Later sizes of the
                // same font reuse the generator.
                generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + fontName + ".ttf"));
                generators.put(fontName, generator);
            }
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = size;
            // Glyphs are made when first drawn, so texts in any language can be shown.
            parameter.incremental = true;
            font = generator.generateFont(parameter);
            fonts.put(key, font);
        }
        return font;
    }

    /**
     * The font for texts of the given locale: Chinese needs its own font.
     */
    public String getFontName(Locale locale) {
        // Only the language code is compared, so every Chinese locale variant gets "sans-cjk". All
        // other languages get "sans-semi", Japanese and Korean included.
        return "zh".equals(locale.getLanguage()) ? "sans-cjk" : "sans-semi";
    }

    /**
     * A label in the named font; its text is centred, since callers size labels to their container.
     */
    public Label createLabel(String fontName, int size, String text) {
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = getFont(fontName, size);
        Label label = new Label(text, style);
        label.setAlignment(Align.center);
        return label;
    }

    public void unloadAll() {
        for (BitmapFont font : fonts.values()) font.dispose();
        // Incremental fonts use their generator until they are disposed, so generators go last.
        for (FreeTypeFontGenerator generator : generators.values()) generator.dispose();
        // The maps are cleared after disposal so the next getFont builds new objects instead of
        // returning disposed ones.
        fonts.clear();
        generators.clear();
    }
}
