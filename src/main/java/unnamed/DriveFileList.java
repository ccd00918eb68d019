/*
 * One page of Drive listing results: the files found and the token for the following page.
 */
package unnamed;

import java.util.List;

/**
 * One page of a Drive file listing.
 */
public final class DriveFileList {
    public final List<DriveFile> files;
    public final String nextPageToken;

    public DriveFileList(List<DriveFile> files, String nextPageToken) {
        this.files = files;
        this.nextPageToken = nextPageToken;
    }

    /**
     * queryFiles reads only this list and never passes the token back, so it sees only the first
     * page.
     */
    public List<DriveFile> getFiles() {
        return files;
    }
}
