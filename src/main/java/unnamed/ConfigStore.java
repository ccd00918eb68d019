package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** Values fetched from remote config, by key; a key without a value is absent. */
public class ConfigStore implements LoadCallback {
    public final Map<ConfigKey, Object> values = new EnumMap<>(ConfigKey.class);
}
