/*
 * Builds a Drive files.list GET request. The constructor fixes the method, the "files" path and
 * the DriveFileList result type. Each setter fills one @ParamKey field and returns this, so calls
 * chain before execute.
 */
package unnamed;

import java.io.IOException;

/**
 * files.list of the Drive client.
 */
public final class FilesListRequest extends ParamSource {
    @ParamKey
    private String spaces;
    @ParamKey
    private String orderBy;
    @ParamKey
    private String fields;
    @ParamKey
    private String q;
    /**
     * Integer rather than int, so an unset page size stays null instead of 0.
     */
    @ParamKey
    private Integer pageSize;

    public FilesListRequest(DriveClient client) {
        super(client, "GET", "files", null, DriveFileList.class);
    }

    /** Lists the hidden application data folder rather than the user's files. */
    public FilesListRequest setAppDataSpace() {
        spaces = "appDataFolder";
        return this;
    }

    /** Newest files first. */
    public FilesListRequest setNewestFirst() {
        orderBy = "createdTime desc";
        return this;
    }

    public FilesListRequest setFields(String fields) {
        this.fields = fields;
        return this;
    }

    public FilesListRequest setQuery(String q) {
        this.q = q;
        return this;
    }

    public FilesListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public DriveFileList execute() throws IOException {
        // The cast matches the DriveFileList class passed to the parent constructor.
        return (DriveFileList) super.execute();
    }
}
