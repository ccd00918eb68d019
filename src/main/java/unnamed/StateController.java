package unnamed;
public class StateController {
}
