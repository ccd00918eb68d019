package unnamed;

// SKEL
public class ErrorNotifier {
}
