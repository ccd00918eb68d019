/*
 * Wraps a callback with an index; invoking it runs the callback and returns Unit.INSTANCE. Every
 * index value, including 0 and 1, takes the same path, so the index does not change what happens
 * or what is returned.
 */
package unnamed;

public final class ActionRunner implements Callback6 {
    public final int index;
    public final Callback6 action;

    public ActionRunner(int i, Callback6 callback) {
        this.index = i;
        this.action = callback;
    }

    @Override
    public final Object invoke() {
        int i = index;
        Unit unit = Unit.INSTANCE;
        Callback6 callback = action;
        switch (i) {
            case 0:
                callback.run();
                return unit;
            case 1:
                callback.run();
                return unit;
            default:
                callback.run();
                return unit;
        }
    }
}
