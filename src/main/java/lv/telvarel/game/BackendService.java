package lv.telvarel.game;

/**
 * Key lookups; getServerValue returns a boxed Long, so a null result can occur.
 */
public interface BackendService {
    public Long getServerValue(String key);
    public String getServerUrl(String key);
}
