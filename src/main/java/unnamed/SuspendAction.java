package unnamed;

public interface SuspendAction {
    Object invoke(n72 collector, v11 continuation);
}
