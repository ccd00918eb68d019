package unnamed;
public class InstanceParser {
}
