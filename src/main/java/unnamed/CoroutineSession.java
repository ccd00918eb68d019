package unnamed;
public class CoroutineSession {
}
