package unnamed;
public class ActionModeWrapper {
}
