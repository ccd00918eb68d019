package unnamed;
public class TextValue {
}
