/*
 * Lays out a fixed set of decor images from the "new-level-screen" atlas on a Group. Each image is
 * sized and placed in proportion to the Group's width, so the arrangement keeps its shape at any
 * screen width. Each place method calls placeDecor with a region name and position fractions, and
 * some then pin the image to the right edge. adjustHeight finally grows the Group so it contains
 * the highest image.
 */
package lv.telvarel.game.decor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.Group;

import lv.telvarel.game.GameApp;

public class DecorLayout {
    /**
     * Both left and top are multiples of the table's width and set x and the bottom-left y. With
     * tableWidth 720 and top 3.3, y is 2376, which can exceed the height the table started with.
     */
    private static Image placeDecor(Group table, String decor, float left, float top) {
        AtlasRegion region = GameApp.instance.getAtlasManager().getRegion("new-level-screen", decor);
        float tableWidth = table.getWidth();
        // Size is the region's getRegionWidth() and getRegionHeight() over 1080, times tableWidth. A region with getRegionWidth() of 540
        // on a 720-wide table gets 0.5 * 720 = 360.
        float scaleX = region.getRegionWidth() / 1080f;
        float scaleY = region.getRegionHeight() / 1080f;
        Image image = GameApp.instance.getAtlasManager().getImage("new-level-screen", decor);
        image.setSize(tableWidth * scaleX, tableWidth * scaleY);
        image.setPosition(tableWidth * left, tableWidth * top);
        image.setScaling(Scaling.fit);
        // The image is added before it is returned, so alignToRight can read its parent.
        table.addActor(image);
        return image;
    }

    /**
     * The offset is the parent's getWidth() minus the actor's own getWidth(), so the actor must be sized before
     * this runs.
     */
    private static void alignToRight(Actor actor) {
        actor.setX(actor.getParent().getWidth() - actor.getWidth());
    }

    /**
     * Call order is draw order, so later images draw over earlier ones. adjustHeight must stay
     * last so it sees every image.
     */
    public static void layoutDecor(Group table) {
        placeIsland2(table);
        placeElement2(table);
        placeIsland1(table);
        placeElement3(table);
        placeElement1(table);
        placeIsland3(table);
        placeElement5(table);
        placeElement6(table);
        placeIsland5(table);
        placeElement7(table);
        placeIsland4(table);
        adjustHeight(table);
    }

    /**
     * The table only ever grows: it takes the largest getTop() among its children, or keeps getHeight() if none
     * is larger.
     */
    private static void adjustHeight(Group table) {
        float maxHeight = table.getHeight();
        // Example: on a Group 2400 high, an image at y 2376 that is 300 high has a top of 2676, so
        // the height becomes 2676.
        for(Actor actor : table.getChildren()) {
            float top = actor.getTop();
            if(top > maxHeight) {
                maxHeight = top;
            }
        }
        table.setHeight(maxHeight);
    }

    private static void placeIsland2(Group table) {
        Image image = placeDecor(table, "decor-island-2", 0f, 0f);
        // Right-aligning replaces the x that placeDecor set from left, here 0.
        alignToRight(image);
    }

    private static void placeElement2(Group table) {
        placeDecor(table, "decor-element-2", 0.05f, 0.2f);
    }

    private static void placeIsland1(Group table) {
        placeDecor(table, "decor-island-1", 0f, 0.6f);
    }

    private static void placeElement3(Group table) {
        placeDecor(table, "decor-element-3", 0.55f, 0.6f);
    }

    private static void placeElement1(Group table) {
        placeDecor(table, "decor-element-1", 0.02f, 1.35f);
    }

    private static void placeIsland3(Group table) {
        Image image = placeDecor(table, "decor-island-3", 0f, 1.4f);
        alignToRight(image);
    }

    private static void placeElement5(Group table) {
        placeDecor(table, "decor-element-5", 0.02f, 1.9f);
    }

    private static void placeElement6(Group table) {
        Image image = placeDecor(table, "decor-element-6", 0f, 2.2f);
        alignToRight(image);
    }

    private static void placeIsland5(Group table) {
        placeDecor(table, "decor-island-5", 0f, 2.3f);
    }

    private static void placeElement7(Group table) {
        placeDecor(table, "decor-element-7", 0.02f, 3.2f);
    }

    private static void placeIsland4(Group table) {
        Image image = placeDecor(table, "decor-island-4", 0f, 3.3f);
        alignToRight(image);
    }

}
