package unnamed;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Background work on the user's Google Drive app data. Kind 5 lists the backups (files tagged
 * app_file_type=backup), newest first, each with the metadata stored in its description, and hands
 * them to the callback on the main thread; a failure goes to the callback instead.
 */
public final class AsyncJob extends AsyncTask<Void, Void, List> {
    public final int kind;
    public Object input;
    public DriveClient client;
    public RestoreTaskCallback callback;
    public Exception error;

    public AsyncJob(int kind) {
        this.kind = kind;
    }

    @Override
    protected List doInBackground(Void... params) {
        try {
            final var request = new FilesListRequest(client);
            request.setNewestFirst();
            request.setAppDataSpace();
            request.setFields("nextPageToken, files(id, createdTime, size, description)");
            request.setQuery("'appDataFolder' in parents and appProperties has { key='app_file_type' and value='backup' }");
            request.setPageSize(1000);
            final var entries = new ArrayList<BackupEntry>();
            for (Object item : request.execute().getFiles()) {
                final var file = (DriveFile) item;
                final var entry = new BackupEntry();
                entry.fileId = file.getId();
                entry.metadata = BackupMetadata.fromJson(new JSONObject(file.getDescription()));
                entry.createdTime = file.getCreatedTime() == null ? 0L : file.getCreatedTime().value;
                entry.size = file.getSize() == null ? 0L : file.getSize();
                entries.add(entry);
            }
            return entries;
        } catch (Exception e) {
            error = e;
            cancel(true);
            return null;
        }
    }

    @Override
    protected void onPostExecute(List entries) {
        callback.onSuccess(entries);
    }

    @Override
    protected void onCancelled() {
        callback.onFailure(error);
    }
}
