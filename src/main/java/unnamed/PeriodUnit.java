package unnamed;

/**
 * The unit of an ISO-8601 billing period (P1D, P1W, P1M, P1Y).
 */
public enum PeriodUnit {
    DAY, WEEK, MONTH, YEAR, UNKNOWN
}
