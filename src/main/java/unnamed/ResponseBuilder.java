package unnamed;

// SKEL
public class ResponseBuilder {
}
