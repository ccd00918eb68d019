package unnamed;

/** Holds window insets for an insets-animation callback. */
public class fc7 {
    public final tc7 insets;

    public fc7() {
        this(null);
    }

    public fc7(tc7 insets) {
        this.insets = insets;
    }
}
