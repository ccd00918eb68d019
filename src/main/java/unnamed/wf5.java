package unnamed;

/** The future of an asynchronous log task. */
public final class wf5 extends o0 {
}
