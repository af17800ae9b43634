package lv.telvarel.game.ui.level.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.actions.PressScaleAction;
import lv.telvarel.game.screen.level.board.GameBoard;

/**
 * Menu bar with help button, bonus buttons and anchor button.
 */
public class LevelMenu extends Group {

  /**
   * Board attached to this menu.
   */
  private GameBoard board;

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
    setTransform(false);
    setSize(menuWidth, buttonSize);
    // initLayout derives every size from getWidth() and getHeight(), so it stays after the setSize(menuWidth,
    // buttonSize) call.
    initLayout();
  }

  /**
   * Inits help button, bonus button row and anchor button.
   */
  private void initLayout() {
    Table table = new Table();
    table.setFillParent(true);
    addActor(table);

    float buttonSide = getHeight();
    // The padding is 1% of getWidth() and is applied to the help and anchor icons.
    float padding = getWidth() * 0.01f;
    table.add(createIconButton("help-button", buttonSide)).size(buttonSide, buttonSide).pad(padding);
    addButtonRow(table);

    table.add(createIconButton("anchor-button", buttonSide)).size(buttonSide, buttonSide).pad(padding);
  }

  private BonusPanel createBonusPanel(String name, float size) {
    // Each call loads a fresh image from the atlas, so no two panels share a background.
    BonusPanel panel = new BonusPanel(loadImage(name));
    panel.setSize(size, size);
    return panel;
  }

  /**
   * Adds the row of bonus buttons on a grid background.
   */
  private void addButtonRow(Table table) {
    Table panel = new Table();
    // The panel is 2.76 times getHeight() wide. With getHeight() of 100 it is 276 by 100, and each bonus button is
    // 75. The three buttons take 225 of the 276.
    panel.setSize(getHeight() * 2.76f, getHeight());
    table.add(panel).size(panel.getWidth(), panel.getHeight()).expand();

    Image background = loadImage("button-grid");
    background.setSize(panel.getWidth(), panel.getHeight());
    panel.addActor(background);

    float buttonSize = panel.getHeight() * 0.75f;

    timeButton = createBonusPanel("time-button", buttonSize);
    panel.add(timeButton).size(buttonSize, buttonSize).expand();

    eyeButton = createBonusPanel("eye-button", buttonSize);
    panel.add(eyeButton).size(buttonSize, buttonSize).expand();

    scanButton = createBonusPanel("scan-button", buttonSize);
    panel.add(scanButton).size(buttonSize, buttonSize).expand();
  }

  private Actor createIconButton(String regionName, float size) {
    Image image = loadImage(regionName);
    image.addListener(new PressScaleAction());
    image.setScaling(Scaling.fit);
    image.setSize(size, size);
    image.setOrigin(Align.center);
    return image;
  }

  private Image loadImage(String name) {
    return GameApp.instance.getAtlasManager().getImage("new-game-screen", name);
  }

  /**
   * Attach board to this menu.
   */
  public void setBoard(GameBoard board) {
    this.board = board;
  }
}
