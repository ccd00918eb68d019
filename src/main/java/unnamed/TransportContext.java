/*
 * Value naming a transport target by backend name, optional extras bytes and priority; equals and
 * hashCode compare extras by content, not by array identity. withPriority rebuilds the value
 * through an ActiveResourceMap builder and changes only the priority.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
	public final String backendName;
	public final byte[] extras;
	public final Priority2 priority;

	public TransportContext(String str, byte[] bArr, Priority2 priority2) {
		this.backendName = str;
		this.extras = bArr;
		this.priority = priority2;
	}

	public static ActiveResourceMap newBuilder() {
		// New builders start at Priority2.DEFAULT, so a caller that never sets a priority gets
		// that value.
		ActiveResourceMap activeResourceMap = new ActiveResourceMap(12, false);
		activeResourceMap.priority = Priority2.DEFAULT;
		return activeResourceMap;
	}

	public final TransportContext withPriority(Priority2 priority) {
		ActiveResourceMap newBuilder = newBuilder();
		newBuilder.setBackendName(this.backendName);
		// A null priority reports a null-pointer error instead of building.
		if (priority != null) {
			newBuilder.priority = priority;
			newBuilder.extras = this.extras;
			return newBuilder.build();
		}
		MultiRoleSingleton.throwNullPointer("Null priority");
		return null;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof TransportContext) {
			TransportContext transportContext = (TransportContext) obj;
			return this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Uses the 1000003 multiply-and-xor scheme over name, extras content and priority, the
		// same three parts equals compares.
		return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
	}

	@Override
	public final String toString() {
		byte[] bArr = this.extras;
		// Extras print as Base64 with flag 2, which means no line wrapping; null extras print as
		// nothing.
		return "TransportContext(" + this.backendName + ", " + this.priority + ", " + (bArr == null ? "" : Base64.encodeToString(bArr, 2)) + ")";
	}
}
