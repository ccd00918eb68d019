package unnamed;

/** A value of a read-only config map (a JSON element of a configuration section). */
public interface ConfigValue {
}
