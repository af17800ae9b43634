/*
 * Both lists come from Arrays.asList, so they have a fixed size: add or remove throws
 * UnsupportedOperationException. set can still change an entry, and every reader would then see
 * the change.
 */
package lv.telvarel.game.screen.promo.config;

import java.util.Arrays;
import java.util.List;

/**
 * Level numbers after which NextLevelListener shows an interstitial or asks for a rating.
 * Nine levels make one episode, so the interstitial comes at the end of episodes 1 to 4.
 */
public class AdSchedule {

    public static final List<Integer> interstitialLevels = Arrays.asList(9, 18, 27, 36);

    public static final List<Integer> rateLevels = Arrays.asList(5);
}
