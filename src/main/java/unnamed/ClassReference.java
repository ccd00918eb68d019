package unnamed;

/** A reference to a class (Kotlin's KClass): its qualified name, null for local or anonymous classes. */
public interface ClassReference {
    String getQualifiedName();
}
