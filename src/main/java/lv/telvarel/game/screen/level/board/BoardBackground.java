/*
 * Builds a full-screen group of stacked images: a background scaled to fill the screen, top and
 * bottom path strips, then four corner borders. Later images draw above earlier ones because they
 * are added later. Sizes come from Gdx.graphics when the group is constructed. The background
 * comes from the "backgrounds" atlas, and every other image comes from "new-game-screen" through
 * loadImage. Top images are placed by subtracting their height from the group's height, while
 * bottom images stay at the default position 0,0.
 */
package lv.telvarel.game.screen.level.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

import lv.telvarel.game.GameApp;

public class BoardBackground extends Group {
	
	/**
	 * Evaluated once when the class loads, as 0.08 of Gdx.graphics.getHeight(); for example, 1920 gives
	 * 153.6.
	 */
	public static final float BORDER_HEIGHT = Gdx.graphics.getHeight() * 0.08f;
	

	/**
	 * setSize must run before the add methods, because the corner and path methods read getWidth()
	 * and getHeight(). The call order also sets draw order: background, then paths, then corners.
	 */
	public BoardBackground() {
		setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		setTransform(false);
		addBackground();
		addPaths();
		addTopCorners();
		addBottomCorners();
	}
	
	private void addBackground() {
		Image image = GameApp.instance.getAtlasManager().getImage("backgrounds", "game-background");
		image.setAlign(Align.center);
		image.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// Scaling.fill covers the whole screen and keeps the aspect ratio, so with center
		// alignment any overflow is cropped evenly on both sides.
		image.setScaling(Scaling.fill);
		addActor(image);
	}
	
	private void addTopCorners() {
		Image image = loadImage("top-left-corner");
		// Fit keeps the corner's aspect ratio inside a full-width strip of BORDER_HEIGHT, and the
		// alignment pins the drawn corner to its side of that strip.
		image.setScaling(Scaling.fit);
		image.setSize(getWidth(), BORDER_HEIGHT);
		image.setAlign(Align.topLeft);
		// This reads the image's getHeight() after the setSize() call above, so that call must stay first.
		image.setPosition(0f, getHeight() - image.getHeight());
		addActor(image);
		
		// The right corner uses the same full-width strip as the left one and is pushed to the
		// opposite edge only by Align.topRight.
		image = loadImage("top-right-corner");
		image.setScaling(Scaling.fit);
		image.setSize(getWidth(), BORDER_HEIGHT);
		image.setAlign(Align.topRight);
		image.setPosition(0f, getHeight() - image.getHeight());
		addActor(image);
	}
	
	private void addBottomCorners() {
		Image image = loadImage("bottom-left-corner");
		image.setScaling(Scaling.fit);
		image.setSize(getWidth(), BORDER_HEIGHT);
		// No setPosition here, so both bottom corners stay at y 0 along the screen's lower edge.
		image.setAlign(Align.bottomLeft);
		addActor(image);
		
		image = loadImage("bottom-right-corner");
		image.setScaling(Scaling.fit);
		image.setSize(getWidth(), BORDER_HEIGHT);
		image.setAlign(Align.bottomRight);
		addActor(image);
	}

	private void addPaths() {
		// The top path takes 0.2 of getHeight() and the bottom path 0.1; with getHeight() at 2000 that is 400 and
		// 200.
		float actorHeight = getHeight() * 0.2f;
		float actorWidth = getWidth();
		Image image = loadImage("top-path");

		image.setScaling(Scaling.fit);
		image.setSize(actorWidth, actorHeight);
		image.setPosition(0f, getHeight() - image.getHeight());
		image.setAlign(Align.topLeft);
		addActor(image);

		actorHeight = getHeight() * 0.1f;
		actorWidth = getWidth();
		image = loadImage("bottom-path");

		image.setScaling(Scaling.fit);
		image.setSize(actorWidth, actorHeight);
		// No position is set, so the bottom path sits at y 0, drawn against the right edge of its
		// box.
		image.setAlign(Align.bottomRight);
		addActor(image);
	}

	private Image loadImage(String regionName) {
		return GameApp.instance.getAtlasManager().getImage("new-game-screen", regionName);
	}
}
