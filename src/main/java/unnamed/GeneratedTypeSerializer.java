package unnamed;

// SKEL
public interface GeneratedTypeSerializer {
}
