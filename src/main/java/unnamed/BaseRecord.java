package unnamed;

/**
 * Adds no members; it only introduces a subtype of BaseWidgetProvider.
 */
public abstract class BaseRecord extends BaseWidgetProvider {}
