/*
 * Wraps a ScrollPane and snaps its scroll offset to whole multiples of pageSize, which defaults to
 * the screen width. Every 0.02 s of act time it rounds the offset to the nearest page. It jumps
 * there once the user has let go and the pane has nearly stopped. Pages are 1-based: page n starts
 * at offset (n-1)*pageSize. setVertical chooses which scroll axis is enabled and which offset gets
 * snapped.
 */
package lv.telvarel.game.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/**
 * Scroll stack that snaps to pages
 */
public class PagedScroll extends Group {

	private ScrollPane scrollPane;
	private boolean vertical;
	private float pageSize;

	private float elapsed = 0;



	public PagedScroll() {
		pageSize = Gdx.graphics.getWidth();
		scrollPane = new ScrollPane( null );
		scrollPane.setFlingTime( 0.5f );
		scrollPane.setFadeScrollBars( false );
		// With overscroll off, the offset stays within the content, so rounding works on in-range
		// values.
		scrollPane.setOverscroll( false, false );

		addActor( scrollPane );
		setVertical( false );
	}



	private void snapToPage() {
		if ( vertical ) snapY();
		else snapX();
	}




	private void snapX() {
		float nearest = nearestPageX();


		// Snaps only when the user is not dragging, the offset is at least 4 units from the page
		// and the X speed is at most 5; closer offsets are left alone.
		if ( !scrollPane.isPanning() &&
			Math.abs( nearest - scrollPane.getScrollX() ) >= 4 &&
			Math.abs( scrollPane.getVelocityX() ) <= 5 ) {
			scrollPane.setScrollX( nearest );
		}
	}



	private float nearestPageX() {

		float position = scrollPane.getScrollX();
		// Rounds on the first decimal: with pageSize 1000 and offset 2560, tenths is 5 and step is
		// 2, so the nearest is 3000; an offset of 2440 gives 2000.
		int tenths = ( int ) ( position / pageSize * 10 ) % 10;
		int step = ( int ) ( position / pageSize );

		if ( tenths >= 5 ) ++step;
		return step * pageSize;
	}



	private void snapY() {
		float nearest = nearestPageY();

		if ( !scrollPane.isPanning() &&
			Math.abs( nearest - scrollPane.getScrollY() ) >= 4 &&
			Math.abs( scrollPane.getVelocityY() ) <= 0 ) {
			scrollPane.setScrollY( nearest );
		}
	}



	private float nearestPageY() {
		float position = scrollPane.getScrollY();
		int tenths = ( int ) ( position / pageSize * 10 ) % 10;
		int step = ( int ) ( position / pageSize );

		if ( tenths >= 5 ) ++step;
		return step * pageSize;
	}



	public int getCurrentPage() {
		if ( vertical ) {
			// An offset of 2560 with pageSize 1000 rounds to 3000, giving page 4.
			return ( ( int ) ( nearestPageY() / pageSize ) ) + 1;
		} else {
			return ( ( int ) ( nearestPageX() / pageSize ) ) + 1;
		}
	}


	public ScrollPane getScrollPane() {
		return scrollPane;
	}



	/**
	 * scrolls to next page
	 */
	public void nextPage() {
		// The ScrollPane clamps an offset beyond the content, so on the last page this stays put.
		goToPage( getCurrentPage() + 1 );
	}



	@Override
	public void act( float delta ) {

		elapsed += delta;
		// Throttles snapping. Any time past 0.02 s is dropped rather than carried over.
		if ( elapsed >= 0.02f ) {
			elapsed = 0;
			snapToPage();
		}

		super.act( delta );
	}




	@Override
	public void setSize( float width, float height ) {
		super.setSize( width, height );
		// Keeps the pane the same size as this group, so its viewport is exactly one page wide.
		scrollPane.setSize( width, height );
	}



	public void setVertical( boolean vertical ) {
		this.vertical = vertical;
		if ( vertical ) scrollPane.setScrollingDisabled( true, false );
		else            scrollPane.setScrollingDisabled( false, true );
	}



	public void goToPage( int page ) {
		// Laid out first: a pane not yet drawn has no scroll range and would clamp the offset to 0.
		scrollPane.layout();
		if ( vertical ) scrollPane.setScrollY( ( page - 1 ) * pageSize ) ;
		else            scrollPane.setScrollX( ( page - 1 ) * pageSize ) ;
	}



	public void setContent( Actor content ) {
		scrollPane.setActor( content );
	}



	public void setPageSize( float pageSize ) {
		this.pageSize = pageSize;
	}



}
