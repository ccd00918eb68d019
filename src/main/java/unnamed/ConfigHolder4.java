/*
 * Holds a final config spec alongside a mutable callback field that starts out null.
 */
package unnamed;

public final class ConfigHolder4 {
	public ConfigCallback callback;
	public final ConfigSpec config;

	public ConfigHolder4(ConfigSpec config) {
		this.config = config;
	}
}
