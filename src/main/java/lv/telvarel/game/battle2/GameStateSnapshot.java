/*
 * Copies current preference values into public fields at construction, so later preference changes
 * leave an existing snapshot as it was.
 */
package lv.telvarel.game.battle2;

import lv.telvarel.game.GameApp;

public class GameStateSnapshot {
   public boolean hasSave = GameApp.getPreferences().hasSavedGame();

   public int wallet = GameApp.getPreferences().getWallet();

   public int difficulty = GameApp.getPreferences().getDifficulty();

   public boolean vibrateOn = GameApp.getPreferences().isVibrationEnabled();

   public boolean hasHints = GameApp.getPreferences().getHintCount() > 0;

   public int unlockedLevels = countUnlockedLevels();

   public int lives = GameApp.getPreferences().getLives();

   public int moves = GameApp.getPreferences().getMoves();

   /**
    * Counts from level 1 upward and stops at the first locked level, capped at 45. With levels 1–3
    * unlocked, 4 locked and 5 unlocked, the result is 3.
    */
   private static int countUnlockedLevels() {
      int counter = 0;
      for (int i = 1; i <= 45; i++) {
         if (GameApp.getPreferences().isLevelUnlocked(i)) {
            counter = i;
         } else {
            break;
         }
      }
      return counter;
   }

}
