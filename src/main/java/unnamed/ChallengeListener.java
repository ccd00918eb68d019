package unnamed;

/** Modules key of the listener told about challenge changes (bound to CompositeHandler). */
public interface ChallengeListener {
}
