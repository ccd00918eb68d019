package unnamed;

/**
 * One choice of a picker sheet: its value (a number, a gender, ...), its label and how its row is
 * drawn.
 */
public final class PickerItem {
    public int viewType;
    public int type;
    public Object value;
    public String label;
    public int iconRes;
    public int textColor;
    public int backgroundColor;
    public int badgeCount;
    public int position;
    public int marginTop;
    public int marginBottom;
    public int marginStart;
    public int marginEnd;
    public int elevation;
}
