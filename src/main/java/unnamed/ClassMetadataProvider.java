/*
 * Model factory that builds a BaseViewModel by reflection through the class's declared no-argument
 * constructor; all three entry points funnel into forClass.
 */
package unnamed;

public class ClassMetadataProvider implements ModelFactory {

    public static ClassMetadataProvider instance;

    @Override
    public BaseViewModel forClass(Class modelClass) {
        try {
            // A missing constructor, a constructor that throws, or an abstract class all surface
            // as a ReflectiveOperationException, which is rethrown unchecked with the class in the
            // message.
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /**
     * Options are ignored; every lookup path ends in the class's no-argument constructor.
     */
    @Override
    public BaseViewModel forClassWithOptions(Class modelClass, CreationOptions options) {
        return forClass(modelClass);
    }

    @Override
    public final BaseViewModel forType(ModelClassKey modelType, CreationOptions options) {
        return forClassWithOptions(modelType.type, options);
    }
}
