/*
 * Reads typed game options from a raw map and falls back to caller-supplied defaults when a key is
 * absent.
 */
package lv.telvarel.game.ai;

import java.util.Map;

/**
 * Game options.
 */
public class GameOptions {
	public static String allowExchangeKey = "allow_exchange_figures";
	public static String pathLimitKey = "too_long_path_to_follow";
	
	Map values;
	
	public GameOptions(Map values)
	{
		this.values = values;		
	}
	
	/**
	 * A present key whose value is not a Boolean throws ClassCastException.
	 */
	private Boolean readBoolean(String key, Boolean defaultValue)
	{
		if (values.containsKey(key))
		{
			return (Boolean)values.get(key);
		}
		return defaultValue;	
	}
	
	private Integer readInteger(String key, Integer defaultValue)
	{
		if (values.containsKey(key))
		{
			return (Integer)values.get(key);
		}
		return defaultValue;	
	}

	public boolean allowExchangeFigures() {
		return readBoolean(allowExchangeKey, false);
	}

	/**
	 * defaultLimit is returned only when the key is absent.
	 */
	public int pathLimit(int defaultLimit) {
		return readInteger(pathLimitKey, defaultLimit);
	}
}
