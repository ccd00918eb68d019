/*
 * Holds the state of a fingerprint dialog as four observable flows: the dialog state, the message
 * paired with an error flag, an icon resource id, and whether help is enabled. Each flow is stored
 * in two fields that refer to the same object. updateState works out every value from both the
 * previous state and the incoming one, so currentState must keep the state from the prior call.
 */
package unnamed;

import com.bradevan.R;

public final class FingerprintDialogViewModel extends BaseViewModel {
  public final AttemptCounter attemptCounter;
  /**
   * The state passed to the last updateState call, or NONE before any call. Icon and help choices
   * compare it with the incoming state.
   */
  public FingerprintState currentState;
  public boolean initialized;
  public final MutableStateFlowImpl iconData;
  public final MutableStateFlowImpl iconDataPublic;
  public final MutableStateFlowImpl messageData;
  public final MutableStateFlowImpl stateData;
  public final MutableStateFlowImpl stateDataPublic;
  public final MutableStateFlowImpl fingerprintActive =
      PurchaseStates.of(Boolean.FALSE);
  public final Transformer4 stateTransformer = StateTransformers.DEFAULT;
  public final MutableStateFlowImpl messageDataPublic;
  public final MutableStateFlowImpl helpEnabledData;
  public final MutableStateFlowImpl helpEnabledDataPublic;

  public FingerprintDialogViewModel() {
    super();
    this.initialized = true;
    this.attemptCounter = new AttemptCounter(2, this.fingerprintActive);
    this.currentState = FingerprintState.NONE;
    // Each flow is created once and assigned to both fields of its pair, so reading either field
    // returns the same flow.
    MutableStateFlowImpl statePure =
        PurchaseStates.of(FingerprintState.NONE);
    this.stateData = statePure;
    this.stateDataPublic = statePure;
    // The message starts as empty text with the error flag false. The icon flow starts at 0,
    // meaning no icon.
    MutableStateFlowImpl statePure2 =
        PurchaseStates.of(new SerializerEntry("", Boolean.FALSE));
    this.messageData = statePure2;
    this.messageDataPublic = statePure2;
    MutableStateFlowImpl statePure3 =
        PurchaseStates.of(0);
    this.iconData = statePure3;
    this.iconDataPublic = statePure3;
    MutableStateFlowImpl statePure4 =
        PurchaseStates.of(Boolean.FALSE);
    this.helpEnabledData = statePure4;
    this.helpEnabledDataPublic = statePure4;
  }

  /**
   * Computes the new state, the message entry, the icon and the help flag, and offers each one to
   * its flow through compareAndSet with an expected value of null.
   */
  public final void updateState(FingerprintState fingerprintState, CharSequence charSequence) {
    MutableStateFlowImpl mutableStateFlowImpl = this.stateData;
    mutableStateFlowImpl.getClass();
    mutableStateFlowImpl.compareAndSet((Object) null, fingerprintState);
    MutableStateFlowImpl mutableStateFlowImpl2 = this.messageData;
    // The error flag is true only when the new state is FINGERPRINT_ERROR.
    SerializerEntry serializerEntry =
        new SerializerEntry(
            charSequence,
            Boolean.valueOf(
                fingerprintState == FingerprintState.FINGERPRINT_ERROR));
    mutableStateFlowImpl2.getClass();
    mutableStateFlowImpl2.compareAndSet((Object) null, serializerEntry);
    FingerprintState fingerprintState2 = FingerprintState.NONE;
    FingerprintState fingerprintState3 = FingerprintState.FINGERPRINT;
    FingerprintState fingerprintState4 = FingerprintState.FINGERPRINT_ERROR;
    // icon shown for the transition from the current state to the new one, 0 for none
    int i = R.drawable.fingerprint_dialog_fp_icon;
    // Gives the fingerprint icon for NONE→FINGERPRINT, ERROR→FINGERPRINT and
    // FINGERPRINT→AUTHENTICATED, and the error icon for FINGERPRINT→ERROR. Any other transition,
    // for example NONE→FINGERPRINT_ERROR, gives 0.
    if (this.currentState != fingerprintState2 || fingerprintState != fingerprintState3) {
      if (this.currentState == fingerprintState3 && fingerprintState == fingerprintState4) {
        i = R.drawable.fingerprint_dialog_error_icon;
      } else if ((this.currentState != fingerprintState4 || fingerprintState != fingerprintState3)
          && (this.currentState != fingerprintState3
              || fingerprintState != FingerprintState.FINGERPRINT_AUTHENTICATED)) {
        i = 0;
      }
    }
    Integer numValueOf = i;
    MutableStateFlowImpl mutableStateFlowImpl3 = this.iconData;
    mutableStateFlowImpl3.getClass();
    mutableStateFlowImpl3.compareAndSet((Object) null, numValueOf);
    MutableStateFlowImpl mutableStateFlowImpl4 = this.helpEnabledData;
    // Help is enabled only when the dialog moves between FINGERPRINT and FINGERPRINT_ERROR, in
    // either direction.
    Boolean boolValueOf =
        Boolean.valueOf(
            (this.currentState == fingerprintState3
                        && fingerprintState == fingerprintState4)
                    || (this.currentState == fingerprintState4
                        && fingerprintState == fingerprintState3));
    mutableStateFlowImpl4.getClass();
    mutableStateFlowImpl4.compareAndSet((Object) null, boolValueOf);
    // This assignment must come last, because every comparison above reads the previous state.
    this.currentState = fingerprintState;
  }
}
