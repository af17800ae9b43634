package lv.telvarel.game.levelselect;

public interface PageChangeListener {

	/**
	 * called when the current page changes
	 */
	public void onPageChanged( int page );
}
