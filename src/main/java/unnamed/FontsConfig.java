package unnamed;

/** The font named for one platform in a paywall's app config (a Google font, a downloadable one, ...). */
public interface FontsConfig {
}
