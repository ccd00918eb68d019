package com.bradevan.data.exceptions;

import unnamed.BillingResponse;

// Use this exception to indicate that some kind of error occurred during the purchase process.
public class PurchaseException extends Exception {

    /**
     * Builds the message from the billing response's code and message text.
     */
    public PurchaseException(BillingResponse billingResponse) {
        super("Response code: " + billingResponse.responseCode + "; Response message: " + billingResponse.message);
    }

}
