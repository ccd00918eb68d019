package unnamed;

// SKELETON
public class SourceNode {
}
