package unnamed;

// SKEL
public class ScriptMap {
}
