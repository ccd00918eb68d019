package unnamed;
public class StyledTextView {
}
