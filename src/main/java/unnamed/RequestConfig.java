package unnamed;

// SKEL
public class RequestConfig {
}
