/*
 * Holds the seven parts the purchases SDK is built from and passes them around together. It only
 * stores what the constructor receives, without copying or checking anything, so a part is null
 * whenever the caller passed null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The parts the purchases SDK is built from, as the providers of ReportFileStore hand them out. */
public final class ProfileBundle {
    public final PurchaseSource purchaseSource;
    public final ProfileProvider profileProvider;
    public final SuspendBlock suspendBlock;
    public final StatsProvider statsProvider;
    public final FlowProvider flowProvider;
    public final ProcessMetadata processMetadata;
    public final CoroutineContext coroutineContext;

    public ProfileBundle(PurchaseSource purchaseSource, ProfileProvider profileProvider, SuspendBlock suspendBlock,
                         StatsProvider statsProvider, FlowProvider flowProvider, ProcessMetadata processMetadata,
                         CoroutineContext coroutineContext) {
        this.purchaseSource = purchaseSource;
        this.profileProvider = profileProvider;
        this.suspendBlock = suspendBlock;
        this.statsProvider = statsProvider;
        this.flowProvider = flowProvider;
        this.processMetadata = processMetadata;
        this.coroutineContext = coroutineContext;
    }
}
