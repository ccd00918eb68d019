package unnamed;

/** What a background task needs before it may run. */
public class lh8 {
}
