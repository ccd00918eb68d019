package unnamed;

/** Module key of the local store of challenge templates. */
public interface TemplateStore {
}
