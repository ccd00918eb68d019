package unnamed;

// SKELETON
public class RelationLoader {
}
