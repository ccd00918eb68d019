package unnamed;

/** Owns a lifecycle that observers can follow. */
public class SomethingProvider {
}
