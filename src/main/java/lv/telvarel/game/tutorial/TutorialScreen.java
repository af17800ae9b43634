package lv.telvarel.game.tutorial;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.c.f;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.ui.level.widget.SpineActor;
import lv.telvarel.game.levelselect.PagedScroll;
import lv.telvarel.game.screen.ui.MenuBar;

public class TutorialScreen extends e {
    /**
     * These are read once, when the class loads, so they keep the first Gdx.graphics values. For
     * example, 720 and 1280 give a ratio of 0.5625, a scale of 1.2 and a panelWidth of 604.8.
     */
    public static final float aspectRatio = (float) Gdx.graphics.getWidth() / (float) Gdx.graphics.getHeight();
    public static final float scale = (aspectRatio < 0.7f) ? 1.2f : 1.0f;
    public static final float panelWidth = Gdx.graphics.getWidth() * 0.7f * scale;
    public static final float panelHeight = Gdx.graphics.getWidth() * 1.0f * scale;

    private e hintStrip;
    private e pageGroup;
    private PagedScroll pager;
    private b_2 closeButton;
    private DotIndicator dotIndicator;

    /**
     * Only indices 1 to 3 are filled, to match the one-based pager pages. Index 0 stays null.
     */
    SpineActor[] hints = new SpineActor[4];
    /**
     * This starts at 0, which no page number equals, so the first check always starts a hint.
     */
    int currentHint = 0;

    public TutorialScreen() {
        // The order matters. The close button is placed relative to pageGroup, which buildLayout
        // creates. placeHint touches closeButton, so the close button must exist before addHints
        // runs.
        buildLayout();

        addCloseButton();
        addHints();

        a(a_2.b(a_2.a(a_2.d(0.1f), a_2.a(new HighlightDotTask()))));
        a(a_2.b(a_2.a(a_2.d(0.1f), a_2.a(new PagerCheckTask()))));
    }

    private void addDotIndicator() {
        dotIndicator = new DotIndicator(3);
        dotIndicator.b((pageGroup.m() - dotIndicator.m()) / 2);
        dotIndicator.c(0.05f * pageGroup.n());
        pageGroup.c(dotIndicator);
    }

    private void buildLayout() {
        c(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        hintStrip = new e();
        // Wide enough for the three hint pages that placeHint lays out side by side.
        hintStrip.c(3 * panelWidth, panelHeight);

        com.badlogic.gdx.g.a.b.e bc = GameApp.instance.getAtlasManager().getImage("game-screen", "tutorial-background");
        bc.a(af.stretch);
        bc.c(panelWidth, panelHeight);

        pageGroup = new e();
        pageGroup.c(panelWidth, panelHeight);
        pageGroup.a(m() / 2, n() / 2, 1);
        pageGroup.c(bc);
        c(pageGroup);
        addDotIndicator();

        pager = new PagedScroll();
        pager.setSize(panelWidth * 0.9f, panelHeight);
        pager.setPageSize(panelWidth);
        pager.setContent(hintStrip);
        pager.setPosition(m() / 2, n() / 2, 1);
        addActor(pager);
    }

    private void addHints() {
        for (int i = 1; i <= 3; i++) {
            e container = new e();
            container.c(pager.getWidth(), pager.getHeight());

            SpineActor spine = new SpineActor(
                    GameApp.instance.getAtlasManager().getAtlas("hint-" + i),
                    Gdx.files.internal("spine/hint-" + i + ".json"),
                    Gdx.graphics.getWidth() / 1000.0f);
            spine.setSpeed(0.8f);
            spine.a(container.m() / 2, container.n() / 2 - container.n() / 20);
            container.c(spine);

            placeHint(i, container);
            hints[i] = spine;

            spine.playAnimation(0, "empty", false);
        }
    }

    private void addCloseButton() {
        closeButton = MenuBar.create("cross");
        closeButton.c(Gdx.graphics.getWidth() / 12, Gdx.graphics.getWidth() / 12);
        closeButton.a(
                pageGroup.m() - closeButton.m() / 1.5f,
                pageGroup.n() - closeButton.n() / 1.5f);
        closeButton.a(new CloseTutorialListener());
        pageGroup.c(closeButton);
    }

    private void placeHint(int index, b_2 container) {
        // Pages 1, 2 and 3 land at 0, panelWidth and 2 * panelWidth.
        container.a((index - 1) * panelWidth, 0);
        // Tapping anywhere on a hint page moves to the next page.
        container.a(new NextPageListener());
        hintStrip.c(container);
        closeButton.A();
    }

    class NextPageListener extends f {
        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            pager.nextPage();
        }
    }

    class CloseTutorialListener extends f {
        @Override
        public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
            TutorialScreen.this.a(a_2.a(a_2.b(0.2f), a_2.a()));
        }
    }

    class PagerCheckTask implements Runnable {
        // outer screen, reached from HintAnimationTask
        final TutorialScreen tutorial = TutorialScreen.this;

        @Override
        public void run() {
            int page = pager.getCurrentPage();
            // This only acts on a page change. All hints go back to "empty", then after one second
            // the new page's hint starts looping.
            if (page != currentHint) {
                for (int i = 1; i <= 3; i++) {
                    hints[i].reset();
                    hints[i].playAnimation(0, "empty", false);
                }
                currentHint = page;
                a(a_2.a(a_2.a(a_2.d(1.0f), a_2.a(new HintAnimationTask(this)))));
            }
        }
    }

    class HighlightDotTask implements Runnable {

        @Override
        public void run() {
            // Pager pages are one-based and dots are zero-based. Page 0 gives -1, which highlights
            // no dot.
            int page = pager.getCurrentPage() - 1;
            dotIndicator.highlightDot(page);
        }
    }

}
