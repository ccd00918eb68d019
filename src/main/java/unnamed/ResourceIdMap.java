package unnamed;

// SKEL
public class ResourceIdMap {
}
