/*
 * Handles the escapes of a format string: indexOfFormatSpecifier finds the next real specifier,
 * and appendFormatted copies a literal stretch while turning "%%" into "%" and "%n" into the
 * platform line separator.
 */
package unnamed;


public abstract class FormatUtils {
    public static final String LINE_SEPARATOR;

    static {
        String lineSeparator;
        try {
            lineSeparator = System.getProperty("line.separator");
            // Only "\n", "\r" or "\r\n" is accepted; any other value, or a SecurityException,
            // falls back to "\n".
            if (!lineSeparator.matches("\\n|\\r(?:\\n)?")) {
                lineSeparator = "\n";
            }
        } catch (SecurityException unused) {
            lineSeparator = "\n";
        }
        LINE_SEPARATOR = lineSeparator;
    }

    /**
     * Returns the index of the first '%' at or after start that is not part of "%%" or "%n", or -1
     * if none; e.g. "a%%b%d" from 0 gives 4. A '%' as the last character throws.
     */
    public static int indexOfFormatSpecifier(int start, String formatString) {
        while (start < formatString.length()) {
            int index = start + 1;
            if (formatString.charAt(start) == '%') {
                if (index >= formatString.length()) {
                    throw new zzabo(zzabo.c(start, -1, "trailing unquoted '%' character", formatString));
                }
                char specifier = formatString.charAt(index);
                if (specifier == '%' || specifier == 'n') {
                    start += 2;
                } else {
                    return start;
                }
            } else {
                start = index;
            }
        }
        return -1;
    }

    public static void appendFormatted(int lastFormatEndIndex, int endIndex, String formatString, StringBuilder output) {
        int charIndex = lastFormatEndIndex;
        int currentIndex = lastFormatEndIndex;
        while (currentIndex < endIndex) {
            int nextIndex = currentIndex + 1;
            if (formatString.charAt(currentIndex) == '%') {
                // A lone '%' at the end of the range stops the scan and is copied as-is by the
                // final append; e.g. "50%%%n" appends "50%" and then the separator.
                if (nextIndex == endIndex) {
                    break;
                }
                char specifier = formatString.charAt(nextIndex);
                if (specifier == '%') {
                    output.append(formatString, charIndex, nextIndex);
                    charIndex = currentIndex + 2;
                    currentIndex = charIndex;
                    continue;
                } else if (specifier == 'n') {
                    output.append(formatString, charIndex, currentIndex);
                    output.append(LINE_SEPARATOR);
                    charIndex = currentIndex + 2;
                    currentIndex = charIndex;
                    continue;
                }
            }
            currentIndex = nextIndex;
        }
        if (charIndex < endIndex) {
            output.append(formatString, charIndex, endIndex);
        }
    }

}
