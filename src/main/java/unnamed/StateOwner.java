package unnamed;
public class StateOwner {
}
