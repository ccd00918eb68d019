package unnamed;

/** A process: its id and name. */
public final class ProcessEntry {
    public final int pid;
    public final String name;

    public ProcessEntry(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }
}
