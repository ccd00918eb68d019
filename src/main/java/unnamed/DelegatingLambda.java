package unnamed;

// SKEL
public class DelegatingLambda {
}
