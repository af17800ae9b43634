package lv.telvarel.game.screen.level.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.e;
import com.badlogic.gdx.utils.Scaling;

import lv.telvarel.game.GameApp;

public class BoardBackground extends com.badlogic.gdx.g.a.e {
	
	/**
	 * Evaluated once when the class loads, as 0.08 of Gdx.graphics.getHeight(); for example, 1920 gives
	 * 153.6.
	 */
	public static final float BORDER_HEIGHT = Gdx.graphics.getHeight() * 0.08f;
	

	public BoardBackground() {
		c(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		c(false);
		addBackground();
		addPaths();
		addCorners();
		addBottomCorners();
	}
	
	private void addBackground() {
		e image = GameApp.instance.getAtlasManager().getImage("backgrounds", "game-background");
		image.e(1);
		image.c(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		image.a(Scaling.fill);
		c(image);
	}
	
	private void addCorners() {
		e image = loadImage("top-left-corner");
		image.a(Scaling.fit);
		image.c(m(), BORDER_HEIGHT);
		image.e(10);
		// This reads the image's n() after the c() call above, so that call must stay first.
		image.a(0f, n() - image.n());
		c(image);
		
		image = loadImage("top-right-corner");
		image.a(Scaling.fit);
		image.c(m(), BORDER_HEIGHT);
		image.e(18);
		image.a(0f, n() - image.n());
		c(image);
	}
	
	private void addBottomCorners() {
		e image = loadImage("bottom-left-corner");
		image.a(Scaling.fit);
		image.c(m(), BORDER_HEIGHT);
		image.e(12);
		c(image);
		
		image = loadImage("bottom-right-corner");
		image.a(Scaling.fit);
		image.c(m(), BORDER_HEIGHT);
		image.e(20);
		c(image);
	}

	private void addPaths() {
		// The top path takes 0.2 of n() and the bottom path 0.1; with n() at 2000 that is 400 and
		// 200.
		float actorHeight = n() * 0.2f;
		float actorWidth = m();
		e image = loadImage("top-path");

		image.a(Scaling.fit);
		image.c(actorWidth, actorHeight);
		image.a(0f, n() - image.n());
		image.e(10);
		c(image);

		actorHeight = n() * 0.1f;
		actorWidth = m();
		image = loadImage("bottom-path");

		image.a(Scaling.fit);
		image.c(actorWidth, actorHeight);
		image.e(20);
		c(image);
	}

	private e loadImage(String fileName) {
		return GameApp.instance.getAtlasManager().getImage("new-game-screen", fileName);
	}
}
