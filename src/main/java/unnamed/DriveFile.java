/*
 * Mutable Drive file metadata with getter and setter pairs, where each setter returns this so
 * calls can be chained. Fields that are never set stay null. DriveQueries fills name, MIME type
 * and parents to create a folder, and reads id from list results.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Metadata of one Drive file: sent with create, and read back from list results.
 */
public final class DriveFile implements RequestContent {
    private String id;
    private String name;
    private String description;
    private String mimeType;
    /**
     * Holds the ids of the folders that contain the file. getOrCreateFolder sets a single parent
     * id, so the new folder is created inside that parent.
     */
    private List<String> parents;
    /**
     * In the Drive API, appProperties are visible only to the app that set them, while properties
     * below are visible to every app.
     */
    private Map<String, String> appProperties;
    private Map<String, String> properties;
    /**
     * Wrapped in DriveDateTime, which holds milliseconds since the epoch.
     */
    private DriveDateTime createdTime;
    /**
     * Boxed, so an absent size stays null instead of reading as zero.
     */
    private Long size;

    public String getId() {
        return id;
    }

    /**
     * Returns this so one expression can set several fields, for example new
     * DriveFile().setName(n).setMimeType(m).
     */
    public DriveFile setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DriveFile setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public DriveFile setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public DriveFile setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public List<String> getParents() {
        return parents;
    }

    public DriveFile setParents(List<String> parents) {
        this.parents = parents;
        return this;
    }

    public Map<String, String> getAppProperties() {
        return appProperties;
    }

    public DriveFile setAppProperties(Map<String, String> appProperties) {
        this.appProperties = appProperties;
        return this;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public DriveFile setProperties(Map<String, String> properties) {
        this.properties = properties;
        return this;
    }

    public DriveDateTime getCreatedTime() {
        return createdTime;
    }

    public DriveFile setCreatedTime(DriveDateTime createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public DriveFile setSize(Long size) {
        this.size = size;
        return this;
    }
}
