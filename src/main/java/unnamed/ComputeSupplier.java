/*
 * Supplier whose kind picks the work. Kind 0 keeps the owner's effect node in step with the
 * current ripple config and returns the unit value. Any other kind reads that config and returns a
 * default dimension. Kind 0 creates nodes that carry a kind-1 supplier of this class.
 */
package unnamed;

public final class ComputeSupplier implements StaticProvidable {
    
	public final int kind;
	public final ProgressCardView owner;

	public ComputeSupplier(ProgressCardView owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		ProgressCardView owner = this.owner;
		
		switch (kind) {
			case 0:
				EffectConfig provider1 = (EffectConfig) NotificationHelper.currentValue(owner, LocalKeys.rippleConfig);
				EffectNode handlePresetInfo = owner.activeEffect;
				// With no ripple config the existing node is detached and the field cleared, so a
				// later config builds a fresh node.
				if (provider1 == null) {
					if (handlePresetInfo != null) {
						owner.detachNode(handlePresetInfo);
					}
					owner.activeEffect = null;
				}
				else {
					// A node is built only when none exists, so repeated calls with a config keep
					// the same attached node.
					if (handlePresetInfo == null) {
						MultiHolder c = new MultiHolder(27, owner);
						ComputeSupplier d = new ComputeSupplier(owner, 1);
						InteractionFeed attachTo = owner.source;
						boolean enabled = owner.enabled;
						float scale = owner.scale;
						AlphaValues keyFrameInfo = EffectDefaults.ALPHA;
						
						EffectNode invokeAdapter = new EffectNode(attachTo, enabled, scale, c, d);
						owner.attachNode(invokeAdapter);
						owner.activeEffect = invokeAdapter;
					}
				}
				return UnitValue.UNIT;
			default:
				EffectConfig provider2 = (EffectConfig) NotificationHelper.currentValue(owner, LocalKeys.rippleConfig);
				return DimensionUtils.DEFAULT;
		}
	}
}
