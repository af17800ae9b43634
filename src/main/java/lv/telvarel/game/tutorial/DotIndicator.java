package lv.telvarel.game.tutorial;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.c.r;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;

/**
 * Row of dots. highlightDot marks one of them as the current one.
 */
public class DotIndicator extends e {

    private int dotCount;
    private com.badlogic.gdx.g.a.b.e[] dots;

    public DotIndicator(int dotCount) {
        this.dotCount = dotCount;
        dots = new com.badlogic.gdx.g.a.b.e[this.dotCount];

        c(Gdx.graphics.getWidth(), 0.04f * Gdx.graphics.getWidth());
        float dotSpace = 0.08f * m();
        // Each dot is shifted by (i - offset) spacings. Three dots get -1, 0 and 1, and five dots
        // get -2 to 2, so both are symmetric around zero.
        float offset = (this.dotCount == 3) ? 1.0f : 2.0f;
        for (int i = 0; i < this.dotCount; i++) {
            dots[i] = createDot();
            dots[i].a(
                    (m() - dots[i].m()) / 2 + (i - offset) * dotSpace,
                    (n() - dots[i].n()) / 2
            );
            c(dots[i]);
        }
    }

    private com.badlogic.gdx.g.a.b.e createDot() {
        com.badlogic.gdx.g.a.b.e dot = GameApp.instance.getAtlasManager().getImage("game-screen", "dot");
        dot.c(n(), n());
        return dot;
    }

    /**
     * The index is zero-based. Any index outside 0..dotCount-1, such as -1, leaves every dot
     * plain.
     */
    public void highlightDot(int index) {
        for (int i = 0; i < dotCount; i++) {
            com.badlogic.gdx.g.a.b.e dot = dots[i];
            dot.a(new r(i == index ?
                    GameApp.instance.getAtlasManager().getRegion("game-screen", "highlighted-dot") :
                    GameApp.instance.getAtlasManager().getRegion("game-screen", "dot")));
            dot.d_();
            dot.a(af.fit);
        }
    }

}
