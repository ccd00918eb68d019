package unnamed;

// SKEL
public class ConstantState {
}
