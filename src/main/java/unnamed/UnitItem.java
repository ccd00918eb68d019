package unnamed;

/** What a predefined unit row shows: the unit's name, its symbol and whether it is chosen. */
public final class UnitItem {
    public boolean checked;
    public String name;
    public String unit;
}
