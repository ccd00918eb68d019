package unnamed;

/** Gives the class of the values it produces. */
public interface TypeAdapterProvider {
    Class getValueClass();
}
