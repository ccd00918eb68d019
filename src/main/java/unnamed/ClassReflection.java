package unnamed;

/** Class references (Kotlin KClass) of Java classes, used as view-model and serializer keys. */
public final class ClassReflection {
    private ClassReflection() {
    }

    public static ModelClassKey getKotlinClass(Class type) {
        return new ModelClassKey(type);
    }

    public static ModelClassKey getClassReference(Class type) {
        return new ModelClassKey(type);
    }
}
