package unnamed;

/** The card that invites the user to open the weight planner: title, text, button text, analytics source. */
public final class PlannerCardItem {
    /** No card: the goal is under way with a pace, so the tab shows the plan itself. */
    public static final PlannerCardItem EMPTY = new PlannerCardItem(null, null, null, null);

    public final CharSequence title;
    public final CharSequence text;
    public final String buttonText;
    public final String source;

    public PlannerCardItem(CharSequence title, CharSequence text, String buttonText, String source) {
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.source = source;
    }
}
