package unnamed;
public class StateProvider {
}
