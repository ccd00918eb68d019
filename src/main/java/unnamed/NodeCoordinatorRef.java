package unnamed;
public class NodeCoordinatorRef {
}
