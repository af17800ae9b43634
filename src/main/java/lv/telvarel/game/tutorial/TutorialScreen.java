/*
 * Overlay that shows three animated hint pages in a horizontally paged scroll, over a framed panel
 * with a close cross and three page dots. Two endless actions poll the pager every 0.1 s. One
 * moves the dot highlight. The other notices a page change, resets every hint to "empty" and,
 * after one second, starts the looping animation of the new page's hint. Tapping a hint turns to
 * the next page, and the cross fades the overlay out and removes it.
 */
package lv.telvarel.game.tutorial;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.ui.level.widget.SpineActor;
import lv.telvarel.game.levelselect.PagedScroll;
import lv.telvarel.game.screen.ui.MenuBar;

public class TutorialScreen extends Group {
    /**
     * These values are fixed when the class is initialized, from the screen size at that moment. A
     * screen narrower than 0.7 width to height gets a scale of 1.2: 720x1280 gives 0.5625, so
     * panels are 604.8 wide and 864 high.
     */
    public static final float aspectRatio = (float) Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
    public static final float scale = (aspectRatio < 0.7f) ? 1.2f : 1.0f;
    public static final float panelWidth = Gdx.graphics.getWidth() * 0.7f * scale;
    public static final float panelHeight = Gdx.graphics.getWidth() * 1.0f * scale;

    private Group hintStrip;
    private Group pageGroup;
    private PagedScroll pager;
    private Actor closeButton;
    private DotIndicator dotIndicator;

    /**
     * Filled at indices 1 to 3, one for each hint.
     */
    SpineActor[] hints = new SpineActor[4];
    /**
     * Starts at 0, so the first PagerCheckTask run treats any nonzero page as a change and starts
     * that page's hint.
     */
    int currentHint = 0;

    public TutorialScreen() {
        // buildLayout must run first because addCloseButton attaches to pageGroup, and
        // addCloseButton must run before addHints because placeHint calls closeButton.toFront().
        buildLayout();

        addCloseButton();
        addHints();

        // Both loops poll every 0.1 s: the first keeps the dots in step with the pager, and the
        // second starts hint animations when the page changes.
        addAction(Actions.forever(Actions.sequence(Actions.delay(0.1f), Actions.run(new HighlightDotTask()))));
        addAction(Actions.forever(Actions.sequence(Actions.delay(0.1f), Actions.run(new PagerCheckTask()))));
    }

    private void addDotIndicator() {
        dotIndicator = new DotIndicator(3);
        // The dot strip is as wide as the screen and so wider than the panel, which makes x
        // negative: a 720 screen with a 604.8 panel gives -57.6.
        dotIndicator.setX((pageGroup.getWidth() - dotIndicator.getWidth()) / 2);
        dotIndicator.setY(0.05f * pageGroup.getHeight());
        pageGroup.addActor(dotIndicator);
    }

    private void buildLayout() {
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        hintStrip = new Group();
        // The strip is three panels wide; hint i sits at (i - 1) times panelWidth.
        hintStrip.setSize(3 * panelWidth, panelHeight);

        Image background = GameApp.instance.getAtlasManager().getImage("game-screen", "tutorial-background");
        background.setScaling(Scaling.stretch);
        background.setSize(panelWidth, panelHeight);

        pageGroup = new Group();
        pageGroup.setSize(panelWidth, panelHeight);
        pageGroup.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        pageGroup.addActor(background);
        addActor(pageGroup);
        addDotIndicator();

        pager = new PagedScroll();
        pager.setSize(panelWidth * 0.9f, panelHeight);
        // Each scroll step is one full panel, which matches how far apart the hints are placed,
        // even though the viewport is only 90% of a panel wide.
        pager.setPageSize(panelWidth);
        pager.setContent(hintStrip);
        pager.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        addActor(pager);
    }

    private void addHints() {
        for (int i = 1; i <= 3; i++) {
            Group container = new Group();
            container.setSize(pager.getWidth(), pager.getHeight());

            SpineActor spine = new SpineActor(
                    GameApp.instance.getAtlasManager().getAtlas("hint-" + i),
                    Gdx.files.internal("spine/hint-" + i + ".json"),
                    Gdx.graphics.getWidth() / 1000.0f);
            spine.setSpeed(0.8f);
            // Centered horizontally and lowered by one twentieth of the container height.
            spine.setPosition(container.getWidth() / 2, container.getHeight() / 2 - container.getHeight() / 20);
            container.addActor(spine);

            placeHint(i, container);
            hints[i] = spine;

            // Every hint waits on "empty" until its page becomes current.
            spine.playAnimation(0, "empty", false);
        }
    }

    private void addCloseButton() {
        closeButton = MenuBar.create("cross");
        closeButton.setSize(Gdx.graphics.getWidth() / 12, Gdx.graphics.getWidth() / 12);
        closeButton.setPosition(
                pageGroup.getWidth() - closeButton.getWidth() / 1.5f,
                pageGroup.getHeight() - closeButton.getHeight() / 1.5f);
        closeButton.addListener(new CloseTutorialListener());
        pageGroup.addActor(closeButton);
    }

    private void placeHint(int index, Actor container) {
        container.setPosition((index - 1) * panelWidth, 0);
        container.addListener(new NextPageListener());
        hintStrip.addActor(container);
        // Keeps the cross above any children added to pageGroup later.
        closeButton.toFront();
    }

    class NextPageListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            pager.nextPage();
        }
    }

    class CloseTutorialListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Fades out and removes the whole overlay, not just the panel.
            TutorialScreen.this.addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.removeActor()));
        }
    }

    class PagerCheckTask implements Runnable {
        // outer screen, reached from HintAnimationTask
        final TutorialScreen tutorial = TutorialScreen.this;

        @Override
        public void run() {
            int page = pager.getCurrentPage();
            // Pages are compared with currentHint, so a page number is treated as a hint index.
            if (page != currentHint) {
                for (int i = 1; i <= 3; i++) {
                    hints[i].reset();
                    hints[i].playAnimation(0, "empty", false);
                }
                currentHint = page;
                // If the page changes again within the second, any task already scheduled still
                // reads the latest currentHint when it fires.
                addAction(Actions.sequence(Actions.sequence(Actions.delay(1.0f), Actions.run(new HintAnimationTask(this)))));
            }
        }
    }

    class HighlightDotTask implements Runnable {

        @Override
        public void run() {
            // Pager pages are mapped to zero-based dot indices.
            dotIndicator.highlightDot(pager.getCurrentPage() - 1);
        }
    }

}
