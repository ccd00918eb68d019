package unnamed;

// SKEL
public class ConverterState {
}
