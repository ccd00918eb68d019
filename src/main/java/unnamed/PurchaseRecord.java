/*
 * Immutable purchase entry that Gson maps to JSON through the keys named in its annotations.
 * Identity rests on the token alone: equals and hashCode both use it, so two records with the same
 * token but different dead flags are equal. withDead returns a copy that differs only in that
 * flag, and isSubscription tests the product type against subs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PurchaseRecord {
	@SerializedName("token")
	private final String m_token;
	@SerializedName("productType")
	private final String m_productType;
	@SerializedName("productId")
	private final String m_productId;
	@SerializedName("purchaseTime")
	private final long m_purchaseTime;
	@SerializedName("isDead")
	private final boolean m_isDead;

	public PurchaseRecord(
			String token,
			String productType,
			String productId,
			long purchaseTimeMillis,
			boolean isDead)
	{
		this.m_token = token;
		this.m_productType = productType;
		this.m_productId = productId;
		this.m_purchaseTime = purchaseTimeMillis;
		this.m_isDead = isDead;
	}

	public final String getProductId() {
		return this.m_productId;
	}

	public final String getProductType() {
		return this.m_productType;
	}

	public final long getPurchaseTime() {
		return this.m_purchaseTime;
	}

	public final String getToken() {
		return this.m_token;
	}

	public final boolean isDead() {
		return this.m_isDead;
	}

	/**
	 * Accepts only the exact class; a null m_token makes equals and hashCode throw
	 * NullPointerException.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (obj != null) {
				Class otherClass = obj.getClass();
				if (PurchaseRecord.class == otherClass) {
					return this.m_token.equals(((PurchaseRecord) obj).m_token);
				}
			}

			return false;
		}
	}

	public final boolean isSubscription() {
		return "subs".equals(this.m_productType);
	}

	/**
	 * Marks a record dead or alive without changing it; the copy stays equal to the original
	 * because the token is the same.
	 */
	public final PurchaseRecord withDead(boolean shouldBeDead) {
		return new PurchaseRecord(
				this.m_token,
				this.m_productType,
				this.m_productId,
				this.m_purchaseTime,
				shouldBeDead);
	}

	@Override
	public final int hashCode() {
		return this.m_token.hashCode();
	}

	@Override
	public final String toString() {
		// Shows product type, id and purchase time, plus a DEAD marker only when dead; the token
		// is not part of the text.
		return Logger3.concat((new StringBuilder("PurchaseTokenRecord{")).append(this.m_productType)
				.append(" ").append(this.m_productId).append(" purchased ").append(this.m_purchaseTime),
				this.m_isDead ? " DEAD" : "", "}");
	}
}
