/*
 * Creates the shared ROOT context, empty and without a parent, then at class load builds a child
 * of ROOT that carries ScopedContext.KEY set to TRUE.
 */
package unnamed;

public final class RootContext extends ScopedContext {
  public static final ScopedContext ROOT = new RootContext(null, new ContextMap(0)).build();

  static {
    ScopedContext context = new RootContext(ROOT, new ContextMap(0));
    boolean expression = !context.sealed;
    Boolean value = Boolean.TRUE;
    // Both checks run before the put: a sealed context or a key that is already present stops it.
    DimensionUtils.checkArgument("Can't mutate after handing to trace", expression);
    DimensionUtils.checkArgument("Key already present", !context.hasKey());
    context.map.put(ScopedContext.KEY, value);
    context.build();
  }

  public RootContext(ScopedContext parent, ContextMap contextMap) {
    super(parent, contextMap);
  }
}
