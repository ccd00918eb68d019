package unnamed;

/** Where a click on a colour label came from (not kept by the click dispatcher). */
public interface ClickSource {
}
