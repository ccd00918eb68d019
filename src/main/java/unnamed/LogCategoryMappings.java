package unnamed;

/**
 * The table javac builds for a switch over LogCategory: the case number of each constant, indexed
 * by its ordinal. The cases follow the declaration order, so DEBUG is case 1 and AMAZON_ERROR 12.
 */
public final class LogCategoryMappings {
    public static final int[] $SwitchMap$unnamed$LogCategory;

    static {
        final var categories = LogCategory.values();
        $SwitchMap$unnamed$LogCategory = new int[categories.length];
        for (final var category : categories) {
            $SwitchMap$unnamed$LogCategory[category.ordinal()] = category.ordinal() + 1;
        }
    }
}
