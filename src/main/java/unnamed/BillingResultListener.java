package unnamed;

public interface BillingResultListener {

    /**Метод, который будет выполнен при получении результата*/
    void onResult(BillingResponse billingResult);
}
