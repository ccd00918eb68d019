package unnamed;

import java.util.List;

/** Gets the user's purchases of one type (debug menu) and then runs the step it was made for. */
public final class PurchasesCallback implements ResultCallback2 {
    public final AppDataInitializer helper;
    public final Runnable next;
    public List purchases;

    public PurchasesCallback(AppDataInitializer helper, Runnable next) {
        this.helper = helper;
        this.next = next;
    }

    @Override
    public void onResult(Object result) {
        this.purchases = (List) result;
        next.run();
    }
}
