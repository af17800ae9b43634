package lv.telvarel.game.ui.level.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;

/**
 * Bonus panel specifically to display count of bonuses for gamer.
 */
public class BonusPanel extends Group {

  /**
   * Label of how much bonuses gamer has left.
   */
  private Label countLabel;

  /**
   * Background of panel.
   */
  private Image background;

  /**
   * Group that represents circle-size bonus image as well as bonus count label.
   */
  private Group bonusGroup;

  /**
   * Circle image behind the bonus count.
   */
  private Image bonusButton;

  /**
   * @param background background image for button as background.
   */
  public BonusPanel(Image background) {
    this.background = background;
    this.background.setScaling(Scaling.fit);
    addActor(this.background);
    initContent();
  }

  /**
   * Inits bonus info layout, with circle image and bonus label.
   */
  private void initContent() {
    bonusGroup = new Group();
    addActor(bonusGroup);

    bonusButton = GameApp.instance.getAtlasManager().getImage("new-game-screen", "bonus-button-circle");
    bonusGroup.addActor(bonusButton);

    // The label starts at "0" until its text is set elsewhere.
    countLabel = GameApp.instance.getFontManager().createLabel("main", Gdx.graphics.getWidth() / 25, "0");
    countLabel.getStyle().fontColor = Color.valueOf("77533b");
    bonusGroup.addActor(countLabel);
  }

  @Override
  protected void sizeChanged() {
    if (background != null) {
      background.setSize(getWidth(), getHeight());
      background.setOrigin(Align.center);
    }

    // Sizes follow getWidth(): with getWidth() of 200 the group is 70 by 70 and topPadding is 10. The group sits
    // at (200 - 70 - 9, 10) = (121, 10), inset from the edge by 0.9 of the padding.
    float bonusButtonSize = getWidth() * 0.35f;
    float topPadding = getWidth() * 0.05f;

    bonusGroup.setSize(bonusButtonSize, bonusButtonSize);
    bonusGroup.setPosition(getWidth() - bonusButtonSize - 0.9f * topPadding, topPadding);

    // The circle and the label get the group's full side, so both fill the same square.
    bonusButton.setSize(bonusButtonSize, bonusButtonSize);

    countLabel.setSize(bonusButtonSize, bonusButtonSize);

    // Children are sized before super.sizeChanged() runs.
    super.sizeChanged();
  }
}
