/*
 * Turns a nullable Float result into a BmiResult for the wrapped callback. A non-null value, or a
 * null value while no height is stored, yields BmiResult.EMPTY, and the missing-height case also
 * records a RuntimeException. Otherwise a new result is built with RangeState.DEFAULT and the
 * weight read from the settings module.
 */
package unnamed;

public class BmiResultCallback implements ResultCallback2 {
  public final ResultCallback2 callback;
  public final ServiceRegistry heightProvider;

  public BmiResultCallback(ServiceRegistry serviceRegistry, ResultCallback2 resultCallback2) {
    this.heightProvider = serviceRegistry;
    this.callback = resultCallback2;
  }

  @Override
  public void onResult(Object obj) {
    Float f = (Float) obj;
    final BmiResult bmiResult = BmiResult.EMPTY;
    final ResultCallback2 resultCallback2 = this.callback;
    // Every branch below calls the wrapped callback exactly once.
    if (f != null) {
      resultCallback2.onResult(bmiResult);
    } else if (((HeightStore)
            ((CallbackMarker) Modules.getInstance(CallbackMarker.class)))
        .getHeight()
        == null) {
      resultCallback2.onResult(bmiResult);
      AppUtils3.recordException(
          new RuntimeException(
              "Bmi value is not set and height neither. Should not happen!"));
    } else {
      final RangeState rangeState = RangeState.DEFAULT;
      // The holder pairs 1 with the weight from the module registered under UnitProvider2, which
      // is cast to SettingsProvider.
      final MultiHolder multiHolder =
          new MultiHolder(
              1, ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeight());
      final BmiResult bmiResult2 = new BmiResult();
      bmiResult2.range = rangeState;
      bmiResult2.weight = multiHolder;
      resultCallback2.onResult(bmiResult2);
    }
  }
}
