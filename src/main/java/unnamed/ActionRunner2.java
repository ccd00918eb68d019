/*
 * Runs one stored Transformer4 when executed by passing null to its transform method; the mode set
 * at construction picks a switch branch, and each branch, including the default for values other
 * than 0 and 1, makes that same call.
 */
package unnamed;

public final class ActionRunner2 implements Runnable {
    public final int mode;
    public final Transformer4 target;

    public ActionRunner2(Transformer4 transformer4, int i) {
        this.mode = i;
        this.target = transformer4;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Transformer4 transformer4 = this.target;
        switch (i) {
            case 0:
                transformer4.transform(null);
                return;
            case 1:
                transformer4.transform(null);
                return;
            default:
                transformer4.transform(null);
                return;
        }
    }
}
