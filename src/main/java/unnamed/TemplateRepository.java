package unnamed;

/** Module key of the repository of challenge templates. */
public interface TemplateRepository {
}
