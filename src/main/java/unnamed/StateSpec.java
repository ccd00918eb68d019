package unnamed;
public class StateSpec {
}
