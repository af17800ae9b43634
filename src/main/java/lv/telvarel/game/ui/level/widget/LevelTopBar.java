package lv.telvarel.game.ui.level.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle.BattleController;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.e.c.c.popup.BasePopup;
import lv.telvarel.game.screen.ui.MenuBar;
import lv.telvarel.game.screen.ui.MenuButton;

/**
 * Bar that display level information at the top of the screen.
 */
public class LevelTopBar extends Group {

  /**
   * These are computed once from Gdx.graphics.getHeight() at class load. With getHeight() of 1000 the bar is 80,
   * the icon 56 and iconPadding 21.6.
   */
  public static final float barHeight = Gdx.graphics.getHeight() * 0.08f;

  public static final float iconSize = barHeight * 0.7f;

  public static final float iconPadding = barHeight * 0.27f;

  /**
   * Label that shows level progress or title.
   */
  private Label levelLabel;

  private MenuButton soundButton;

  private BattleController controller;

  public LevelTopBar(boolean numberedLevel, BattleController controller) {
    setSize(Gdx.graphics.getWidth(), barHeight);
    initBackground();
    initButtons(numberedLevel, controller.getLevel());
    initLabel();
    // The parameter feeds initButtons. The field is set last, which works because the listeners
    // read controller only when clicked.
    this.controller = controller;
  }

  private void initBackground() {
    Image background =
        GameApp.instance.getAtlasManager().getImage("game-screen", "dark-blue-background");
    background.setScaling(Scaling.stretch);
    background.setSize(getWidth(), getHeight());
    addActor(background);
  }

  private void initLabel() {
    // The label width is getWidth() minus twice this, half of getWidth(), centred. With getWidth() of 1000 the label is
    // 500 wide at x 250.
    float totalButtonWidths = getWidth() * 0.25f;

    levelLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(),
        Gdx.graphics.getWidth() / 15, "");
    levelLabel.setSize(getWidth() - totalButtonWidths * 2f, getHeight());
    levelLabel.setPosition((getWidth() - levelLabel.getWidth()) / 2f, 0f);
    addActor(levelLabel);
  }

  private void initButtons(boolean numberedLevel, Board board) {
    // The icon follows the stored preference, not numberedLevel. numberedLevel only reaches the pause popup.
    soundButton = MenuBar
        .create(GameApp.instance.getPreferences().isSoundEnabled() ? "sound-enabled" : "sound-disabled");
    soundButton.addListener(new SoundToggleListener());
    soundButton.setSize(iconSize, iconSize);
    // With barHeight 80 and iconSize 56 this is 12, so the sound button sits at (18, 12) and the
    // anchor button mirrors it on the right.
    float centeringPadding = (LevelTopBar.barHeight - LevelTopBar.iconSize) / 2f;
    soundButton.setPosition(1.5f * centeringPadding, centeringPadding);
    addActor(soundButton);

    Actor pauseButton = MenuBar.create("anchor");
    pauseButton.addListener(new LevelClickListener(numberedLevel, board));
    pauseButton.setSize(iconSize, iconSize);
    pauseButton.setPosition(getWidth() - pauseButton.getWidth() - 1.5f * centeringPadding, centeringPadding);
    addActor(pauseButton);

    // Mode toggle buttons, shown only when the preference flag is set.
    if (GameApp.instance.getPreferences().isDebugEnabled()) {
      Actor touchButton = MenuBar.create("anchor");
      touchButton.addListener(new HomeListener());
      touchButton.setSize(iconSize, iconSize);
      touchButton.setPosition(getWidth() - pauseButton.getWidth() * 2f - 1.6f * centeringPadding, centeringPadding);
      addActor(touchButton);

      Actor attackButton = MenuBar.create("anchor");
      attackButton.addListener(new ReplayListener());
      attackButton.setSize(iconSize, iconSize);
      attackButton.setPosition(getWidth() - pauseButton.getWidth() * 3f - 1.7f * centeringPadding, centeringPadding);
      addActor(attackButton);

      Actor targetButton = MenuBar.create("anchor");
      targetButton.addListener(new NextListener());
      targetButton.setSize(iconSize, iconSize);
      targetButton.setPosition(getWidth() - pauseButton.getWidth() * 4f - 1.8f * centeringPadding, centeringPadding);
      addActor(targetButton);
    }
  }

  /**
   * Shows progress as current and target count.
   */
  public void setProgress(int currentClickCount, int targetClickCount) {
    // The text reads as current then target, for example "3:10".
    levelLabel.setText(currentClickCount + ":" + targetClickCount);
  }

  public void setTitle(String title) {
    levelLabel.setText(title);
  }

  class ReplayListener extends ClickListener {
    @Override
    public void clicked(InputEvent event, float x, float y) {
      controller.toggleAttackMode();
    }
  }

  class NextListener extends ClickListener {
    @Override
    public void clicked(InputEvent event, float x, float y) {
      controller.toggleTargetMode();
    }
  }

  class HomeListener extends ClickListener {
    @Override
    public void clicked(InputEvent event, float x, float y) {
      controller.toggleTouchMode();
    }
  }

  class LevelClickListener extends ClickListener {

    boolean numberedLevel;

    Board level;

    public LevelClickListener(boolean numberedLevel, Board level) {
      this.numberedLevel = numberedLevel;
      this.level = level;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
      // The popup gets the numberedLevel captured when the bar was built, and later toggles do not
      // change it. A new popup is built on every click.
      LevelTopBar.this.getStage().addActor(BasePopup.createPausePopup(numberedLevel, level));
    }
  }

  /**
   * The preference is read on press and flipped on release from that snapshot. If a release
   * arrives with no press, wasSoundOn keeps its default false and sound becomes enabled.
   */
  class SoundToggleListener extends InputListener {
    private boolean wasSoundOn;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      wasSoundOn = GameApp.instance.getPreferences().isSoundEnabled();
      return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      GameApp.instance.getPreferences().setSoundEnabled(!wasSoundOn);
      // The icon shows the new state: sound that was off is now enabled.
      if (!wasSoundOn) {
        soundButton.setButtonRegion("sound-enabled");
      } else {
        soundButton.setButtonRegion("sound-disabled");
      }
    }
  }

}
