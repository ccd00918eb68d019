package unnamed;

/** Turns a response body into the value a call returns (a Retrofit response converter). */
public interface Loader {
}
