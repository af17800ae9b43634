package lv.telvarel.game.ui.level.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.q;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.actions.PressScaleAction;
import lv.telvarel.game.screen.level.board.GameBoard;

/**
 * Menu bar with help button, bonus buttons and anchor button.
 */
public class LevelMenu extends e {

  /**
   * Board attached to this menu.
   */
  private GameBoard listener;

  /**
   * Time bonus button.
   */
  private BonusPanel timeButton;

  /**
   * Eye bonus button.
   */
  private BonusPanel eyeButton;

  /**
   * Scan bonus button.
   */
  private BonusPanel scanButton;

  /**
   * Total widths of the menu.
   */
  public static final float menuWidth = Gdx.graphics.getWidth() * 0.95f;

  /**
   * Total height of menu.
   */
  public static final float buttonSize = Gdx.graphics.getWidth() * 0.185f;

  public LevelMenu() {
    c(false);
    c(menuWidth, buttonSize);
    // initLayout derives every size from m() and n(), so it stays after the c(menuWidth,
    // buttonSize) call.
    initLayout();
  }

  /**
   * Inits help button, bonus button row and anchor button.
   */
  private void initLayout() {
    q table = new q();
    table.g(true);
    c(table);

    float buttonSide = n();
    // The padding is 1% of m() and is applied to the help and anchor icons.
    float padding = m() * 0.01f;
    table.e(createIconButton("help-button", buttonSide)).a(buttonSide, buttonSide).c(padding);
    addButtonRow(table);

    table.e(createIconButton("anchor-button", buttonSide)).a(buttonSide, buttonSide).c(padding);
  }

  private BonusPanel createButton(String name, float size) {
    // Each call loads a fresh image from the atlas, so no two panels share a background.
    BonusPanel buttonGroup = new BonusPanel(loadImage(name));
    buttonGroup.c(size, size);
    return buttonGroup;
  }

  /**
   * Adds the row of bonus buttons on a grid background.
   */
  private void addButtonRow(q table) {
    q panel = new q();
    // The panel is 2.76 times n() wide. With n() of 100 it is 276 by 100, and each bonus button is
    // 75. The three buttons take 225 of the 276.
    panel.c(n() * 2.76f, n());
    table.e(panel).a(panel.m(), panel.n()).e();

    com.badlogic.gdx.g.a.b.e background = loadImage("button-grid");
    background.c(panel.m(), panel.n());
    panel.c(background);

    float buttonSize = panel.n() * 0.75f;

    timeButton = createButton("time-button", buttonSize);
    panel.e(timeButton).a(buttonSize, buttonSize).e();

    eyeButton = createButton("eye-button", buttonSize);
    panel.e(eyeButton).a(buttonSize, buttonSize).e();

    scanButton = createButton("scan-button", buttonSize);
    panel.e(scanButton).a(buttonSize, buttonSize).e();
  }

  private com.badlogic.gdx.g.a.b_2 createIconButton(String regionName, float size) {
    com.badlogic.gdx.g.a.b.e image = loadImage(regionName);
    image.a(new PressScaleAction());
    image.a(af.fit);
    image.c(size, size);
    image.c(1);
    return image;
  }

  private com.badlogic.gdx.g.a.b.e loadImage(String name) {
    return GameApp.instance.getAtlasManager().getImage("new-game-screen", name);
  }

  /**
   * Attach board to this menu.
   */
  public void setListener(GameBoard listener) {
    this.listener = listener;
  }
}
