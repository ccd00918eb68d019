/*
 * Provider whose kind picks the value: 0 returns the process name from the metadata's device info,
 * any other kind returns AttrUtils.r of the metadata's context.
 */
package unnamed;

public final class ValueProvider5 implements StaticProvidable {
    public final ProcessMetadata metadata;
    public final int kind;

    public ValueProvider5(ProcessMetadata metadata, int kind) {
        this.kind = kind;
        this.metadata = metadata;
    }
	
	@Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ((ProcessDetails) this.metadata.deviceInfo.getValue()).processName;
            }
            default: {
                return AttrUtils.r(this.metadata.context);
            }
        }
    }
}
