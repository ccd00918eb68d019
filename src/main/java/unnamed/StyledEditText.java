package unnamed;
public class StyledEditText {
}
