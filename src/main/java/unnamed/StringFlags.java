package unnamed;
public class StringFlags {
}
