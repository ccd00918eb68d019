package unnamed;

// SKEL
public abstract class AbstractLambda {
}
