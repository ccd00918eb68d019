package unnamed;


/** The intent of a RevenueCat log message; its emoji tags are those of the LogLevel of the same name. */
public enum LogCategory {
    DEBUG,
    GOOGLE_ERROR,
    GOOGLE_WARNING,
    INFO,
    PURCHASE,
    RC_ERROR,
    RC_PURCHASE_SUCCESS,
    RC_SUCCESS,
    USER,
    WARNING,
    AMAZON_WARNING,
    AMAZON_ERROR;
}
