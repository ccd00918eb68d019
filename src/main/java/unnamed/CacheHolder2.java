/*
 * Builds one shared ResultCache at class load around a DatabaseQueryTask made with 25.
 */
package unnamed;

public abstract class CacheHolder2 {
  public static final ResultCache cache;

  static {
    DatabaseQueryTask task = new DatabaseQueryTask(25);
    cache = new ResultCache(task);
  }
}
