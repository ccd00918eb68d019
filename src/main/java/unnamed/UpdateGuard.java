package unnamed;

/**
 * A back-press callback registration: what handles it (kind and owner) and whether it is enabled
 * (group). TaskCallback switches on kind: 0 an insets activity, others a ResultMapperTask.
 */
public class UpdateGuard {
    public int kind;
    public Object owner;
    public boolean group;
}
