package unnamed;

// SKEL
public class InputProcessingInput {
}
