/*
 * Groups the game's achievements into two enums, one for progress through levels and episodes and
 * one for events inside a battle. Each constant stores an opaque token string, exposed through the
 * shared getToken contract, and a resource name.
 */
package lv.telvarel.game.battle2;

public interface Achievement {

	public static enum ProgressAchievement implements Achievement {		
		ALL_LEVELS_PASSED ("CgkI9YHEzIAZEAIQAg", "grp.all_levels"),
		DRAW ("CgkI9YHEzIAZEAIQCQ", "grp.draw2"),
		CRUSHER ("CgkI9YHEzIAZEAIQCw", "grp.crusher"),
		NOVICE_MINER ("CgkI9YHEzIAZEAIQDQ", "grp.novice_miner"),
		ADVANCED_MINER ("CgkI9YHEzIAZEAIQDg", "grp.advanced_miner"),
		POWERFUL_MINER ("CgkI9YHEzIAZEAIQDw", "grp.powerful_miner"),
		NOVICE_MINESWEEPER ("CgkI9YHEzIAZEAIQEA", "grp.novice_minesweeper"),
		ADVANCED_MINESWEEPER ("CgkI9YHEzIAZEAIQEQ", "grp.advanced_minesweeper"),
		POWERFUL_MINESWEEPER ("CgkI9YHEzIAZEAIQEg", "grp.powerful_minesweeper"),
		EPISODE_1_FINISHED ("CgkI9YHEzIAZEAIQFA", "---"),
		EPISODE_2_FINISHED ("CgkI9YHEzIAZEAIQFQ", "---"),
		EPISODE_3_FINISHED ("CgkI9YHEzIAZEAIQFg", "---"),
		EPISODE_4_FINISHED ("CgkI9YHEzIAZEAIQFw", "---");
		
		/**
		 * Fixed per constant at construction; getToken returns it unchanged.
		 */
		String token;
		String resourceName;

		ProgressAchievement(String token, String resName) {
			this.token = token;
			resourceName = resName;
		}
		
		@Override
		public String getToken() {
			return token;
		}
	}

	/**
	 * Battle achievements use the same token and resource-name layout as ProgressAchievement.
	 */
	public static enum BattleAchievement implements Achievement {
		ALL_ENEMY_SHIPS_BEATEN ("CgkI9YHEzIAZEAIQBQ", "grp.all_enemy_ships_beaten"),
		STALEMATE ("CgkI9YHEzIAZEAIQBg", "grp.stalemate"),
		FIVE_WINS("CgkI9YHEzIAZEAIQAw", "grp.five_wins"),
		TWENTY_GAMES_PLAYED ("CgkI9YHEzIAZEAIQBA", "grp.twenty_played"),
		POWERFUL_PATROL_SHIP ("CgkI9YHEzIAZEAIQDA", "grp.pwerful_patrol"),
		WON_WITH_ONE_SHIP ("CgkI9YHEzIAZEAIQBw", "grp.won_with_one_ship"),
		ALL_MINES_DESTROYED ("CgkI9YHEzIAZEAIQCA", "grp.all_mines_destroyed"),
		DID_NOT_LOOSE_A_SHIP ("CgkI9YHEzIAZEAIQCg", "grp.noships_lost");
		
		String token;
		String resourceName;

		BattleAchievement(String token, String res) {
			this.token = token;
			resourceName = res;
		}
		
		@Override
		public String getToken() {
			return token;
		}
	}

	/**
	 * Both enums answer with their own stored token, so callers can treat either kind of
	 * achievement alike.
	 */
	public String getToken();
}
