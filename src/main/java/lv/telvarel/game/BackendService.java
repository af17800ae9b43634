package lv.telvarel.game;

/**
 * Key lookups; getConfigValue returns a boxed Long, so a null result can occur.
 */
public interface BackendService {
    public Long getConfigValue(String key);
    public String getServerUrl(String key);
}
