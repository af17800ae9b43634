package lv.telvarel.game.decor;

import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;

public class DecorLayout {
    /**
     * Places one atlas image from "new-level-screen" on the table, sized and positioned in units
     * of tableWidth. Returns the image so callers can shift it further.
     */
    private static e placeDecor(com.badlogic.gdx.g.a.e table, String decor, float left, float top) {
        m region = GameApp.instance.getAtlasManager().getRegion("new-level-screen", decor);
        float tableWidth = table.m();
        // Size is the region's r() and s() over 1080, times tableWidth. A region with r() of 540
        // on a 720-wide table gets 0.5 * 720 = 360.
        float scale = region.r() / 1080f;
        float scaleY = region.s() / 1080f;
        e image = GameApp.instance.getAtlasManager().getImage("new-level-screen", decor);
        image.c(tableWidth * scale, tableWidth * scaleY);
        // left and top are fractions of tableWidth, not of the height. top 2.2 on a 720-wide table
        // puts the image at 1584.
        image.a(tableWidth * left, tableWidth * top);
        image.a(af.fit);
        table.c(image);
        return image;
    }

    /**
     * The offset is the parent's m() minus the actor's own m(), so the actor must be sized before
     * this runs.
     */
    private static void alignToBottom(b_2 actor) {
        actor.b(actor.h().getWidth() - actor.m());
    }

    /**
     * Images are added to the table in this order. adjustHeight must stay last so it sees every
     * placed image.
     */
    public static void layoutDecor(com.badlogic.gdx.g.a.e table) {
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
     * The table only ever grows: it takes the largest o() among its children, or keeps n() if none
     * is larger.
     */
    private static void adjustHeight(com.badlogic.gdx.g.a.e table) {
        float maxHeight = table.n();
        for(com.badlogic.gdx.scenes.scene2d.Actor actor : table.H()) {
            float bottom = actor.getTop();
            if(bottom > maxHeight) {
                maxHeight = bottom;
            }
        }
        table.e(maxHeight);
    }

    private static void placeIsland2(com.badlogic.gdx.g.a.e table) {
        e image = placeDecor(table, "decor-island-2", 0f, 0f);
        alignToBottom(image);
    }

    private static void placeElement2(com.badlogic.gdx.g.a.e table) {
        placeDecor(table, "decor-element-2", 0.05f, 0.2f);
    }

    private static void placeIsland1(com.badlogic.gdx.g.a.e table) {
        placeDecor(table, "decor-island-1", 0f, 0.6f);
    }

    private static void placeElement3(com.badlogic.gdx.g.a.e table) {
        placeDecor(table, "decor-element-3", 0.55f, 0.6f);
    }

    private static void placeElement1(com.badlogic.gdx.g.a.e table) {
        placeDecor(table, "decor-element-1", 0.02f, 1.35f);
    }

    private static void placeIsland3(com.badlogic.gdx.g.a.e table) {
        e image1 = placeDecor(table, "decor-island-3", 0f, 1.4f);
        alignToBottom(image1);
    }

    private static void placeElement5(com.badlogic.gdx.g.a.e table) {
        placeDecor(table, "decor-element-5", 0.02f, 1.9f);
    }

    private static void placeElement6(com.badlogic.gdx.g.a.e table) {
        e image = placeDecor(table, "decor-element-6", 0f, 2.2f);
        alignToBottom(image);
    }

    private static void placeIsland5(com.badlogic.gdx.g.a.e table) {
        placeDecor(table, "decor-island-5", 0f, 2.3f);
    }

    private static void placeElement7(com.badlogic.gdx.g.a.e table) {
        placeDecor(table, "decor-element-7", 0.02f, 3.2f);
    }

    private static void placeIsland4(com.badlogic.gdx.g.a.e table) {
        e image = placeDecor(table, "decor-island-4", 0f, 3.3f);
        alignToBottom(image);
    }

}
