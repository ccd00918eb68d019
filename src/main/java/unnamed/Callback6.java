package unnamed;

/** A function without arguments that returns a value; callers also say call or run. */
public interface Callback6 {
    Object invoke();

    default Object call() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }
}
