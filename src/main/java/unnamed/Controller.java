package unnamed;

/** Holds the runner that a click starts (e.g. a save). */
public class Controller {
    public final Runner runner;

    public Controller(Runner runner) {
        this.runner = runner;
    }

    public interface Runner {
        void execute();
    }
}
