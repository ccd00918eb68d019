/*
 * Holds the shared Tag constant named generateZipFile.
 */
package unnamed;

public interface ZipTags {
    public static final Tag GENERATE_ZIP_FILE = new Tag("generateZipFile");
}
