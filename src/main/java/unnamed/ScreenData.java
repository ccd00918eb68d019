package unnamed;

import java.io.Serializable;

/** Data passed to the split-goal screen. */
public class ScreenData implements Serializable {
}
