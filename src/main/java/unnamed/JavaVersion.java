/*
 * Works out the running Java major version once, when the class loads, from the java.version
 * system property, and exposes it as MAJOR.
 */
package unnamed;

public abstract class JavaVersion {

  public static final int MAJOR;

  static {
    String javaVersion = System.getProperty("java.version");
    int majorVersion;
    try {
      // Example: "1.8.0_292" gives parts 1 and 8, and the legacy leading 1 switches to the second
      // part, so the result is 8; "17.0.2" gives 17.
      String[] parts = javaVersion.split("\\.", 3);
      majorVersion = Integer.parseInt(parts[0]);
      if (majorVersion == 1 && parts.length > 1) {
        majorVersion = Integer.parseInt(parts[1]);
      }
    } catch (NumberFormatException e) {
      majorVersion = -1;
    }

    // Handles forms that split badly; for example, "11-ea" keeps only its leading digits and gives
    // 11.
    if (majorVersion == -1) {
      try {
        StringBuilder majorVersionSb = new StringBuilder();
        for (int i = 0; i < javaVersion.length(); i++) {
          char c = javaVersion.charAt(i);
          if (Character.isDigit(c)) {
            majorVersionSb.append(c);
          } else {
            break;
          }
        }
        majorVersion = Integer.parseInt(majorVersionSb.toString());
      } catch (NumberFormatException e) {
        majorVersion = -1;
      }
    }

    // When both parses fail, version 6 is assumed.
    if (majorVersion == -1) {
      majorVersion = 6;
    }

    MAJOR = majorVersion;
  }
}
