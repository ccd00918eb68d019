/*
 * Holds one shared SwitchableFactory built with the default serializer type index.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final SwitchableFactory defaultConfig = new SwitchableFactory(1, SerializerTypeIndex.DEFAULT_TYPE);
}
