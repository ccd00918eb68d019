/*
 * Creates a ConstructorRef for the given class and passes on any NoSuchMethodException from the
 * superclass constructor.
 */
package unnamed;

public final class ClassConstructorRef extends ConstructorRef {

    public ClassConstructorRef(Class type) throws NoSuchMethodException {
        super(type);
    }

}
