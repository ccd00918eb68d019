package unnamed;

// SKEL
public class IntSpan {
}
