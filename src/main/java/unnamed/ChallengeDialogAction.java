package unnamed;

/** An action of a challenge dialog, run against the challenge screen component that showed it. */
public final class ChallengeDialogAction {
    public final MultiComponent component;

    public ChallengeDialogAction(MultiComponent component) {
        this.component = component;
    }
}
