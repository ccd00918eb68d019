package unnamed;

// SKEL
public class MappedSource {
}
