package unnamed;
public class OffsetNode {
}
