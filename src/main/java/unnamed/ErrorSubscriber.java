package unnamed;
public class ErrorSubscriber {
}
