package unnamed;

/** Registry of the views an autofill binding (DependencyHolder) reports to the autofill manager. */
public class AutofillRegistry {
    public final java.util.LinkedHashMap<Integer, Object> views = new java.util.LinkedHashMap<>();
}
