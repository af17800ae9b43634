package lv.telvarel.game.ui.level.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.f;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;

/**
 * Bonus panel specifically to display count of bonuses for gamer.
 */
public class BonusPanel extends e {

  /**
   * Label of how much bonuses gamer has left.
   */
  private f countLabel;

  /**
   * Background of panel.
   */
  private com.badlogic.gdx.g.a.b.e background;

  /**
   * Group that represents circle-size bonus image as well as bonus count label.
   */
  private e bonusGroup;

  /**
   * Circle image behind the bonus count.
   */
  private com.badlogic.gdx.g.a.b.e bonusButton;

  /**
   * @param background background image for button as background.
   */
  public BonusPanel(com.badlogic.gdx.g.a.b.e background) {
    this.background = background;
    this.background.a(af.fit);
    c(this.background);
    initContent();
  }

  /**
   * Inits bonus info layout, with circle image and bonus label.
   */
  private void initContent() {
    bonusGroup = new e();
    c(bonusGroup);

    bonusButton = GameApp.instance.getAtlasManager().getImage("new-game-screen", "bonus-button-circle");
    bonusGroup.c(bonusButton);

    // The label starts at "0" until its text is set elsewhere.
    countLabel = GameApp.instance.getFontManager().createLabel("main", Gdx.graphics.getWidth() / 25, "0");
    countLabel.F().fontColor = com.badlogic.gdx.graphics.b_2.a("77533b");
    bonusGroup.c(countLabel);
  }

  @Override
  protected void r() {
    if (background != null) {
      background.c(m(), n());
      background.c(1);
    }

    // Sizes follow m(): with m() of 200 the group is 70 by 70 and topPadding is 10. The group sits
    // at (200 - 70 - 9, 10) = (121, 10), inset from the edge by 0.9 of the padding.
    float bonusButtonSize = m() * 0.35f;
    float topPadding = m() * 0.05f;

    bonusGroup.c(bonusButtonSize, bonusButtonSize);
    bonusGroup.a(m() - bonusButtonSize - 0.9f * topPadding, topPadding);

    // The circle and the label get the group's full side, so both fill the same square.
    bonusButton.c(bonusButtonSize, bonusButtonSize);

    countLabel.c(bonusButtonSize, bonusButtonSize);

    // Children are sized before super.r() runs.
    super.r();
  }
}
