package unnamed;

// SKEL
public abstract class FunctionBase {
}
