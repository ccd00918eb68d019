package unnamed;

/** A controller that can redraw what it controls. */
public interface BaseController {
    void refresh();
}
