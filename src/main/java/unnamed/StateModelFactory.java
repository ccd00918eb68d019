package unnamed;
public class StateModelFactory {
}
