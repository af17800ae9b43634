/*
 * A horizontally paged strip of five LevelPages, each one screen wide, held in a PagedScroll. A
 * repeating 0.1 s pulse runs PageWatcher, which compares the scroller's page with currentPage and
 * notifies the PageChangeListener when they differ. numberPages fills each page's button states
 * from preferences. showPage jumps without smooth scrolling and turns it back on 0.5 s later
 * through ScrollUnlocker.
 */
package lv.telvarel.game.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

/**
 * Contains level pages;
 */
public class LevelPager extends Group {

	public static final IntArray tierOneSlots = new IntArray( new int[] { 17, 23 } );
	public static final IntArray tierTwoSlots = new IntArray( new int[] { 9, 18 } );
	public static final IntArray tierThreeSlots = new IntArray( new int[] { 19, 31, 39 } );
	public static final int[] pageStepLevels = new int[] { 9, 18, 27, 36 };
	/**
	 * Static, so it is read once, when the class loads, from the screen height at that moment;
	 * LevelPage also uses it for its own height.
	 */
	public static float rowHeight = Gdx.graphics.getHeight() * 0.4f;
	PagedScroll scroller;

	private Array<LevelPage> pages = new Array<>();
	private PageChangeListener pageListener;
	private PageWatcher pageWatcher;

	/**
	 * Starts at 0, which no scroller page equals, so the first PageWatcher run reports the
	 * starting page.
	 */
	private int currentPage;



	public LevelPager() {
		pageWatcher = new PageWatcher();
		initScroller();
		addPages();
		startPulse();
	}

	private void initScroller() {
		setSize( Gdx.graphics.getWidth(), rowHeight );
		scroller = new PagedScroll();
		scroller.setSize( Gdx.graphics.getWidth(), rowHeight );
		addActor( scroller );
	}

	// Checks the scroller for a page change every 0.1 s
	private void startPulse() {
		addAction( Actions.forever( Actions.sequence( Actions.delay( 0.1f ), Actions.run( pageWatcher ) ) ) );
	}

	private void addPages() {
		Group content = new Group();
		// Five screens wide, so the pages placed at x = i * width fill it exactly.
		content.setSize( Gdx.graphics.getWidth() * 5, rowHeight );
		scroller.setContent( content );

		for ( int i = 0; i < 5; ++i ) {
			LevelPage page = new LevelPage();
			page.setX( Gdx.graphics.getWidth() * i );
			content.addActor( page );

			pages.add( page );
		}
	}



	public void numberPages() {
		for ( int i = 0; i < pages.size; ++i ) {
			// Page numbers are 1-based, matching LevelPage.setPage and PagedScroll.
			pages.get( i ).setPage( i + 1 );
		}
	}



	public int getCurrentPage() {
		return currentPage;
	}



	public void nextPage() {
		scroller.nextPage();
	}



	public void setLevelSelectListener( LevelSelectListener listener ) {
		// The pages are built in the constructor, so all five get the listener.
		for ( LevelPage page : pages ) {
			page.setListener( listener );
		}
	}



	public void setPageChangeListener( PageChangeListener pageListener ) {
		this.pageListener = pageListener;
	}



	public void showPage( int page ) {
		scroller.getScrollPane().setSmoothScrolling( false );
		scroller.goToPage( page );

		addAction( Actions.sequence( Actions.delay( 0.5f ), Actions.run( new ScrollUnlocker( this ) ) ) );
		// Run at once so the listener learns of the new page without waiting for the next pulse.
		pageWatcher.run();
	}







	class PageWatcher implements Runnable {
		@Override
		public void run() {
			if ( scroller.getCurrentPage() != currentPage ) {
				currentPage = scroller.getCurrentPage();
				if ( pageListener != null )pageListener.onPageChanged( currentPage );
			}
		}
	}







}
