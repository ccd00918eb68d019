package unnamed;

/** Base of the value holders; subclasses narrow equals to their own type. */
public abstract class BaseValueHolder {
}
