package unnamed;
public class LifecycleBackHandler {
}
