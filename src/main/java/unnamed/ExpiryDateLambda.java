/*
 * Three-argument callback bound to an ExpiryManager2 and the generation it was created for. When
 * invoked while the manager's counter still equals that generation, it launches in the manager's
 * scope a clear task if no record came back, or otherwise an update task for the record with the
 * date and callback; when the counter has moved on it does nothing. It always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Date;

public final class ExpiryDateLambda extends BaseLambda implements TriFunction {
  public final ExpiryManager2 manager;
  public final int generation;
  public final ExpiryCallback callback;

  public ExpiryDateLambda(ExpiryManager2 manager, int generation, ExpiryCallback callback) {
    super(3);
    this.manager = manager;
    this.generation = generation;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object recordArg, Object dateArg, Object contextArg) {
    ExpiryRecord2 record = (ExpiryRecord2) recordArg;
    Date date = (Date) dateArg;
    ExpiryManager2 manager = this.manager;
    ExpiryScope scope = manager.scope;
    int current = manager.counter.get();
    int generation = this.generation;
    // act only while the counter still holds the value this lambda was created with
    if (current == generation) {
      if (date == null) {
        LogLevel2 level = LogLevel2.WARN;
        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
          level.name();
        }
      }
      if (record == null) {
        LogLevel2 level = LogLevel2.DEBUG;
        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
          level.name();
        }
        Launcher.launch(scope, null, null, new ExpiryClearTask(manager, generation, date, null, 3), 3);
      } else {
        Launcher.launch(scope, null, null, new ExpiryUpdateTask(record, manager, generation, callback, date, null), 3);
      }
    }
    return UnitValue.INSTANCE;
  }
}
