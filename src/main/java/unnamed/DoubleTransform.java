package unnamed;

/** A function of one double, e.g. a colour space's transfer curve. */
public interface DoubleTransform {
    double evaluate(double value);
}
