/*
 * A square level-select button made of a level image and a title strip that shows progress only
 * once the level is won. setState picks the image and the listener's up and pressed drawables, and
 * shows the title strip only in the win state. On touch down in the win or opened state, the
 * listener records the position and shows the pressed drawable. On touch up it queues a sequence
 * on the button: after 0.075 s ButtonPressReset restores the up drawable, a click sound plays, and
 * 0.2 s later TapCheck runs tapAction if the release lies within 20 units of the press.
 */
package lv.telvarel.game.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import lv.telvarel.game.GameServices;

public class LevelButton extends Group {

	Image levelImage;
	Runnable tapAction;
	private LevelState state = LevelState.locked;
	private Image titleBack;
	private Image titleBackGreen;
	private Group titleStack;
	private Label progressLabel;
	private LevelButtonListener listener = new LevelButtonListener();



	public LevelButton() {
		// The side is one sixth of 80% of the screen width, so six buttons fit across 80% of the
		// screen; on a 1080-wide screen dim is 144.
		float dim = Gdx.graphics.getWidth() * 0.8f / 6;

		setSize( dim, dim );
		// A centered origin makes any scale or rotation act around the button's middle.
		setOrigin( Align.center );
		buildLevelImage();
		buildTitleStack();
		addListener( listener );
	}



	private void buildLevelImage() {
		levelImage = GameServices.getAtlas().getImage( "buttons", "level" );
		levelImage.setScaling( Scaling.fillX );
		levelImage.setSize( getWidth(), getHeight() );
		addActor( levelImage );
	}



	private void buildTitleStack() {
		titleStack = new Group();
		// The strip is three quarters of the button wide and one third tall; at dim 144 that is
		// 108 by 48.
		titleStack.setSize( getWidth() / 4 * 3, getWidth() / 3 );

		titleBack = GameServices.getAtlas().getImage( "level-screen", "level-button-title-back" );
		titleBack.setVisible( false );
		titleBack.setScaling( Scaling.stretch );
		titleBack.setSize( titleStack.getWidth(), titleStack.getHeight() );
		titleStack.addActor( titleBack );

		titleBackGreen = GameServices.getAtlas().getImage( "level-screen", "level-button-title-back-green" );
		titleBackGreen.setVisible( false );
		titleBackGreen.setScaling( Scaling.stretch );
		titleBackGreen.setSize( titleStack.getWidth(), titleStack.getHeight() );
		titleStack.addActor( titleBackGreen );

		// Centered horizontally and lowered by half its height, so the strip straddles the
		// button's bottom edge.
		titleStack.setPosition( ( getWidth() - titleStack.getWidth() ) / 2, - titleStack.getHeight() / 2 );
		addActor( titleStack );

		progressLabel = GameServices.getFonts().createLabel( GameServices.getFontName(), Gdx.graphics.getWidth() / 25, "0" );
		progressLabel.setSize( titleStack.getWidth(), titleStack.getHeight() );
		titleStack.addActor( progressLabel );



	}



	/**
	 * Locked sets only the image and leaves the listener drawables as they were; touchDown ignores
	 * locked buttons, so those drawables are not shown for them.
	 */
	private void applyStateImage() {
		switch ( state ) {
			case locked:
				levelImage.setDrawable( new TextureRegionDrawable( GameServices.getAtlas().getRegion( "level-screen", "dark-locked-level-button" ) ) );
				break;
			case opened:
				levelImage.setDrawable( new TextureRegionDrawable( GameServices.getAtlas().getRegion( "level-screen", "light-locked-level-button" ) ) );
				listener.pressedDrawable = GameServices.getAtlas().getDrawable( "buttons", "light-locked-level-button" + "-pressed" );
				listener.upDrawable = GameServices.getAtlas().getDrawable( "buttons", "light-locked-level-button" );
				break;
			case win:
				levelImage.setDrawable( new TextureRegionDrawable( GameServices.getAtlas().getRegion( "buttons", "level" ) ) );
				listener.pressedDrawable = GameServices.getAtlas().getDrawable( "buttons", "level-pressed" );
				listener.upDrawable = GameServices.getAtlas().getDrawable( "buttons", "level" );
		}
	}



	public LevelButton.LevelState getState() {
		return state;
	}



	public void setProgress( int progress, int of ) {
		// Negative progress is clamped to 0. The green back shows only when progress equals the
		// total, e.g. 9 / 9; 5 / 9 shows the plain back.
		if ( progress < 0 ) progress = 0;

		if ( progress == of ) {
			titleBackGreen.setVisible( true );
			titleBack.setVisible( false );
		} else {
			titleBackGreen.setVisible( false );
			titleBack.setVisible( true );
		}

		progressLabel.setText( progress + " / " + of );
	}



	public void setTapAction( Runnable tapAction ) {
		this.tapAction = tapAction;
	}



	public void setState( LevelState state ) {
		this.state = state;
		applyStateImage();

		// The progress strip is shown only for won levels; setProgress alone does not make it
		// visible.
		titleStack.setVisible( state == LevelState.win );
	}

	public enum LevelState {
		win, opened, locked;
	}



	class LevelButtonListener extends InputListener {
		final LevelButton owner = LevelButton.this;

		float touchX;
		float touchY;

		/**
		 * These defaults match the win look; applyStateImage replaces them for opened and win.
		 * upDrawable is package-visible because ButtonPressReset reads it.
		 */
		TextureRegionDrawable upDrawable = new TextureRegionDrawable( GameServices.getAtlas().getRegion( "buttons", "level" ) );
		private TextureRegionDrawable pressedDrawable = new TextureRegionDrawable( GameServices.getAtlas().getRegion( "buttons", "level-pressed" ) );


		@Override
		public boolean touchDown( InputEvent event, float x, float y, int pointer, int button ) {

			// Returning true makes scene2d send this listener the matching touchUp; locked buttons
			// return false, so they never start the tap sequence.
			if ( state == LevelState.win || state == LevelState.opened ) {
				touchX = x;
				touchY = y;

				levelImage.setDrawable( pressedDrawable );
				return true;
			}

			return false;
		}



		@Override
		public void touchUp( InputEvent event, float x, float y, int pointer, int button ) {
			// Here x and y are the release position, handed to TapCheck to compare against touchX
			// and touchY from touchDown.
			addAction( Actions.sequence( Actions.delay( 0.075f ), Actions.run( new ButtonPressReset( this ) ),
				GameServices.getSound().asAction( "menu-click" ),
				Actions.delay( 0.2f ),
				Actions.run( new TapCheck( this, x, y ) ) ) );
		}

	}



}
