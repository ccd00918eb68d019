package unnamed;

/** The options dialog of a challenge; its listener is told when it goes away. */
public final class ChallengeOptionsDialog {
    public final OptionsDismissListener listener;

    public ChallengeOptionsDialog(OptionsDismissListener listener) {
        this.listener = listener;
    }
}
