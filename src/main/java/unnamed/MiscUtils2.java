/*
 * Static helpers with no shared state: name lookups for small integer codes, camel-case splitting
 * and capitalizing, multiply-and-add hash steps, StringBuilder concatenation shortcuts, and text
 * for packed color values. Each method works only on its arguments, so calls can come in any
 * order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class MiscUtils2 {
	/**
	 * Codes 1 to 10 map to token names; any other code yields the four-letter text "null", not a
	 * null reference.
	 */
	public static String jsonTokenName(int token) {
		switch (token) {
			case 10:
				return "END_DOCUMENT";
			case 1:
				return "BEGIN_ARRAY";
			case 2:
				return "END_ARRAY";
			case 3:
				return "BEGIN_OBJECT";
			case 4:
				return "END_OBJECT";
			case 5:
				return "NAME";
			case 6:
				return "STRING";
			case 7:
				return "NUMBER";
			case 8:
				return "BOOLEAN";
			case 9:
				return "NULL";
			default:
				return "null";
		}
	}

	/**
	 * Puts ch before every uppercase character except when nothing has been written yet, so
	 * ("fooBarBaz", '_') gives "foo_Bar_Baz" and "ABc" gives "A_Bc"; an empty string gives an
	 * empty string.
	 */
	public static String splitCamelCase(String str, char ch) {
		StringBuilder sb = new StringBuilder();
		int length = str.length();
		for (int i = 0; i < length; i++) {
			char c = str.charAt(i);
			if (Character.isUpperCase(c) && sb.length() != 0) {
				sb.append(ch);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Uppercases only the first letter, skipping leading non-letters: "1abc" becomes "1Abc". If
	 * that letter is already uppercase, or there is no letter, the same string comes back.
	 */
	public static String capitalize(String str) {
		int length = str.length();
		for (int i = 0; i < length; i++) {
			char c = str.charAt(i);
			if (!Character.isLetter(c)) {
				continue;
			} else if (Character.isUpperCase(c)) {
				break;
			} else {
				char upper = Character.toUpperCase(c);
				return i == 0 ? upper + str.substring(1) : new StringBuilder(str.substring(0, i)).append(upper).append(str.substring(i + 1)).toString();
			}
		}
		return str;
	}

	/**
	 * 1, 2 and 3 give false, 4 and 5 give true, and any other value throws a NullPointerException
	 * through throw null.
	 */
	public static boolean isEndOrName(int i) {
		if (i != 1 && i != 2 && i != 3) {
			if (i == 4) {
				return true;
			}
			if (i == 5) {
				return true;
			}
			throw null;
		}
		return false;
	}

	/**
	 * Each hash step adds the value's hash to the running value and multiplies by the factor,
	 * wrapping on int overflow; hashCombineInt(5, 1, 31) is 31 * (1 + 5) = 186. Argument order
	 * differs between the three variants.
	 */
	public static int hashCombineFloat(int i, float f, int i2) {
		return i2 * (i + Float.hashCode(f));
	}

	public static int hashCombineInt(int i, int i2, int i3) {
		return i3 * (i2 + Integer.hashCode(i));
	}

	public static int hashCombineLong(int i, int i2, long j) {
		return i2 * (i + Long.hashCode(j));
	}

	/**
	 * i counts back from the end: 1 returns the last element, and 0 or a value above the size
	 * makes List.get throw IndexOutOfBoundsException.
	 */
	public static Object getFromEnd(int i, List list) {
		return list.get(list.size() - i);
	}

	public static String concatWithChar(char ch, String str, String str2) {
		return new StringBuilder(str).append(str2).append(ch).toString();
	}

	public static String formatPair(int i, int i2, String str, String str2) {
		return new StringBuilder(str).append(i).append(str2).append(i2).toString();
	}

	public static String appendInt(int i, String str) {
		return new StringBuilder(str).append(i).toString();
	}

	public static String concatWithInt(int i, String str, String str2) {
		return new StringBuilder(str).append(i).append(str2).toString();
	}

	public static String concatWithObject(String str, Object value, String str2) {
		return new StringBuilder(str).append(value).append(str2).toString();
	}

	/**
	 * These append helpers grow the caller's builder and return its whole text, not only the
	 * appended part.
	 */
	public static String appendIntAndString(StringBuilder sb, int i, String str) {
		sb.append(i);
		sb.append(str);
		return sb.toString();
	}

	public static String appendStringAndChar(StringBuilder sb, String str, char ch) {
		sb.append(str);
		sb.append(ch);
		return sb.toString();
	}

	public static String appendStringAndInt(StringBuilder sb, String str, int i) {
		sb.append(str);
		sb.append(i);
		return sb.toString();
	}

	public static String appendListAndChar(StringBuilder sb, List list, char ch) {
		sb.append(list);
		sb.append(ch);
		return sb.toString();
	}

	public static String appendBooleanAndChar(StringBuilder sb, boolean z, char ch) {
		sb.append(z);
		sb.append(ch);
		return sb.toString();
	}

	public static String formatInto(Object[] objArr, int i, String str, StringBuilder sb) {
		// Only the first i elements become format arguments; Arrays.copyOf pads with nulls when i
		// exceeds the length and throws NegativeArraySizeException when i is negative.
		sb.append(String.format(str, Arrays.copyOf(objArr, i)));
		return sb.toString();
	}

	public static StringBuilder newBuilderWithInt(int i, String str, String str2) {
		return new StringBuilder(str).append(i).append(str2);
	}

	public static StringBuilder newBuilderWith(String str, String str2) {
		return new StringBuilder(str).append(str2);
	}

	public static void requireNonZero(int i) {
		if (i == 0) {
			MultiRoleSingleton.throwNullPointer("null reference");
		}
	}

	public static void checkAll(int i, int i2, int i3, int i4, int i5) {
		// The key codes are built and dropped by the caller's table: building one has no effect.
	}

	public static void appendLongAndString(long j, StringBuilder sb, String str) {
		sb.append(describeColor(j));
		sb.append(str);
	}

	/** Text of a packed color value: its sRGB channels, or the raw packed value for other spaces. */
	private static String describeColor(long color) {
		// A nonzero low six bits prints the raw value in hex; otherwise the top 32 bits are read
		// as ARGB and each channel is divided by 255, alpha last, so 0x80 prints as about 0.502.
		if ((color & 0x3FL) != 0) {
			return "Color(0x" + Long.toHexString(color) + ")";
		}
		int argb = (int) (color >>> 32);
		return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", "
				+ (argb & 0xFF) / 255f + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
	}

	public static void checkNull(Object obj) {
		if (obj != null) {
			throw new ClassCastException();
		}
	}

	/**
	 * Codes 2 to 17 map to status names; values outside 1 to 17 throw a NullPointerException via
	 * throw null.
	 */
	public static String statusCodeName(int i) {
		switch (i) {
			case 1:
				return "";
			case 2:
				return "CANCELLED";
			case 3:
				return "UNKNOWN";
			case 4:
				return "INVALID_ARGUMENT";
			case 5:
				return "DEADLINE_EXCEEDED";
			case 6:
				return "NOT_FOUND";
			case 7:
				return "ALREADY_EXISTS";
			case 8:
				return "PERMISSION_DENIED";
			case 9:
				return "RESOURCE_EXHAUSTED";
			case 10:
				return "FAILED_PRECONDITION";
			case 11:
				return "ABORTED";
			case 12:
				return "OUT_OF_RANGE";
			case 13:
				return "UNIMPLEMENTED";
			case 14:
				return "INTERNAL";
			case 15:
				return "UNAVAILABLE";
			case 16:
				return "DATA_LOSS";
			case 17:
				return "UNAUTHENTICATED";
			default:
				throw null;
		}
	}
}
