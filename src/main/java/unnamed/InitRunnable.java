package unnamed;
public class InitRunnable {
}
