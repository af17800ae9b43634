/*
 * One page of the level grid: a 3 by 3 table of LevelButtons named level-button-1 to
 * level-button-9, centered on a page one screen wide. setPage maps each slot to a global level id
 * and sets its state from the stored preferences. Each button's tap action reports its slot and
 * current state to the listener given to setListener.
 */
package lv.telvarel.game.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.GameServices;

public class LevelPage extends Group {


	private Table table;
	private LevelSelectListener listener;

	public LevelPage() {
		setSize( Gdx.graphics.getWidth(), LevelPager.rowHeight );
		buildTable();
		buildButtons();
	}

	private void buildTable() {
		table = new Table();
		table.setSize( Gdx.graphics.getWidth() * 0.8f, Gdx.graphics.getHeight() * 0.4f );
		// Align.center centers the table on the page's midpoint.
		table.setPosition( getWidth() / 2.0f, getHeight() / 2.0f, Align.center );
		addActor( table );
	}

	private void buildButtons() {
		int level = 0;
		for ( int y = 0; y < 3; ++y ) {
			for ( int x = 0; x < 3; ++x ) {
				LevelButton button = new LevelButton();

				// Slots run 1 to 9 row by row, so the button at row y, column x gets slot y*3+x+1.
				level += 1;
				button.setName( "level-button-" + ( level ) );
				button.setTapAction( new LevelClickListener( level ) );

				table.add( button ).size( button.getWidth(), button.getHeight() ).expand();
			}

			table.row();
		}
	}



	private LevelButton getButton( int level ) {
		// Found by the name set in buildButtons; a slot outside 1 to 9 finds no button.
		return table.findActor( "level-button-" + ( level ) );
	}

	void setListener( LevelSelectListener listener ) {
		this.listener = listener;
	}



	public void setPage( int pageNumber ) {
		for ( int level = 1; level <= 9; ++level ) {
			// Page 2, slot 3 gives levelID 12.
			int levelID = ( pageNumber - 1 ) * 9 + level;



			if ( GameServices.getPreferences().isLevelUnlocked( levelID ) || GameServices.getPreferences().isAllLevelsUnlocked() ) {
				// A positive stored score counts as a win, and the progress shows that score over
				// the level's side length.
				if ( GameServices.getPreferences().getLevelScore( levelID ) > 0 ) {
					getButton( level ).setState( LevelButton.LevelState.win );
					getButton( level ).setProgress( GameServices.getPreferences().getLevelScore( levelID ), LevelFactory.create( levelID ).getSideLength() );
				} else {
					getButton( level ).setState( LevelButton.LevelState.opened );
				}
			} else {
				getButton( level ).setState( LevelButton.LevelState.locked );
			}

		}

		// Slot 1 of the first page is opened even when it is neither unlocked nor scored, so a
		// fresh game can start level 1.
		if ( pageNumber == 1 ) {
			if ( !GameServices.getPreferences().isLevelUnlocked( 1 ) &&
				GameServices.getPreferences().getLevelScore( 1 ) == 0 ) {
				getButton( 1 ).setState( LevelButton.LevelState.opened );
			}
		}



	}




	class LevelClickListener extends ClickListener implements Runnable {

		private int level;

		public LevelClickListener( int level ) {
			this.level = level;
		}

		@Override
		public void run() {
			// The state is read at tap time, so it reflects the latest setPage. The slot passed is
			// page-local, 1 to 9, not the global level id.
			if ( listener != null ) listener.onLevelSelected( level, LevelPage.this.getButton( level ).getState() );
		}
	}







}
