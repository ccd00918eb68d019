package unnamed;

// SKEL
public class ConverterWrapper {
}
