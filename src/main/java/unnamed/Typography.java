/*
 * Type scale of fifteen styles covering display, headline, title, body and label roles in large,
 * medium and small sizes, each paired with an emphasized variant. The no-argument constructor
 * fills the base styles from the TypographyStyles defaults. It then points every emphasized field
 * at the very object its base field holds, so emphasized and base styles are the same here.
 * equals, hashCode and toString each cover all thirty fields.
 */
package unnamed;

public final class Typography {
	/**
	 * Fields are declared alphabetically, but the constructor, equals, hashCode and toString all
	 * use role order: display, headline, title, body, label, each from large to small, with base
	 * styles before emphasized ones.
	 */
	public final TypeStyle bodyLarge;
	public final TypeStyle bodyLargeEmphasized;
	public final TypeStyle bodyMedium;
	public final TypeStyle bodyMediumEmphasized;
	public final TypeStyle bodySmall;
	public final TypeStyle bodySmallEmphasized;
	public final TypeStyle displayLarge;
	public final TypeStyle displayLargeEmphasized;
	public final TypeStyle displayMedium;
	public final TypeStyle displayMediumEmphasized;
	public final TypeStyle displaySmall;
	public final TypeStyle displaySmallEmphasized;
	public final TypeStyle headlineLarge;
	public final TypeStyle headlineLargeEmphasized;
	public final TypeStyle headlineMedium;
	public final TypeStyle headlineMediumEmphasized;
	public final TypeStyle headlineSmall;
	public final TypeStyle headlineSmallEmphasized;
	public final TypeStyle labelLarge;
	public final TypeStyle labelLargeEmphasized;
	public final TypeStyle labelMedium;
	public final TypeStyle labelMediumEmphasized;
	public final TypeStyle labelSmall;
	public final TypeStyle labelSmallEmphasized;
	public final TypeStyle titleLarge;
	public final TypeStyle titleLargeEmphasized;
	public final TypeStyle titleMedium;
	public final TypeStyle titleMediumEmphasized;
	public final TypeStyle titleSmall;
	public final TypeStyle titleSmallEmphasized;

	public Typography() {
		// The fifteen defaults are read into locals in role order before any field is written.
		TypeStyle displayLargeStyle = TypographyStyles.displayLarge;
		TypeStyle displayMediumStyle = TypographyStyles.displayMedium;
		TypeStyle displaySmallStyle = TypographyStyles.displaySmall;
		TypeStyle headlineLargeStyle = TypographyStyles.headlineLarge;
		TypeStyle headlineMediumStyle = TypographyStyles.headlineMedium;
		TypeStyle headlineSmallStyle = TypographyStyles.headlineSmall;
		TypeStyle titleLargeStyle = TypographyStyles.titleLarge;
		TypeStyle titleMediumStyle = TypographyStyles.titleMedium;
		TypeStyle titleSmallStyle = TypographyStyles.titleSmall;
		TypeStyle bodyLargeStyle = TypographyStyles.bodyLarge;
		TypeStyle bodyMediumStyle = TypographyStyles.bodyMedium;
		TypeStyle bodySmallStyle = TypographyStyles.bodySmall;
		TypeStyle labelLargeStyle = TypographyStyles.labelLarge;
		TypeStyle labelMediumStyle = TypographyStyles.labelMedium;
		TypeStyle labelSmallStyle = TypographyStyles.labelSmall;
		// Each base field takes the shared TypeStyle reference from TypographyStyles, so every
		// default-constructed instance holds the same objects.
		this.displayLarge = displayLargeStyle;
		this.displayMedium = displayMediumStyle;
		this.displaySmall = displaySmallStyle;
		this.headlineLarge = headlineLargeStyle;
		this.headlineMedium = headlineMediumStyle;
		this.headlineSmall = headlineSmallStyle;
		this.titleLarge = titleLargeStyle;
		this.titleMedium = titleMediumStyle;
		this.titleSmall = titleSmallStyle;
		this.bodyLarge = bodyLargeStyle;
		this.bodyMedium = bodyMediumStyle;
		this.bodySmall = bodySmallStyle;
		this.labelLarge = labelLargeStyle;
		this.labelMedium = labelMediumStyle;
		this.labelSmall = labelSmallStyle;
		// Emphasized fields copy references from the base fields, not new styles. They must stay
		// after the base assignments, because Java rejects reading a final field before it is
		// assigned.
		this.displayLargeEmphasized = this.displayLarge;
		this.displayMediumEmphasized = this.displayMedium;
		this.displaySmallEmphasized = this.displaySmall;
		this.headlineLargeEmphasized = this.headlineLarge;
		this.headlineMediumEmphasized = this.headlineMedium;
		this.headlineSmallEmphasized = this.headlineSmall;
		this.titleLargeEmphasized = this.titleLarge;
		this.titleMediumEmphasized = this.titleMedium;
		this.titleSmallEmphasized = this.titleSmall;
		this.bodyLargeEmphasized = this.bodyLarge;
		this.bodyMediumEmphasized = this.bodyMedium;
		this.bodySmallEmphasized = this.bodySmall;
		this.labelLargeEmphasized = this.labelLarge;
		this.labelMediumEmphasized = this.labelMedium;
		this.labelSmallEmphasized = this.labelSmall;
	}

	@Override
	public final boolean equals(Object obj) {
		// An identity match returns at once and skips the thirty comparisons.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Typography)) {
			return false;
		}
		Typography typography = (Typography) obj;
		// Compares each pair with Objects2.areEqual in role order, base styles first, and stops at
		// the first pair it rejects.
		return Objects2.areEqual(this.displayLarge, typography.displayLarge) && Objects2.areEqual(this.displayMedium, typography.displayMedium) && Objects2.areEqual(this.displaySmall, typography.displaySmall) && Objects2.areEqual(this.headlineLarge, typography.headlineLarge) && Objects2.areEqual(this.headlineMedium, typography.headlineMedium) && Objects2.areEqual(this.headlineSmall, typography.headlineSmall) && Objects2.areEqual(this.titleLarge, typography.titleLarge) && Objects2.areEqual(this.titleMedium, typography.titleMedium) && Objects2.areEqual(this.titleSmall, typography.titleSmall) && Objects2.areEqual(this.bodyLarge, typography.bodyLarge) && Objects2.areEqual(this.bodyMedium, typography.bodyMedium) && Objects2.areEqual(this.bodySmall, typography.bodySmall) && Objects2.areEqual(this.labelLarge, typography.labelLarge) && Objects2.areEqual(this.labelMedium, typography.labelMedium) && Objects2.areEqual(this.labelSmall, typography.labelSmall) && Objects2.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized) && Objects2.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized) && Objects2.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized) && Objects2.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && Objects2.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && Objects2.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && Objects2.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized) && Objects2.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized) && Objects2.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized) && Objects2.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && Objects2.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && Objects2.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized) && Objects2.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized) && Objects2.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized) && Objects2.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized);
	}

	@Override
	public final int hashCode() {
		// Read from the innermost call outward. The innermost value is displayLarge.hashCode() *
		// 31, and each mixHash call takes the next field in role order, the running value and the
		// multiplier 31. Last comes labelSmallEmphasized, whose hashCode is added without a
		// further multiply. displayLarge and labelSmallEmphasized have hashCode called on them
		// directly, so a null in either would throw NullPointerException.
		return this.labelSmallEmphasized.hashCode() + HashUtils.mixHash(this.labelMediumEmphasized, HashUtils.mixHash(this.labelLargeEmphasized, HashUtils.mixHash(this.bodySmallEmphasized, HashUtils.mixHash(this.bodyMediumEmphasized, HashUtils.mixHash(this.bodyLargeEmphasized, HashUtils.mixHash(this.titleSmallEmphasized, HashUtils.mixHash(this.titleMediumEmphasized, HashUtils.mixHash(this.titleLargeEmphasized, HashUtils.mixHash(this.headlineSmallEmphasized, HashUtils.mixHash(this.headlineMediumEmphasized, HashUtils.mixHash(this.headlineLargeEmphasized, HashUtils.mixHash(this.displaySmallEmphasized, HashUtils.mixHash(this.displayMediumEmphasized, HashUtils.mixHash(this.displayLargeEmphasized, HashUtils.mixHash(this.labelSmall, HashUtils.mixHash(this.labelMedium, HashUtils.mixHash(this.labelLarge, HashUtils.mixHash(this.bodySmall, HashUtils.mixHash(this.bodyMedium, HashUtils.mixHash(this.bodyLarge, HashUtils.mixHash(this.titleSmall, HashUtils.mixHash(this.titleMedium, HashUtils.mixHash(this.titleLarge, HashUtils.mixHash(this.headlineSmall, HashUtils.mixHash(this.headlineMedium, HashUtils.mixHash(this.headlineLarge, HashUtils.mixHash(this.displaySmall, HashUtils.mixHash(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
	}

	@Override
	public final String toString() {
		// Lists all thirty fields as name=value pairs in role order, base styles first; with the
		// defaults, each style appears twice.
		return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
	}
}
