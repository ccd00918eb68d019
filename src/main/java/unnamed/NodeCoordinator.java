package unnamed;

/** Measures and places a layout node through its modifier chain. */
public class NodeCoordinator {
    public boolean attached = true;

    public void detach(boolean keepState) {
        attached = false;
    }
}
