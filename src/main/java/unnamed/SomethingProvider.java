package unnamed;

// SKEL
public class SomethingProvider {
}
