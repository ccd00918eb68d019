package unnamed;

/** The host view of a composed UI tree. */
public class Calculator {
}
