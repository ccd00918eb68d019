package unnamed;

/** A step that is left only after the user has answered a system prompt (notification permission). */
public interface ConfirmationStep {
}
