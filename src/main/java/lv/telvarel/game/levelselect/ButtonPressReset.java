/*
 * Runnable that puts the owning level button's image back to its listener's up drawable once a
 * press ends.
 */
package lv.telvarel.game.levelselect;

/**
 * Resets button down looks;
 *
 */
class ButtonPressReset implements Runnable {
	final LevelButton.LevelButtonListener listener;

	ButtonPressReset(LevelButton.LevelButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.owner.levelImage.setDrawable( listener.upDrawable );
	}
}
