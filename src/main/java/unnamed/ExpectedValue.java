package unnamed;
public class ExpectedValue {
}
