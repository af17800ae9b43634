package lv.telvarel.game.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.g.a.b.g;

/**
 * Scroll stack that snaps to pages
 */
public class PagedScroll extends Group {

	private g scrollPane;
	private boolean vertical;
	private float pageSize;

	private float elapsed = 0;



	public PagedScroll() {
		// Defaults to the screen width even for vertical use; call setPageSize for other layouts.
		pageSize = Gdx.graphics.getWidth();
		// Content is attached later through setContent.
		scrollPane = new g( null );
		scrollPane.q( 0.5f );
		scrollPane.d( false );
		scrollPane.c( false, false );

		addActor( scrollPane );
		setVertical( false );
	}



	private void snapToPage() {
		if ( vertical ) snapY();
		else snapX();
	}




	private void snapX() {
		float nearest = nearestPageX();


		// Snaps only when the position is at least 4 units away from the nearest page edge and the
		// two other pane checks pass.
		if ( !scrollPane.ac() &&
			Math.abs( nearest - scrollPane.V() ) >= 4 &&
			Math.abs( scrollPane.ad() ) <= 5 ) {
			scrollPane.m( nearest );
		}
	}



	private float nearestPageX() {

		float position = scrollPane.V();
		// Rounds to the nearest page. With pageSize 1000, position 2600 gives tenths 6 and step 2,
		// so the result is 3000. Position 2400 stays at 2000.
		int tenths = ( int ) ( position / pageSize * 10 ) % 10;
		int step = ( int ) ( position / pageSize );

		if ( tenths >= 5 ) ++step;
		return step * pageSize;
	}



	private void snapY() {
		float nearest = nearestPageY();

		if ( !scrollPane.ac() &&
			Math.abs( nearest - scrollPane.e_() ) >= 4 &&
			Math.abs( scrollPane.ae() ) <= 0 ) {
			scrollPane.n( nearest );
		}
	}



	private float nearestPageY() {
		float position = scrollPane.e_();
		int tenths = ( int ) ( position / pageSize * 10 ) % 10;
		int step = ( int ) ( position / pageSize );

		if ( tenths >= 5 ) ++step;
		return step * pageSize;
	}



	public int getCurrentPage() {
		if ( vertical ) {
			// 1-based: an offset of 0 is page 1.
			return ( ( int ) ( nearestPageY() / pageSize ) ) + 1;
		} else {
			return ( ( int ) ( nearestPageX() / pageSize ) ) + 1;
		}
	}


	public g getScrollPane() {
		return scrollPane;
	}



	/**
	 * scrolls to next page
	 */
	public void nextPage() {
		goToPage( getCurrentPage() + 1 );
	}



	@Override
	public void act( float delta ) {

		elapsed += delta;
		// Snap checks run at most every 0.02 s. Leftover time is dropped on reset.
		if ( elapsed >= 0.02f ) {
			elapsed = 0;
			snapToPage();
		}

		super.act( delta );
	}




	@Override
	public void setSize( float width, float height ) {
		super.setSize( width, height );
		// Keeps the pane the same size as this group.
		scrollPane.setSize( width, height );
	}



	public void setVertical( boolean vertical ) {
		this.vertical = vertical;
		if ( vertical ) scrollPane.b( true, false );
		else            scrollPane.b( false, true );
	}



	public void goToPage( int page ) {
		// Laid out first: a pane not yet drawn has no scroll range and would clamp the offset to 0.
		scrollPane.S();
		// Page 1 maps to offset 0 and page 3 to 2 * pageSize. No bounds are checked here.
		if ( vertical ) scrollPane.n( ( page - 1 ) * pageSize ) ;
		else            scrollPane.m( ( page - 1 ) * pageSize ) ;
	}



	public void setContent( Actor content ) {
		scrollPane.e( content );
	}



	public void setPageSize( float pageSize ) {
		this.pageSize = pageSize;
	}



}
