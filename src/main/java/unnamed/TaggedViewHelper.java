package unnamed;

/** Applies window insets to a view (API 30 and above), tagged by kind. */
public final class TaggedViewHelper {
    public final int kind;
    public android.view.View view;

    public TaggedViewHelper(int kind, android.view.View view) {
        this.kind = kind;
        this.view = view;
    }
}
