package unnamed;

/** The outcome of an operation (play-services Result): its status says whether it succeeded. */
public interface OperationResult {
}
