/*
 * Describes one of two array pool kinds by a type code: code 0 means byte arrays, any other code
 * means int arrays, and the code selects the length, element size in bytes and name.
 */
package unnamed;

public final class ArrayPoolType {
	public final int type;

	public ArrayPoolType(int type) {
		this.type = type;
	}

	/**
	 * The cast follows the type code, so an array of the other kind throws ClassCastException.
	 */
	public final int length(Object array) {
		switch (this.type) {
			case 0:
				byte[] bytes = (byte[]) array;
				return bytes.length;
			default:
				int[] ints = (int[]) array;
				return ints.length;
		}
	}

	public final int getElementSize() {
		return this.type == 0 ? 1 : 4;
	}

	public final String getName() {
		switch (this.type) {
			case 0:
				return "ByteArrayPool";
			default:
				return "IntegerArrayPool";
		}
	}
}
