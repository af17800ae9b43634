package lv.telvarel.game.levelselect;

public interface LevelSelectListener {
	/**
	 * called when a level button is tapped
	 */
	public void onLevelSelected( int slot, LevelButton.LevelState state );
}
