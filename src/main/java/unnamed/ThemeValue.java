package unnamed;

/** A value of a paywall theme property (e.g. a colour in ColorValue). */
public interface ThemeValue {
}
