package unnamed;

/** A node bound to one slider state; listener is told when the state changes. */
public class SourceNode {
    public Object state;
    public boolean enabled;
    public ActionWrapper listener;
}
