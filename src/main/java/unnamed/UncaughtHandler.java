package unnamed;
public class UncaughtHandler {
}
