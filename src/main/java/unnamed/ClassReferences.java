package unnamed;

/** The class objects the code refers to by type. */
public final class ClassReferences {

    private ClassReferences() {
    }

    /** The class itself (it answers getSimpleName and the like). */
    public static Class getOrCreateKotlinClass(Class javaClass) {
        return javaClass;
    }

    /** The class, printed by its name. */
    public static Class of(Class javaClass) {
        return javaClass;
    }
}
