package unnamed;
public class FloatRange {
}
