/*
 * Converts results from purchase and storefront calls into values for callback, with kind, fixed
 * at construction, choosing the conversion. Kind 0 passes a PurchasesError on unchanged and kind 1
 * passes a storefront's country code. Kinds 2 to 4 wrap a CustomerInfo in a CustomerInfoResult
 * over a SuccessOutcome, kinds 5 and 8 wrap a PurchasesError in PurchaseFailed, and kinds 6, 7 and
 * 9 wrap a CustomerInfo in PurchaseSucceeded. Any other kind logs a Google error before reporting
 * PurchaseFailed. Every branch returns UnitValue.UNIT, so the callback's own return value is
 * dropped.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;

import java.util.Arrays;

public final class ResultForwarder extends CompositionLocalBase implements Transformer4 {
    /**
     * Any value outside 0 to 9 takes the default branch, so kind 10 or -1, for example, logs and
     * then reports a failure.
     */
    public final int kind;
    public final Transformer4 callback;

    /**
     * The int argument is stored as kind and decides the branch taken; super(1) passes a constant
     * to CompositionLocalBase.
     */
    public ResultForwarder(Transformer4 callback, int arity) {
        super(1);
        this.kind = arity;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object result) {
        Transformer4 callback;
        switch (kind) {
            case 0: {
                PurchasesError error = (PurchasesError) result;
                // Each branch calls getClass() on its cast result first. A null result therefore
                // throws NullPointerException before callback is touched, and a result of the
                // wrong type throws ClassCastException at the cast.
                error.getClass();
                Object[] formatArgs = new Object[1];
                formatArgs[0] = error;
                String.format("Error obtaining storefront in Amazon: %s", Arrays.copyOf(formatArgs, 1));
                callback = this.callback;
                // Kinds 0 and 1 call callback with no null check, so unlike the other kinds they
                // need a non-null callback.
                callback.transform(error);
                return UnitValue.UNIT;
            }
            case 1: {
                StorefrontResult storefront = (StorefrontResult) result;
                storefront.getClass();
                String geo = storefront.countryCode;
                geo.getClass();
                // Only the country code string reaches callback, and a null countryCode fails at
                // getClass() first.
                this.callback.transform(geo);
                return UnitValue.UNIT;
            }
            case 2: {
                CustomerInfo customerInfo = (CustomerInfo) result;
                customerInfo.getClass();
                callback = this.callback;
                // From kind 2 on, including the default branch, a null callback means nothing is
                // delivered, though checks and logging still run.
                if (callback != null) {
                    // Kinds 2, 3 and 4 differ only in the flag: true here, none in kind 3 (the
                    // one-argument constructor), and false in kind 4.
                    callback.transform(new CustomerInfoResult(new SuccessOutcome(customerInfo), true));
                }
                return UnitValue.UNIT;
            }
            case 3: {
                CustomerInfo customerInfo = (CustomerInfo) result;
                customerInfo.getClass();
                callback = this.callback;
                if (callback != null) {
                    callback.transform(new CustomerInfoResult(new SuccessOutcome(customerInfo)));
                }
                return UnitValue.UNIT;
            }
            case 4: {
                CustomerInfo customerInfo = (CustomerInfo) result;
                customerInfo.getClass();
                callback = this.callback;
                if (callback != null) {
                    callback.transform(new CustomerInfoResult(new SuccessOutcome(customerInfo), false));
                }
                return UnitValue.UNIT;
            }
            case 5: {
                PurchasesError error = (PurchasesError) result;
                error.getClass();
                callback = this.callback;
                if (callback != null) {
                    // Kinds 5 and 8 behave alike: the error reaches callback wrapped in
                    // PurchaseFailed, with no logging.
                    callback.transform(new PurchaseFailed(error));
                }
                return UnitValue.UNIT;
            }
            case 6: {
                CustomerInfo details = (CustomerInfo) result;
                details.getClass();
                callback = this.callback;
                if (callback != null) {
                    // Kinds 6, 7 and 9 behave alike: the CustomerInfo reaches callback wrapped in
                    // PurchaseSucceeded.
                    callback.transform(new PurchaseSucceeded(details));
                }
                return UnitValue.UNIT;
            }
            case 7: {
                CustomerInfo details = (CustomerInfo) result;
                details.getClass();
                callback = this.callback;
                if (callback != null) {
                    callback.transform(new PurchaseSucceeded(details));
                }
                return UnitValue.UNIT;
            }
            case 8: {
                PurchasesError purchasesError2 = (PurchasesError) result;
                purchasesError2.getClass();
                callback = this.callback;
                if (callback != null) {
                    callback.transform(new PurchaseFailed(purchasesError2));
                }
                return UnitValue.UNIT;
            }
            case 9: {
                CustomerInfo details = (CustomerInfo) result;
                details.getClass();
                callback = this.callback;
                if (callback != null) {
                    callback.transform(new PurchaseSucceeded(details));
                }
                return UnitValue.UNIT;
            }
            default: {
                // Unlike kinds 5 and 8, which report a PurchasesError silently, this branch logs
                // the error first.
                PurchasesError error = (PurchasesError) result;
                error.getClass();
                LogLevel code = LogLevel.GOOGLE_ERROR;
                // The supplier is created for each result, even when the level check then skips
                // calling invoke.
                ErrorMessageSupplier errorMessageSupplier = new ErrorMessageSupplier(code, error, 4);
                // The level comes from codeMap at GOOGLE_ERROR's ordinal: 2, 6, 12 and 14 always
                // log, 1, 5, 8 and 9 log at DEBUG, 4 and 7 at INFO, 3, 10, 11 and 13 at WARN, and
                // any other value logs nothing.
                switch (LogLevelMap.codeMap[code.ordinal()]) {
                    case 1: {
                        LogLevel2 level = LogLevel2.DEBUG;
                        // The message is produced when LOG_LEVEL does not compare above the
                        // branch's level, that is, when its ordinal in LogLevel2 is equal or
                        // lower.
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            errorMessageSupplier.invoke();
                            level.name();
                        }
                        // Whether or not it logged, every case then sends PurchaseFailed with the
                        // same error to a non-null callback, so the level decides only whether the
                        // message is produced.
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                    }
                    case 3: {
                        LogLevel2 level2 = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(level2) <= 0) {
                            errorMessageSupplier.invoke();
                            level2.name();
                        }
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                    }
                    case 4: {
                        LogLevel2 level3 = LogLevel2.INFO;
                        if (LogConfig.LOG_LEVEL.compareTo(level3) <= 0) {
                            errorMessageSupplier.invoke();
                            level3.name();
                        }
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                    }
                    case 2:
                    case 6:
                    case 12:
                    case 14: {
                        // These mapped values skip the level check and always invoke the supplier.
                        errorMessageSupplier.invoke();
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                    }
                    case 5:
                    case 9: {
                        LogLevel2 level4 = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(level4) <= 0) {
                            errorMessageSupplier.invoke();
                            level4.name();
                        }
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                    }
                    case 7: {
                        LogLevel2 level5 = LogLevel2.INFO;
                        if (LogConfig.LOG_LEVEL.compareTo(level5) <= 0) {
                            errorMessageSupplier.invoke();
                            level5.name();
                        }
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                    }
                    case 8: {
                        LogLevel2 level6 = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(level6) <= 0) {
                            errorMessageSupplier.invoke();
                            level6.name();
                        }
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                    }
                    case 10:
                    case 11:
                    case 13: {
                        LogLevel2 level7 = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(level7) <= 0) {
                            errorMessageSupplier.invoke();
                            level7.name();
                        }
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                    }
                    // An unmapped value produces no message, but the failure still reaches
                    // callback.
                    default:
                        callback = this.callback;
                        if (callback != null) {
                            callback.transform(new PurchaseFailed(error));
                        }
                        return UnitValue.UNIT;
                }
            }
        }
    }
}
