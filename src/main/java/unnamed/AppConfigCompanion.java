package unnamed;

/** The companion object of AppConfig. */
public final class AppConfigCompanion {
}
