package unnamed;
public class ScopeState {
}
