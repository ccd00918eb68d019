/*
 * Two places an image can come from: camera or gallery.
 */
package unnamed;

public enum ImageSource {
    CAMERA,
    GALLERY
}
