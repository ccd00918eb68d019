package unnamed;

/** The card that invites the user to open the weight planner: title, text, button text, analytics source. */
public final class PlannerCardItem {
    public final String title;
    public final CharSequence text;
    public final String buttonText;
    public final String source;

    public PlannerCardItem(String title, CharSequence text, String buttonText, String source) {
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.source = source;
    }
}
