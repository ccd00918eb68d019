package unnamed;

// SKEL
public class Calculator {
}
