package unnamed;

/**
 * Adds nothing to ExportData and exists only as its own concrete type.
 */
public final class DefaultEncoder extends ExportData {}
