package lv.telvarel.game;

public interface RewardedVideoListener {
    void onLoaded();

    void onClosed();
}
