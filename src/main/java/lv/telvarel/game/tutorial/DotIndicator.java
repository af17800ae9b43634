/*
 * A full-width strip of page dots whose height is 4% of screen width. Each dot is a square Image
 * as tall as the strip, and the dots sit 8% of the width apart. highlightDot redraws every dot,
 * giving the highlighted region to the dot at the given index and the plain region to the others.
 */
package lv.telvarel.game.tutorial;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import lv.telvarel.game.GameApp;

public class DotIndicator extends Group {

    private int dotCount;
    private Image[] dots;

    public DotIndicator(int dotCount) {
        this.dotCount = dotCount;
        dots = new Image[this.dotCount];

        setSize(Gdx.graphics.getWidth(), 0.04f * Gdx.graphics.getWidth());
        float dotSpace = 0.08f * getWidth();
        // The offset centers the row. With 3 dots the positions are -1, 0 and 1 spacings from the
        // middle, and with 5 dots they run from -2 to 2. On a 720-wide screen, dot 0 of 5 sits
        // 115.2 left of center.
        float offset = (this.dotCount == 3) ? 1.0f : 2.0f;
        for (int i = 0; i < this.dotCount; i++) {
            dots[i] = createDot();
            dots[i].setPosition(
                    (getWidth() - dots[i].getWidth()) / 2 + (i - offset) * dotSpace,
                    (getHeight() - dots[i].getHeight()) / 2
            );
            addActor(dots[i]);
        }
    }

    private Image createDot() {
        Image dot = GameApp.instance.getAtlasManager().getImage("game-screen", "dot");
        // Uses the strip height, so setSize must run in the constructor before any dot is created.
        dot.setSize(getHeight(), getHeight());
        return dot;
    }

    public void highlightDot(int index) {
        for (int i = 0; i < dotCount; i++) {
            Image dot = dots[i];
            // An index outside 0 to dotCount-1 leaves every dot plain.
            dot.setDrawable(new TextureRegionDrawable(i == index ?
                    GameApp.instance.getAtlasManager().getRegion("game-screen", "highlighted-dot") :
                    GameApp.instance.getAtlasManager().getRegion("game-screen", "dot")));
            dot.layout();
            dot.setScaling(Scaling.fit);
        }
    }

}
