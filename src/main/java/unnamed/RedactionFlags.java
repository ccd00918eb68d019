package unnamed;
public class RedactionFlags {
}
