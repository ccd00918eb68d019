package unnamed;

/** The rollouts a crash report carries (Crashlytics' RolloutsState); RolloutsStateImpl holds the list. */
public abstract class RolloutsStateBase {
}
