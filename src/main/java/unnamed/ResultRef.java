package unnamed;
public class ResultRef {
}
