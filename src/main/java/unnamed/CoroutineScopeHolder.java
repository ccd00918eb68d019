package unnamed;
public class CoroutineScopeHolder {
}
