package lv.telvarel.game.levelselect;

class ScrollUnlocker implements Runnable {
	final LevelPager pager;

	ScrollUnlocker(LevelPager pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		// Scheduled by LevelPager.showPage 0.5 s after it passed false to the same call.
		pager.scroller.getScrollPane().setSmoothScrolling( true );
	}
}
