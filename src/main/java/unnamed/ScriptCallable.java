package unnamed;

// SKEL
public class ScriptCallable {
}
