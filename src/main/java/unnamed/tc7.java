package unnamed;

/** Window insets as seen by an insets-animation callback: {@code a} is the insets' implementation. */
public class tc7 {
    public final WindowInsetsImpl a;

    public tc7(WindowInsetsImpl a) {
        this.a = a;
    }
}
