package unnamed;

import java.io.File;

/** The key of the purchase log, whose file goes with support exports. */
public interface ExtraFileProvider {
    File getExtraFile();
}
