package com.bradevan.data.entities.assets;

import unnamed.AppContextKey;

/**
 * The kinds of files (assets) the app keeps: photos, and UNKNOWN for a backup entry of a kind
 * this version does not know. Each kind has its id in the assets table, its name in backups and
 * on Drive, its folder on the device and on Drive, and its MIME type.
 */
public enum AssetType {
    PHOTO(1, "photo", "photos", "Photos", "image/jpeg"),
    UNKNOWN(0, "unknown", "unknown", "Unknown", "application/octet-stream");

    /** Other names the decompiled callers use for the photo kind. */
    public static final AssetType Feed = PHOTO;
    public static final AssetType C = PHOTO;

    /** Value of assets.type. */
    public final int dbTypeId;
    /** Name in the backup JSON. */
    public final String serializedName;
    /** Name in the Drive file's asset_type property. */
    public final String typeName;
    /** Directory under filesDir/assets. */
    public final String directoryName;
    /** Folder name on Drive. */
    public final String folderName;
    public final String mimeType;
    /** Modules key of the context whose files directory holds these assets. */
    public final Class moduleKey = AppContextKey.class;

    AssetType(int dbTypeId, String serializedName, String directoryName, String folderName, String mimeType) {
        this.dbTypeId = dbTypeId;
        this.serializedName = serializedName;
        this.typeName = serializedName;
        this.directoryName = directoryName;
        this.folderName = folderName;
        this.mimeType = mimeType;
    }
}
