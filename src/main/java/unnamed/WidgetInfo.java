/*
 * Mutable record of a widget's name, width and height.
 */
package unnamed;

public final class WidgetInfo {
  public String name;
  public int width;
  public int height;
}
