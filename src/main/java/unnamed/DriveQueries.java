package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Drive look-ups of the photo sync: files by query, a checksum in a folder, folders by name.
 */
public final class DriveQueries {
    public static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    private DriveQueries() {
    }

    /** Files of the app data space that match the query. */
    public static List<DriveFile> queryFiles(DriveClient client, String query) throws IOException {
        return new DriveFiles(client).list()
                .setAppDataSpace()
                .setFields("files(id, name, parents)")
                .setQuery(query)
                .execute()
                .getFiles();
    }

    /** Whether the folder holds a file with that name (assets are named by checksum). */
    public static boolean isFileInCloud(DriveClient client, String folderId, String name) throws IOException {
        return !queryFiles(client, "'" + folderId + "' in parents and name = '" + name + "'").isEmpty();
    }

    public static boolean fileExists(DriveClient client, String folderId, String name) throws IOException {
        return isFileInCloud(client, folderId, name);
    }

    /** Id of the folder with that name in the parent, created when there is none. */
    public static String getOrCreateFolder(DriveClient client, String parentId, String name) throws IOException {
        List<DriveFile> folders = queryFiles(client, "'" + parentId + "' in parents and mimeType = '"
                + FOLDER_MIME_TYPE + "' and name = '" + name + "'");
        if (!folders.isEmpty()) {
            return folders.get(0).getId();
        }
        DriveFile folder = new DriveFile();
        folder.setName(name);
        folder.setMimeType(FOLDER_MIME_TYPE);
        folder.setParents(Collections.singletonList(parentId));
        return new DriveFiles(client).create(folder, null).execute().getId();
    }
}
