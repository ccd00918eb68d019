package unnamed;

// SKEL
public class ResultMessage {
}
