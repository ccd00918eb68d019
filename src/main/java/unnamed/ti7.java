package unnamed;

/** A transaction waiting to run. */
public class ti7 {
}
