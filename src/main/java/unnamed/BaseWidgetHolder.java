package unnamed;

/**
 * Declares nothing of its own; all behaviour comes from BaseWidgetProviderBase.
 */
public abstract class BaseWidgetHolder extends BaseWidgetProviderBase {
}
