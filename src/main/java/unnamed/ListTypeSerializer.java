package unnamed;

// SKEL
public class ListTypeSerializer {
}
