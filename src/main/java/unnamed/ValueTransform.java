package unnamed;

/** A function of one double, e.g. a colour space's transfer curve. */
public interface ValueTransform {
    double convert(double value);
}
