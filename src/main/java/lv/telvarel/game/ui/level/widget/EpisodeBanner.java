/*
 * Shows a centred, translucent banner with an episode title and mission name, then fades it away.
 * The constructor sizes the background and label from the screen; create(Board) derives the
 * episode number from the board's mode, fills the label and queues a fade-in, a two-second hold, a
 * fade-out and removal from the parent.
 */
package lv.telvarel.game.ui.level.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

/**
 * Banner that shows episode and mission name, then fades out.
 */
public class EpisodeBanner extends Group {
  /**
   * Label that shows episode and mission name.
   */
  private Label titleLabel;

  public EpisodeBanner() {
    // The size scales with Gdx.graphics.getWidth(). With getWidth() of 1000 the banner is 1100 by 300.
    setSize(Gdx.graphics.getWidth() * 1.1f, Gdx.graphics.getWidth() * 0.3f);
    // Centring on the screen middle makes the wider-than-screen banner overhang both edges
    // equally: with width 1000 it spans x from -50 to 1050.
    setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, Align.center);

    Image background =
        GameApp.instance.getAtlasManager().getImage("game-screen", "dark-blue-level-label-window");
    background.setSize(getWidth(), getHeight());
    background.setScaling(Scaling.stretch);
    addActor(background);
    background.getColor().a = 0.8f;

    titleLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(),
        Gdx.graphics.getWidth() / 13, "");
    titleLabel.setSize(getWidth(), getHeight());
    titleLabel.setSize(getWidth(), getHeight());
    titleLabel.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    titleLabel.setAlignment(Align.center);
    addActor(titleLabel);
  }

  public static EpisodeBanner create(Board board) {
    // Nine levels make one episode.
    int episodeNumber = board.getMode() / 9;
    // Rounds the division up: mode 10 gives 1 plus 1, so episode 2; mode 9 gives exactly 1; mode 0
    // gives episode 0.
    if (board.getMode() % 9 != 0) {
      episodeNumber++;
    }

    String episodeName = GameApp.instance.getBundle().get("episode-" + episodeNumber) + ":";
    String missionName = board.getName();
    EpisodeBanner banner = new EpisodeBanner();
    banner.titleLabel.setText(episodeName + "\n" + missionName);
    // Starting transparent lets fadeIn run from zero, and removeActor detaches the banner after
    // three seconds in total.
    banner.getColor().a = 0f;
    banner.addAction(Actions.sequence(
        Actions.fadeIn(0.5f),
        Actions.delay(2f),
        Actions.fadeOut(0.5f),
        Actions.removeActor()
    ));
    return banner;
  }
}
