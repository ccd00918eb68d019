package unnamed;
public class ProtoParser {
}
