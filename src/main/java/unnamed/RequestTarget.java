package unnamed;

// SKEL
public class RequestTarget {
}
