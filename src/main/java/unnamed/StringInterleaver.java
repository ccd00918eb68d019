/*
 * Provides a helper that interleaves two strings, plus a stored task, a shared lock object, a
 * scheduler and two strings built with the helper when the class loads.
 */
package unnamed;

public final class StringInterleaver {
  /** Interleaves the characters of two strings; the first may be at most one character longer. */
  public static String interleave(String str1, String str2) {
    int lengthDifference = str1.length() - str2.length();
    // A negative difference means str2 is longer, and a difference above 1 would leave characters
    // unpaired; both cases go to the failure call.
    if (lengthDifference < 0 || lengthDifference > 1) {
      ModeSwitcher.failIllegalArgument("Invalid input received");
      return null;
    }

    // The capacity is exactly the length of the result.
    StringBuilder builder = new StringBuilder(str1.length() + str2.length());

    // Looping over str1 lets its extra last character be appended alone: for example,
    // interleave("abc", "xy") gives a x b y c, which is "axbyc".
    for (int i = 0; i < str1.length(); i++) {
      builder.append(str1.charAt(i));
      if (str2.length() > i) {
        builder.append(str2.charAt(i));
      }
    }

    return builder.toString();
  }

  public final CountdownTask store;

  public StringInterleaver(CountdownTask store) {
    this.store = store;
  }

  public static final Object lock = new Object();
  public static final String keyPrefix = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");

  public static final String keySuffix = interleave("", "");

  public static final Scheduler scheduler = new Scheduler(18);
}
