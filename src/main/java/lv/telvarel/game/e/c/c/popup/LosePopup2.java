package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.j;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.ui.MenuBar;

/**
 * Lose popup with retry plus one skip variant. Builders rely on resize() having already run.
 */
public class LosePopup2 extends BasePopup {

    private e content;
    
    LevelView screen;

	public LosePopup2(LevelView screen, Board item) {
		super();
        this.screen = screen;

        c_("one-button-lose-popup");

		layoutTitle();

		buildBackground();
        buildPanel();
		addButtons(item);
	}

	private void buildBackground() {
		resize(Gdx.graphics.getWidth() * 0.78f, Gdx.graphics.getWidth() * 0.65f);
		
		// Expands contentTable to the full panel after resize() set it to 70%.
		contentTable.c(panel.m(), panel.n());
		contentTable.c(0f);
		contentTable.a_();
	}

    private void buildPanel() {
        content = new e();
    	// The same 432/516 and 87/516 ratios as VictoryPopup2.
    	content.c(panel.m() * 432f / 516f, panel.m() * 87f/516f);
		contentTable.e(content).d(panel.n() * 0.1f).a(content.m(), content.n());

        int fontSize = GameApp.instance.getFontName().equals("sans-semi") ? (int) (content.n() * 0.9f) : (int) (content.n() * 1.2f);
        com.badlogic.gdx.g.a.b.f label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, GameApp.instance.getBundle().a("lose"));
		label.a(com.badlogic.gdx.graphics.b_2.z);
		label.a(content.m() / 2, content.n() / 2, 1);
		content.c(label);

        contentTable.V();

        com.badlogic.gdx.g.a.b.e image = GameApp.instance.getAtlasManager().getImage("game-screen", "lose-red-line");
        image.c(panel.m() * 0.8f, panel.n() / 20);
        // Reads label.l(), so the label must be placed before this line.
        image.a((panel.m() - image.m()) / 2, label.l() - image.n() * 2);
        contentTable.e(image).a(image.m(), image.n()).d(contentTable.n() * 0.05f);
    }

    private void addButtons(final Board item) {
        // A localized title, unlike VictoryPopup2, which passes the literal "RETRY".
        e btn = createButton(MenuBar.create("replay"), GameApp.instance.getBundle().a("retry"), new LoseRetryListener(this));
		btn.a(panel.m() * 0.12f, panel.n() * 0.1f);
        panel.c(btn);

		// second button: skip with a stored skip, a rewarded video or cash
		if (GameApp.instance.getPreferences().getSkipCount() > 0) {
            e skipBtn = createButton(MenuBar.create("skip"), GameApp.instance.getBundle().format("skip-with-count", GameApp.instance.getPreferences().getSkipCount()), new LoseSkipListener(this, item));
            // Mirrors the retry button at a 12% margin. It uses btn.m(), which holds because
            // createButton gives every group the same size.
            skipBtn.a(panel.m() - btn.m() - panel.m() * 0.12f, panel.n() * 0.1f);
            panel.c(skipBtn);
		}
		else {
			// The video option appears only when an ad is ready and video skips are allowed.
			// Otherwise cash is shown.
			if (GameApp.getServices().isRewardedVideoReady() && GameApp.instance.getPreferences().isRewardedSkipAvailable()) {
                e tvBtn = createButton(MenuBar.create("rewarded"), GameApp.instance.getBundle().a("skip"), new LoseRewardedListener(this, item));
                tvBtn.a(panel.m() - btn.m() - panel.m() * 0.12f, panel.n() * 0.1f);
                panel.c(tvBtn);
			}
			else {
                e cBtn = createButton(MenuBar.create("cash"), GameApp.instance.getBundle().a("skip"), new FailureSkipListener(this));
                cBtn.a(panel.m() - btn.m() - panel.m() * 0.12f, panel.n() * 0.1f);
                panel.c(cBtn);
			}
		}
    }

	@Override
	protected e createButton(b_2 button, final String title, com.badlogic.gdx.g.a.c.f listener) {
		button.c(m() * 0.2f, m() * 0.2f);
		
		e group = new e();
		group.c(m() * 0.2f, m() * 0.25f);
		button.a((group.m() - button.m()) / 2, group.n() - button.n());
		group.c(button);

        int fontSize = GameApp.instance.getFontName().equals("sans-semi") ? Gdx.graphics.getWidth() / 20 : Gdx.graphics.getWidth() / 17;
        com.badlogic.gdx.g.a.b.f label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, title);
		label.a(j.disabled);
        label.c(group.m(), group.n() * 0.1f);
		group.c(label);
		
		button.a(listener);
		
		return group;
	}
}
