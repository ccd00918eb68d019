package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Writes the gathered support facts as text, one "name: value" line each (lists one item a line;
 * the PIN only as whether one is set),
 * and hands the text to the zip step.
 */
public final class ReportBuilder {
    public final PurchaseConsumer host;
    public final ChallengeCreator report;
    public final ZipReportCallback callback;

    public ReportBuilder(PurchaseConsumer host, ChallengeCreator report, ZipReportCallback callback) {
        this.host = host;
        this.report = report;
        this.callback = callback;
    }

    public static String format(ChallengeCreator report) {
        final StringBuilder text = new StringBuilder();
        for (Field field : ChallengeCreator.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                value = field.get(report);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value instanceof Collection) {
                text.append(field.getName()).append(":\n");
                for (Object item : (Collection) value) {
                    text.append("  ").append(item).append('\n');
                }
            } else {
                text.append(field.getName()).append(": ").append("pin".equals(field.getName()) ? (value == null ? "No" : "Yes") : value == null ? "unknown" : value).append('\n');
            }
        }
        return text.toString();
    }

    public void start() {
        callback.onResult(format(report));
    }
}
