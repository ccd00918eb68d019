package unnamed;

/** Module key of the use case that loads the challenge templates of the main screen. */
public interface GetTemplatesMainUseCase {
}
