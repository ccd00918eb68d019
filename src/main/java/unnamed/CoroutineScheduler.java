package unnamed;
public class CoroutineScheduler {
}
