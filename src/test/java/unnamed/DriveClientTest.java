/*
 * Exercises the Drive request classes against files kept in a per-test temporary folder. setUp
 * stores that folder's path in the system property named by LocalDriveService.DIR_PROPERTY and
 * then builds the client. The first test uploads two backups, with their metadata in the file
 * descriptions. It lists them newest first, downloads the older one and deletes it. The second
 * test creates folders through DriveQueries and finds a file by name inside one of them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DriveClientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DriveClient client;

    @Before
    public void setUp() throws Exception {
        // The TemporaryFolder rule gives each test a new folder, so files from one test are never
        // listed in another.
        System.setProperty(LocalDriveService.DIR_PROPERTY, folder.newFolder("drive").getPath());
        client = new DriveClient(new DriveServiceBuilder(null, "https://www.googleapis.com/", null, "user@example.com"));
    }

    @Test
    public void uploadedBackupIsListedNewestFirstAndReadBack() throws Exception {
        // Two backups with distinct timestamps are uploaded oldest first, so the newest-first
        // listing has to reverse them.
        for (long timestamp : new long[]{1000L, 2000L}) {
            BackupMetadata metadata = new BackupMetadata();
            metadata.timestamp = timestamp;
            File file = folder.newFile("backup" + timestamp + ".json");
            try (FileWriter writer = new FileWriter(file)) {
                // The file body wraps the metadata JSON under the key "metadata", which the
                // download check reads back.
                writer.write("{\"metadata\":" + metadata.toJson() + "}");
            }
            DriveFile driveFile = new DriveFile();
            driveFile.setName(String.valueOf(timestamp));
            driveFile.setDescription(metadata.toJson().toString());
            driveFile.setParents(Collections.singletonList("appDataFolder"));
            driveFile.setAppProperties(Collections.singletonMap("app_file_type", "backup"));
            new DriveFiles(client).create(driveFile, new FileContent(file, "application/json")).execute();
        }

        FilesListRequest request = new FilesListRequest(client);
        request.setNewestFirst();
        request.setAppDataSpace();
        // The query excludes folders by mime type, so only the two uploaded files match.
        request.setQuery("'appDataFolder' in parents and mimeType != 'application/vnd.google-apps.folder'");
        List<DriveFile> files = request.execute().getFiles();
        assertEquals(2, files.size());
        assertEquals("2000", files.get(0).getName());
        // The description holds the metadata JSON, so the listing alone gives each backup's
        // timestamp without a download.
        assertEquals(2000L, BackupMetadata.fromJson(new JSONObject(files.get(0).getDescription())).timestamp);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // After newest-first ordering, files.get(1) is the older backup, whose timestamp is 1000.
        new DriveFileDownload(new DriveFiles(client), files.get(1).getId()).download(stream);
        assertEquals(1000L, new JSONObject(stream.toString("UTF-8")).getJSONObject("metadata").getLong("timestamp"));

        new DeleteFileRequest(new DriveFiles(client), files.get(1).getId()).execute();
        // Running the same request object again lists only the remaining backup.
        assertEquals(1, request.execute().getFiles().size());
    }

    @Test
    public void photoFoldersAreCreatedOnceAndFilesFoundByChecksum() throws Exception {
        String assets = DriveQueries.getOrCreateFolder(client, "appDataFolder", "assets");
        // A second call with the same parent and name must return the same id instead of creating
        // another folder.
        assertEquals(assets, DriveQueries.getOrCreateFolder(client, "appDataFolder", "assets"));
        String month = DriveQueries.getOrCreateFolder(client, assets, "05");
        // isFileInCloud looks for the given name inside the given folder, and nothing is stored
        // there yet.
        assertFalse(DriveQueries.isFileInCloud(client, month, "abc123"));

        DriveFile photo = new DriveFile();
        photo.setName("abc123");
        photo.setParents(Collections.singletonList(month));
        new DriveFiles(client).create(photo, new FileContent(folder.newFile("photo.jpg"), "image/jpeg")).execute();
        assertTrue(DriveQueries.isFileInCloud(client, month, "abc123"));
        // The folders themselves are not listed as backups.
        assertEquals(0, new FilesListRequest(client)
                .setQuery("'appDataFolder' in parents and mimeType != 'application/vnd.google-apps.folder'")
                .execute().getFiles().size());
    }
}
