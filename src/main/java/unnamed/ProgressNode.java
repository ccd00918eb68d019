package unnamed;
public class ProgressNode {
}
