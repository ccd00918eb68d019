package unnamed;

// SKEL
public class ValueState {
}
