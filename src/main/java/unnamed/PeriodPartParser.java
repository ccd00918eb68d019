package unnamed;

/**
 * Reads one part of an ISO-8601 period match ("3" of "P3M"): its number, 0 when the part is
 * missing ("") or ends with its unit letter ("3M").
 */
public final class PeriodPartParser {
    public static final PeriodPartParser INSTANCE = new PeriodPartParser();

    private PeriodPartParser() {
    }

    public Object invoke(String part) {
        if (part == null || part.isEmpty()) {
            return 0;
        }
        final String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
