/*
 * A square board cell built on a scene2d Group: a water-tile background with a hidden fog layer
 * above it. Both are inset by half of cellSize on each side. Images added through addImage are
 * placed under the fog, so fog still covers them. Events work in two phases. onEvent registers a
 * handler per name. fireEvent runs that handler at once and keeps a callback. The handler's
 * delayed work later calls triggerEvent, which runs that callback and drops it.
 */
package lv.telvarel.game.level.unit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;

public class MapCell extends Group {
    /**
     * This scales with Gdx.graphics.getWidth(). For example, 1080 gives 5.4. The background and fog use
     * both the full value and half of it, so those must change together.
     */
    public static final float cellSize = Gdx.graphics.getWidth() * 0.005f;
    /**
     * One handler per event name; a later onEvent with the same name replaces it, and the handler
     * stays registered after it runs.
     */
    private ObjectMap<String, Runnable> onceHandlers = new ObjectMap<>();
    /**
     * Callbacks waiting for triggerEvent, at most one per name.
     */
    protected ObjectMap<String, Runnable> eventHandlers = new ObjectMap<>();
    protected String cellName;
    protected Image background;
    protected Image fog;

    public MapCell(String cellName) {
        this.cellName = cellName;
        setSize(GameApp.instance.getZoom(), GameApp.instance.getZoom());
        setOrigin(getWidth() / 2f, getHeight() / 2f);
        background = GameApp.instance.getAtlasManager().getImage("common", "water-tile");
        background.setName("background");
        // With a zoom of 100 and cellSize 5.4, the background is 94.6 square at (2.7, 2.7).
        background.setSize(getWidth() - cellSize, getHeight() - cellSize);
        background.setPosition(cellSize / 2, cellSize / 2);
        addActor(background);
        fog = GameApp.instance.getAtlasManager().getImage("common", "fog");
        fog.setSize(getWidth() - cellSize, getHeight() - cellSize);
        // Fog ignores touches, so taps on a fogged cell still reach the cell.
        fog.setTouchable(Touchable.disabled);
        fog.setVisible(false);
        fog.setPosition(cellSize / 2, cellSize / 2);
        addActor(fog);
    }

    public String getCellName() {
        return cellName;
    }

    protected Image addImage(String atlasName, String regionName) {
        Image image = GameApp.instance.getAtlasManager().getImage(atlasName, regionName);
        // Full width, 90% height, centred: in a 100-unit cell the image is 90 high at y 5.
        image.setSize(getWidth(), getHeight() * 0.9f);
        image.setOrigin(Align.center);
        image.setPosition((getWidth() - image.getWidth()) / 2f, (getHeight() - image.getHeight()) / 2f);
        // Inserting before the fog keeps the fog drawn on top of every added image.
        addActorBefore(fog, image);
        return image;
    }

    public MapCell setGridPosition(int x, int y, float ratio) {
        // Only the cell is resized; background and fog keep the size from the constructor. For x 3
        // and ratio 100, the cell sits at x 300.
        setSize(ratio, ratio);
        setOrigin(getWidth() / 2f, getHeight() / 2f);
        setPosition(x * ratio, y * ratio);
        return this;
    }

    public void runAfterDelay(float seconds, Runnable action) {
        // The action runs only while the cell is being acted on, so a cell off the stage never
        // runs it.
        addAction(Actions.sequence(Actions.delay(seconds), Actions.run(action)));
    }

    public void onEvent(String name, Runnable handler) {
        onceHandlers.put(name, handler);
    }

    // Runs the handler registered for the event and keeps the callback for triggerEvent
    public void fireEvent(String name, Runnable callback) {
        Runnable handler = onceHandlers.get(name);
        if(handler != null) {
            handler.run();
        }
        if(callback != null) {
            // A null callback leaves any earlier stored callback in place.
            eventHandlers.put(name, callback);
        }
    }

    protected void setBackgroundRegion(String atlasName, String regionName) {
        background.setDrawable(new TextureRegionDrawable(GameApp.instance.getAtlasManager().getRegion(atlasName, regionName)));
    }

    public void triggerEvent(String name) {
        Runnable callback = eventHandlers.get(name);
        if (callback != null) {
            callback.run();
        }
        // Removed even when nothing ran, so each stored callback runs at most once.
        eventHandlers.remove(name);
    }
}
