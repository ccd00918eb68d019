package unnamed;

/** Makes a new, empty instance of the type a JSON adapter fills (Gson's ObjectConstructor). */
public interface InstanceFactory {
    Object createInstance();
}
