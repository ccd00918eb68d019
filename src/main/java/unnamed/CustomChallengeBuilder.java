package unnamed;

/** Module key of the custom challenge in progress (bound to CustomChallengeBuilderImpl). */
public interface CustomChallengeBuilder {
}
