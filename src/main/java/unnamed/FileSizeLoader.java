/*
 * For each top-level entry of the app's files directory, counts how many items
 * AndroidUtils.collectFiles gathers under it and returns a list of name and count pairs.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public class FileSizeLoader implements CallableTask {
    public final PurchaseConsumer source;

    public FileSizeLoader(PurchaseConsumer source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        ArrayList result = new ArrayList();
        File[] files = this.source.context.getFilesDir().listFiles();
        // listFiles gives null when the directory cannot be listed, and the result is then an
        // empty list.
        if (files != null) {
            for (File file : files) {
                ArrayList collected = new ArrayList();
                AndroidUtils.collectFiles(file, collected);
                result.add(new Pair2(file.getName(), Integer.valueOf(collected.size())));
            }
        }
        return result;
    }
}
