/*
 * Analytics calls for purchases, events, screen views and per-user state snapshots; the logging
 * implementation prints each one.
 */
package lv.telvarel.game;

import lv.telvarel.game.battle2.GameStateSnapshot;

public interface AnalyticsService {
    public void trackPurchase(String sku, Double price, Integer quantity);
    public void trackEvent(String category, String action, String label);
    public void trackScreen(String screenName);

    public void submitSnapshot(String userId, GameStateSnapshot state);
}
