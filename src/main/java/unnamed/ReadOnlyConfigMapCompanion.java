package unnamed;

/** The companion object of ReadOnlyConfigMap. */
public final class ReadOnlyConfigMapCompanion {
}
