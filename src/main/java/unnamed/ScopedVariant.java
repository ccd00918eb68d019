package unnamed;

/** A variant that belongs to a screen: ownerRef is the screen it is scoped to. */
public abstract class ScopedVariant extends AppUtils2 {
    public ActivityRef ownerRef;
}
