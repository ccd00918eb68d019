package unnamed;

/** A variant that belongs to no screen (its owner scope is null). */
public abstract class UnscopedVariant extends AppUtils2 {
}
