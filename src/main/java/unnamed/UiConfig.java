package unnamed;

/** The UI configuration of RevenueCat paywalls (shared fonts, colours and texts). */
public final class UiConfig {
}
