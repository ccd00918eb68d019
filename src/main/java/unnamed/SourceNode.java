package unnamed;

/** A node bound to one slider state; listener is told when the state changes. */
public class SourceNode extends ModifierState {
    public SliderState state;
    public boolean enabled;
    public ActionWrapper listener;
}
