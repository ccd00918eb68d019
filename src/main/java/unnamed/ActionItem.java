package unnamed;

/**
 * One entry of an action list (e.g. the actions offered for a weight entry: set as goal start,
 * add a measurement, add a photo): its id, texts, icon, colours and what a click does.
 * EMPTY keeps a slot's space without showing anything.
 */
public final class ActionItem {
    public static final ActionItem EMPTY = new ActionItem();

    public int id;
    /** What the action works on (e.g. the weight entry). */
    public Object payload;
    public Object extra;
    public int titleRes;
    public int iconRes;
    public int gradientStartColor;
    public int gradientEndColor;
    public int flags;
    public String title;
    public String description;
    public boolean clickable;
    /** Runs when the row is clicked (an ItemAction). */
    public Object action;
}
