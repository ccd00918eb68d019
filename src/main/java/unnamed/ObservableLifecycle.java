package unnamed;
public class ObservableLifecycle {
}
