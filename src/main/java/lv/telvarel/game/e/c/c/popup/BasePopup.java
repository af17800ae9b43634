package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.g.a.j;
import com.badlogic.gdx.g.a.a.a_2;
import com.badlogic.gdx.g.a.b.q;
import com.badlogic.gdx.utils.af;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.level2.LevelView;

/**
 * Base for all popups. It builds a panel containing a window image, a title image and
 * contentTable.
 */
public class BasePopup extends e {

    protected e panel;
    protected q contentTable;
    protected com.badlogic.gdx.g.a.b.e titleImage;
    private com.badlogic.gdx.g.a.b.e windowImage;

    public BasePopup() {
        super();
        c_("root");
        c(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        c(1);
        y().a = 0;

        // The order matters: the other builders read panel, and windowImage is added before the
        // title and the table.
        buildPanel();
        buildWindow();
    	buildTitle();
    	buildBackground();
    }

    private void buildBackground() {
        contentTable = new q();
        contentTable.c_("root");

        contentTable.c(panel.m(), panel.n() * 0.7f);
        contentTable.c(panel.n() * 0.1f);

        panel.c(contentTable);
    }

    private void buildPanel() {
        panel = new e();
        panel.c_("root");
        panel.c(Gdx.graphics.getWidth() * 0.82f, Gdx.graphics.getHeight() * 0.65f);
        // Centres the panel. If m() is 1000 and panel.m() is 820, x is 90.
        panel.a((m() - panel.m()) / 2, (n() - panel.n()) / 2);
        c(panel);
    }

    private void buildTitle() {
		String titleName = GameApp.instance.isChineseLocale() ? "popup-dialog-title-ch" : "popup-dialog-title";
		titleImage = GameApp.instance.getAtlasManager().getImage("common", titleName);
        titleImage.c(m() * 0.75f, n() * 0.2f);
        // Centred and then shifted by 3% of panel.m(). With panel.m() at 820 and a title of 750, x
        // is 35 + 24.6 = 59.6.
        titleImage.a((panel.m() - titleImage.m()) / 2 + panel.m() * 0.03f, panel.n() - titleImage.n());
        panel.c(titleImage);
        
        titleImage.a(j.disabled);
	}

	private void buildWindow() {
		windowImage = GameApp.instance.getAtlasManager().getImage("game-screen", "dark-blue-popup-window");
		windowImage.c(panel.m(), panel.n());
		windowImage.a(af.stretch);
		panel.c(windowImage);

		windowImage.a(j.disabled);
	}

	/**
	 * Every factory calls show() before returning the popup.
	 */
	public static VictoryPopup createSizedPopup(int maxScore, int score) {
		VictoryPopup item = new VictoryPopup(maxScore, score);
		item.show();

		return item;
	}

	public static LosePopup createSimplePopup(LevelView host) {
		LosePopup item = new LosePopup(host);
		item.show();

		return item;
	}

    public static VictoryPopup2 createVictoryPopup(LevelView s, int result) {
        VictoryPopup2 popup = new VictoryPopup2(s, result);
        popup.show();

        return popup;
    }

	/**
	 * When hasBalls is false, the board is not used.
	 */
	public static CrossPopup createResultPopup(boolean hasBalls, Board screen) {
		CrossPopup item;
		if (hasBalls) {
			item = new PausePopup(screen);
		}
		else {
			item = new MainMenuPopup();
		}
		item.show();
		
		return item;
	}

    public static LosePopup2 createLosePopup(LevelView s, Board board) {
        LosePopup2 popup = new LosePopup2(s, board);
        popup.show();

        return popup;
    }

    public static DrawResultPopup createRewardPopup(LevelView s, int maxScore) {
        DrawResultPopup popup = new DrawResultPopup(s, maxScore);
        popup.show();

        return popup;
    }

    public void show() {
		a(a_2.a(a_2.a(0f), a_2.a(true), a_2.c(0.1f)));
	}

	public void hide() {
		a(a_2.a(a_2.b(0.1f), a_2.a()));
	}

    public void layoutTitle() {
        titleImage.u_();
    }

	/**
	 * With group.n() at 100 and button.n() at 50, y is 10 + 10 = 20. This centres the button
	 * between 10 and 80.
	 */
	protected e createButton(b_2 button, final String title, com.badlogic.gdx.g.a.c.f listener) {
		button.c(m() * 0.2f, m() * 0.2f);
		
		e group = new e();
		group.c(contentTable.m() / 2, contentTable.m() / 2.3f);
		button.a((group.m() - button.m()) / 2, group.n() * 0.1f + (group.n() * 0.7f - button.n()) / 2);
		group.c(button);

        // The "sans-semi" font gets a smaller size, a()/20, instead of a()/17.
        int fontSize = GameApp.instance.getFontName().equals("sans-semi") ? Gdx.graphics.getWidth() / 20 : Gdx.graphics.getWidth() / 17;
        com.badlogic.gdx.g.a.b.f label = GameApp.instance.getFontManager().createLabel(GameApp.instance.getFontName(), fontSize, title);
		label.a(j.disabled);
        label.c(group.m(), group.n() * 0.1f);
		group.c(label);
		
		button.a(listener);
		
		return group;
	}

	public void addButton(b_2 btn, String title, com.badlogic.gdx.g.a.c.f listener) {
		e group = createButton(btn, title, listener);

		// Each group takes a cell sized to its own m() and n().
		contentTable.e(group).a(group.m(), group.n()).e();
	}

    /**
     * The null checks let this run before those parts are built. The title follows m() and n(),
     * not the new panel size.
     */
    public void resize(float width, float height) {
        panel.c(width, height);
        panel.a((m() - panel.m()) / 2, (n() - panel.n()) / 2);
        
        if (contentTable != null) {
            contentTable.c(panel.m(), panel.n() * 0.7f);
            contentTable.c(panel.n() * 0.1f);
        }
        
        if (windowImage != null) {
        	windowImage.c(panel.m(), panel.n());
        }
        
        if (titleImage != null) {
            titleImage.c(m() * 0.75f, n() * 0.2f);
            titleImage.a((panel.m() - titleImage.m()) / 2 + panel.m() * 0.03f, panel.n() - titleImage.n());
        }
    }
}
