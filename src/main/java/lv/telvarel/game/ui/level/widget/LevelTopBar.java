package lv.telvarel.game.ui.level.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.f;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.g;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle.BattleController;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.e.c.c.popup.BasePopup;
import lv.telvarel.game.screen.ui.MenuBar;
import lv.telvarel.game.screen.ui.MenuButton;

/**
 * Bar that display level information at the top of the screen.
 */
public class LevelTopBar extends e {

  /**
   * These are computed once from Gdx.graphics.getHeight() at class load. With b() of 1000 the bar is 80,
   * the icon 56 and iconPadding 21.6.
   */
  public static final float barHeight = Gdx.graphics.getHeight() * 0.08f;

  public static final float iconSize = barHeight * 0.7f;

  public static final float iconPadding = barHeight * 0.27f;

  /**
   * Label that shows level progress or title.
   */
  private f levelLabel;

  private MenuButton soundButton;

  private BattleController level;

  public LevelTopBar(boolean soundOn, BattleController level) {
    c(Gdx.graphics.getWidth(), barHeight);
    initBackground();
    initButtons(soundOn, level.getLevel());
    initLabel();
    // The parameter feeds initButtons. The field is set last, which works because the listeners
    // read level only when clicked.
    this.level = level;
  }

  private void initBackground() {
    com.badlogic.gdx.g.a.b.e background =
        GameApp.instance.getAtlasManager().getImage("game-screen", "dark-blue-background");
    background.a(af.stretch);
    background.c(m(), n());
    c(background);
  }

  private void initLabel() {
    // The label width is m() minus twice this, half of m(), centred. With m() of 1000 the label is
    // 500 wide at x 250.
    float totalButtonWidths = m() * 0.25f;

    for (int i = 0; i < 2; i++) {
      if (i == 1) {
        float totalPadding = m() - iconPadding - totalButtonWidths;
      }
    }

    levelLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(),
        Gdx.graphics.getWidth() / 15, "");
    levelLabel.c(m() - totalButtonWidths * 2f, n());
    levelLabel.a((m() - levelLabel.m()) / 2f, 0f);
    c(levelLabel);
  }

  private void initButtons(boolean soundOn, Board board) {
    // The icon follows the stored preference, not soundOn. soundOn only reaches the result popup.
    soundButton = MenuBar
        .create(GameApp.instance.getPreferences().isSoundEnabled() ? "sound-enabled" : "sound-disabled");
    soundButton.a(new SoundToggleListener());
    soundButton.c(iconSize, iconSize);
    // With barHeight 80 and iconSize 56 this is 12, so the sound button sits at (18, 12) and the
    // anchor button mirrors it on the right.
    float centeringPadding = (LevelTopBar.barHeight - LevelTopBar.iconSize) / 2f;
    soundButton.a(1.5f * centeringPadding, centeringPadding);
    c(soundButton);

    com.badlogic.gdx.g.a.b_2 addBoundsButton = MenuBar.create("anchor");
    addBoundsButton.a(new LevelClickListener(soundOn, board));
    addBoundsButton.c(iconSize, iconSize);
    addBoundsButton.a(m() - addBoundsButton.m() - 1.5f * centeringPadding, centeringPadding);
    c(addBoundsButton);

    // Mode toggle buttons, shown only when the preference flag is set.
    if (GameApp.instance.getPreferences().isDebugEnabled()) {
      com.badlogic.gdx.g.a.b_2 touchButton = MenuBar.create("anchor");
      touchButton.a(new HomeListener());
      touchButton.c(iconSize, iconSize);
      touchButton.a(m() - addBoundsButton.m() * 2f - 1.6f * centeringPadding, centeringPadding);
      c(touchButton);

      com.badlogic.gdx.g.a.b_2 attackButton = MenuBar.create("anchor");
      attackButton.a(new ReplayListener());
      attackButton.c(iconSize, iconSize);
      attackButton.a(m() - addBoundsButton.m() * 3f - 1.7f * centeringPadding, centeringPadding);
      c(attackButton);

      com.badlogic.gdx.g.a.b_2 targetButton = MenuBar.create("anchor");
      targetButton.a(new NextListener());
      targetButton.c(iconSize, iconSize);
      targetButton.a(m() - addBoundsButton.m() * 4f - 1.8f * centeringPadding, centeringPadding);
      c(targetButton);
    }
  }

  /**
   * Shows progress as current and target count.
   */
  public void setProgress(int currentClickCount, int targetClickCount) {
    // The text reads as current then target, for example "3:10".
    levelLabel.a(currentClickCount + ":" + targetClickCount);
  }

  public void setTitle(String title) {
    levelLabel.a(title);
  }

  class ReplayListener extends com.badlogic.gdx.g.a.c.f {
    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
      level.toggleAttackMode();
    }
  }

  class NextListener extends com.badlogic.gdx.g.a.c.f {
    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
      level.toggleTargetMode();
    }
  }

  class HomeListener extends com.badlogic.gdx.g.a.c.f {
    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
      level.toggleTouchMode();
    }
  }

  class LevelClickListener extends com.badlogic.gdx.g.a.c.f {

    boolean soundOn;

    Board level;

    public LevelClickListener(boolean soundOn, Board level) {
      this.soundOn = soundOn;
      this.level = level;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
      // The popup gets the soundOn captured when the bar was built, and later toggles do not
      // change it. A new popup is built on every click.
      LevelTopBar.this.f().addActor(BasePopup.createResultPopup(soundOn, level));
    }
  }

  /**
   * The preference is read on press and flipped on release from that snapshot. If a release
   * arrives with no press, wasSoundOn keeps its default false and sound becomes enabled.
   */
  class SoundToggleListener extends g {
    private boolean wasSoundOn;

    @Override
    public boolean a(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
      wasSoundOn = GameApp.instance.getPreferences().isSoundEnabled();
      return true;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y, int pointer, int button) {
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
