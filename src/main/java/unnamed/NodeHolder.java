package unnamed;
public class NodeHolder {
}
