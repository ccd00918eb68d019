package unnamed;
public class ContinuationOwner {
}
