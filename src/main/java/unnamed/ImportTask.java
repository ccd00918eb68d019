package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Computes the checksums of files in the background (the names under which imported photos and
 * assets are stored); the list, in file order, goes to the callback. A file that cannot be read
 * gets a null checksum. Kind 1 runs for an asset sync, whose callback is a follow-up action.
 */
public final class ImportTask extends AsyncTask<File, Void, List<String>> {
    public final int kind;
    public Object callback;

    public ImportTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected List<String> doInBackground(File... files) {
        final List<String> checksums = new ArrayList<>();
        for (File file : files) {
            String checksum;
            try {
                checksum = PhotoRepository.checksumOf(file);
            } catch (Exception e) {
                AppUtils3.recordException(e);
                checksum = null;
            }
            checksums.add(checksum);
        }
        return checksums;
    }

    @Override
    protected void onPostExecute(List<String> checksums) {
        ChallengeDetailHost.deliver(callback, checksums);
    }
}
