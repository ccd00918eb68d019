package unnamed;
public class DoubleFlag {
}
