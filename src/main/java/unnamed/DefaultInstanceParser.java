package unnamed;
public class DefaultInstanceParser {
}
