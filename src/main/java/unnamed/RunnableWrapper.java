package unnamed;

// SKEL
public class RunnableWrapper {
}
