package unnamed;

/** A function object that hands its call on to another one. */
public class DelegatingLambda {
}
