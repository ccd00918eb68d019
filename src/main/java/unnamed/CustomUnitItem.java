package unnamed;

/**
 * What the custom unit row shows: the unit typed so far (title), the hint (description) and
 * whether the custom unit is the chosen one (enabled).
 */
public final class CustomUnitItem {
    public boolean enabled;
    public String title;
    public String description;
}
