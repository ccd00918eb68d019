package unnamed;

/** A factory of the type descriptions of some message classes: canHandle says which, infoFor gives one. */
public interface InfoFactory {
    boolean canHandle(Class messageType);

    TypeInfo infoFor(Class messageType);
}
