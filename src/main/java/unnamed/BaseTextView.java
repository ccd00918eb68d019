package unnamed;
public class BaseTextView {
}
