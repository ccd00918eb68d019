package unnamed;

/**
 * Adds no members; it only introduces a subtype of BaseWidgetProviderBase.
 */
public abstract class BaseRecord extends BaseWidgetProviderBase {}
