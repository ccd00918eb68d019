package unnamed;

/**
 * Declares nothing of its own; all behaviour comes from BaseWidgetProvider.
 */
public abstract class BaseWidgetHolder extends BaseWidgetProvider {
}
