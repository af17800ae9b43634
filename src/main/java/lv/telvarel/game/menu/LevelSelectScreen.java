/*
 * Builds the level selection screen as one full-screen table of rows: title, episode header, paged
 * level grid, page dots and back button. The screen listens to its own LevelPager. A page change
 * renames the episode header and moves the dot highlight. A level tap starts the level, opens
 * PromoPopup for level 45, or does nothing when the level is locked. Each show() jumps to the page
 * of the last unlocked level, unless animatePageChange ran since the previous show. The back
 * button and onBackPressed close an open PromoPopup before they leave for the main menu.
 */
package lv.telvarel.game.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.screen.StageGame;
import lv.telvarel.game.tutorial.DotIndicator;
import lv.telvarel.game.levelselect.LevelButton;
import lv.telvarel.game.levelselect.LevelPager;
import lv.telvarel.game.levelselect.LevelSelectListener;
import lv.telvarel.game.levelselect.PageChangeListener;
import lv.telvarel.game.screen.ui.BackgroundTable;
import lv.telvarel.game.screen.ui.MenuBar;

public class LevelSelectScreen extends StageGame implements LevelSelectListener, PageChangeListener {

    private Table root;
    private Label episodeLabel;
    /**
     * Package-private so ReloadLevelsTask can advance the pager from inside a stage action.
     */
    LevelPager levelGrid;
    private DotIndicator pageDots;
    private boolean restorePage = true;

    public LevelSelectScreen() {
        super(true);
        buildUi();
    }

    /**
     * Order matters: the background goes onto the stage before root so it draws beneath it, and
     * createRoot must run before the other steps because each of them appends a row to root.
     */
    private void buildUi() {
        addActor(new BackgroundTable());
        createRoot();
        addTitle();
        addEpisodeHeader();
        addLevelGrid();
        addPageDots();
        addBackButton();
    }

    private void createRoot() {
        root = new Table();
        root.setFillParent(true);
        root.top();
        addActor(root);
    }

    private void addTitle() {
        // Chooses the Chinese title artwork when the locale is Chinese and the default title
        // otherwise.
        final String titleName = GameApp.instance.isChineseLocale() ? "title-ch" : "title";
        Image title = GameApp.instance.getAtlasManager().getImage("common", titleName);
        title.setScaling(Scaling.fit);
        // The box is 90% of screen width by 20% of screen height. Scaling.fit keeps the image's
        // aspect inside that box, and the cell is then fixed to the same size.
        title.setSize(Gdx.graphics.getWidth() * 0.9f, Gdx.graphics.getHeight() * 0.2f);

        root.row().padTop(Gdx.graphics.getHeight() * 0.05f);
        root.add(title).size(title.getWidth(), title.getHeight()).colspan(2);

        // The title reacts to taps only when debug is enabled in preferences.
        if (GameApp.instance.getPreferences().isDebugEnabled()) {
            title.addListener(new TitleClickListener(this));
        }
    }

    private void addEpisodeHeader() {
        Group episode = new Group();
        // Both sides come from screen width, so the header keeps its 0.9 to 0.17 proportions on
        // any aspect ratio.
        episode.setSize(Gdx.graphics.getWidth() * 0.9f, Gdx.graphics.getWidth() * 0.17f);
        Image titleBackground = GameApp.instance.getAtlasManager().getImage("level-screen", "title-background");
        titleBackground.setSize(episode.getWidth(), episode.getHeight());
        episode.addActor(titleBackground);

        episodeLabel = GameApp.instance.getFontManager()
                .createLabel(GameApp.instance.getFontName(), Gdx.graphics.getWidth() / 15, GameApp.instance.getBundle().get("episode-1"));
        episodeLabel.setSize(episode.getWidth(), episode.getHeight() * 0.8f);
        // The label fills the top 80% of the header, because Y is set to the header height minus
        // the label height.
        episodeLabel.setY(episode.getHeight() - episodeLabel.getHeight());
        episode.addActor(episodeLabel);

        root.row();
        root.add(episode).padTop(Gdx.graphics.getHeight() * 0.001f).colspan(2);
    }

    private void addLevelGrid() {
        levelGrid = new LevelPager();
        levelGrid.setPageChangeListener(this);
        levelGrid.setLevelSelectListener(this);

        root.row();
        root.add(levelGrid).size(levelGrid.getWidth(), levelGrid.getHeight()).padTop(Gdx.graphics.getHeight() * 0.05f).colspan(2);
    }

    private void addPageDots() {
        // Five dots, one for each page: 45 levels at nine per page gives pages 1 to 5.
        pageDots = new DotIndicator(5);
        root.row();
        // expandY lets this row take the leftover vertical space, which pushes the back button
        // toward the bottom.
        root.add(pageDots).colspan(2).size(pageDots.getWidth(), pageDots.getHeight()).expandY();
    }

    private void addBackButton() {
        Actor back = MenuBar.create("back");
        // Tapping the button runs onBackPressed, so it behaves like the device back key.
        back.addListener(new PromoClickListener(this));
        back.setSize(Gdx.graphics.getWidth() * 0.25f, Gdx.graphics.getWidth() * 0.25f * 0.5f);

        root.row();
        root.add(back).size(back.getWidth(), back.getHeight()).expandX().expandY();
    }

    private void updatePageDots() {
        // Pages are one-based and dots zero-based, so page 3 highlights dot 2.
        pageDots.highlightDot(levelGrid.getCurrentPage() - 1);
    }

    // opens the page of the last unlocked level
    private void restoreLevelPage() {
        // animatePageChange clears restorePage, so the next show() keeps the current page once. The
        // flag is set back to true afterwards.
        if (restorePage) {
            int level = 45;
            // Takes the level just before the first locked one, never below 1, or 45 when none is
            // locked. For example, levels 1 to 10 unlocked gives 10.
            for (int i = 1; i <= 45; i++) {
                if (!GameApp.instance.getPreferences().isLevelUnlocked(i)) {
                    level = i - 1;
                    if (level < 1) {
                        level = 1;
                    }
                    break;
                }
            }

            // Rounds the division up. Levels 1 to 9 land on page 1 and level 10 on page 2, while
            // level 45 gives 45 / 9 = 5 with no remainder, so page 5.
            int page = level / 9;
            if (level % 9 != 0) {
                page++;
            }
            levelGrid.showPage(page);
        }
        restorePage = true;
    }

    @Override
    public void show() {
        super.show();
        // restoreLevelPage runs before updatePageDots so that the dots show the restored page.
        restoreLevelPage();
        updatePageDots();
        GameApp.getServices().trackScreen("Levels");
    }

    @Override
    public void onPageChanged(int page) {
        // Page numbers match the bundle keys, so page 2 shows the text stored under episode-2.
        episodeLabel.setText(GameApp.instance.getBundle().get("episode-" + page));
        updatePageDots();
    }

    @Override
    public void onLevelSelected(int slot, LevelButton.LevelState state) {
        // The page is one-based. For example, page 2 and slot 3 give level 12.
        int levelIndex = ((levelGrid.getCurrentPage() - 1) * 9) + slot;

        // Level 45 is never started from here; its slot opens the promo popup instead.
        if (levelIndex == 45) {
            new PromoPopup().showIn(getStage());
        } else {
            // Level 1 is always playable. A locked level does nothing on tap unless the all-levels
            // preference is on.
            if (levelIndex == 1 || GameApp.instance.getPreferences().isLevelUnlocked(levelIndex) || GameApp.instance.getPreferences().isAllLevelsUnlocked()) {
                GameApp.instance.getScreenFactory().show(LevelFactory.create(levelIndex));
            }
        }
    }

    /**
     * Runs two steps, each after its own delay. The first moves the grid forward a page,
     * then the second shows the game screen's board.
     */
    public void animatePageChange(float delay) {
        restorePage = false;

        // The delays add up: with a delay of 0.5, the page turns at 0.5 s and the board is shown
        // at 1.0 s.
        stage.addAction(
                Actions.sequence(
                        Actions.delay(delay), Actions.run(new ReloadLevelsTask(this)),
                        Actions.delay(delay), Actions.run(new ReturnToMenuTask(this))));
    }

    @Override
    public void onBackPressed() {
        // The popup is found by the name it gives itself. It keeps that name while it fades out,
        // so a press during the fade calls dismiss again instead of opening the main menu.
        PromoPopup promo = getStage().getRoot().findActor("promo-popup");
        if (promo != null) {
            promo.dismiss();
        } else {
            GameApp.instance.getScreenFactory().showMainMenu();
        }
    }

    public void refreshLevels() {
        // Lets other code make the pager refresh its pages through numberPages.
        levelGrid.numberPages();
    }

}
