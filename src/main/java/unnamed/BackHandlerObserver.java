package unnamed;
public class BackHandlerObserver {
}
