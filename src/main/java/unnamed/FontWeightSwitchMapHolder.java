/*
 * Fills a table once at class load that gives each FontWeight constant a case number, 1 for
 * EXTRA_LIGHT through 9 for BLACK.
 */
package unnamed;

// Maps FontWeight ordinals to switch case labels.
public abstract class FontWeightSwitchMapHolder {
	public static final int[] $SwitchMap$unnamed$FontWeight;

	static {
		// The array is sized by values().length, so any constant not listed keeps 0, which matches
		// no case label.
		int[] iArr = new int[FontWeight.values().length];
		iArr[FontWeight.EXTRA_LIGHT.ordinal()] = 1;
		iArr[FontWeight.THIN.ordinal()] = 2;
		iArr[FontWeight.LIGHT.ordinal()] = 3;
		iArr[FontWeight.REGULAR.ordinal()] = 4;
		iArr[FontWeight.MEDIUM.ordinal()] = 5;
		iArr[FontWeight.SEMI_BOLD.ordinal()] = 6;
		iArr[FontWeight.BOLD.ordinal()] = 7;
		iArr[FontWeight.EXTRA_BOLD.ordinal()] = 8;
		iArr[FontWeight.BLACK.ordinal()] = 9;
		$SwitchMap$unnamed$FontWeight = iArr;
	}
}
