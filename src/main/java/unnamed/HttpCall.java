package unnamed;

// SKEL
public class HttpCall {
}
