package lv.telvarel.game.ui.level.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.f;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.utils.af;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

/**
 * Banner that shows episode and mission name, then fades out.
 */
public class EpisodeBanner extends e {
  /**
   * Label that shows episode and mission name.
   */
  private f titleLabel;

  public EpisodeBanner() {
    // The size scales with Gdx.graphics.getWidth(). With a() of 1000 the banner is 1100 by 300.
    c(Gdx.graphics.getWidth() * 1.1f, Gdx.graphics.getWidth() * 0.3f);
    a(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, 1);

    com.badlogic.gdx.g.a.b.e background =
        GameApp.instance.getAtlasManager().getImage("game-screen", "dark-blue-level-label-window");
    background.c(m(), n());
    background.a(af.stretch);
    c(background);
    background.y().a = 0.8f;

    titleLabel = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(),
        Gdx.graphics.getWidth() / 13, "");
    titleLabel.c(m(), n());
    titleLabel.c(m(), n());
    titleLabel.a(m() / 2f, n() / 2f, 1);
    titleLabel.e(1);
    c(titleLabel);
  }

  public static EpisodeBanner create(Board board) {
    // Nine levels make one episode.
    int episodeNumber = board.getMode() / 9;
    if (board.getMode() % 9 != 0) {
      episodeNumber++;
    }

    // The bundle needs an "episode-N" key for every episode number this can produce.
    String episodeName = GameApp.instance.getBundle().a("episode-" + episodeNumber) + ":";
    String missionName = board.getName();
    EpisodeBanner banner = new EpisodeBanner();
    banner.titleLabel.a(episodeName + "\n" + missionName);
    // Set to 0 before the action sequence is attached.
    banner.y().a = 0f;
    banner.a(com.badlogic.gdx.g.a.a.a_2.a(
        com.badlogic.gdx.g.a.a.a_2.c(0.5f),
        com.badlogic.gdx.g.a.a.a_2.d(2f),
        com.badlogic.gdx.g.a.a.a_2.b(0.5f),
        com.badlogic.gdx.g.a.a.a_2.a()
    ));
    return banner;
  }
}
