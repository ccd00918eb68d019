package unnamed;

/** Module key of the service that fetches challenge templates. */
public interface TemplateService {
}
