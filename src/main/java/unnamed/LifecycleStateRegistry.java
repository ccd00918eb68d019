package unnamed;
public class LifecycleStateRegistry {
}
