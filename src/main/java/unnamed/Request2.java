package unnamed;

// SKEL
public class Request2 {
}
