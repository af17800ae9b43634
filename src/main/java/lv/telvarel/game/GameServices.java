package lv.telvarel.game;

/**
 * Combines every platform interface into the one type that GameApp.getServices returns.
 */
public interface GameServices extends AdService, BackendService, MultiplayerService, PlatformActions, AnalyticsService {

    void requestRateApp();

    void openPlayStore(String id);

}
