package unnamed;
public class ObserverMethod {
}
