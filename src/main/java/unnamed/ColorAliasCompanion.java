package unnamed;

/** The companion object of ColorAlias. */
public final class ColorAliasCompanion {
}
