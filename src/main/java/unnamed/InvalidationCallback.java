package unnamed;
public class InvalidationCallback {
}
