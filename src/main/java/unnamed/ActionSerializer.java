/*
 * Converts between the flat CustomerCenterAction wire record and the app's action objects.
 * Deserializing decodes one CustomerCenterAction and picks an action by its type; navigate_to also
 * builds a destination from the record's destination, linkInfo and sheet fields. Serializing wraps
 * the action in a CustomerCenterAction. The descriptor is the wire record's own, so both
 * directions share one format.
 */
package unnamed;

public final class ActionSerializer implements KSerializer {

    /**Объект для сериализации*/
    public static final ActionSerializer instance = new ActionSerializer();

    /**Определяет дескриптор сериализатора*/
    public static final SerialDescriptor descriptor = CustomerCenterAction.Companion.serializer().getDescriptor();

    /**Десериализует действие*/
    @Override
    public Object deserialize(final Decoder decoder) {
        // Every field read below comes from this one decoded record, and the type alone decides
        // which result object is built.
        final CustomerCenterAction customerCenterAction =
                (CustomerCenterAction) decoder.decodeSerializableValue(CustomerCenterAction.Companion.serializer());
        final ActionType action = customerCenterAction.type;

        
        // Types other than navigate_to map straight to a shared singleton and ignore destination,
        // linkInfo and sheet.
        switch (action) {
            case unknown:
                return UnknownAction.INSTANCE;
            case workflow:
                return WorkflowAction.INSTANCE;
            case navigate_back:
                return NavigateBackAction.INSTANCE;
            case restore_purchases:
                return DeferredSerializer.INSTANCE;
            case navigate_to:
                final Object companion = NavigateToAction.Companion;
                // linkInfo is read up front, but only cases 2 to 4 use it, and each of those
                // rejects a null linkInfo.
                final TokenPair linkInfo = customerCenterAction.linkInfo;
                             
                
                final DestinationType destination = customerCenterAction.destination;
                Constants appDestination;
                // A null destination becomes -1 so it can be rejected. Otherwise the ordinal is
                // translated through the switch map into cases 1 to 6, and any other mapped value
                // falls to the default branch.
                switch (destination == null ? -1 : x5.$SwitchMap$unnamed$qk1[destination.ordinal()]) {
                    case -1:
                        ModeSwitcher.failIllegalState("`destination` cannot be null when `action` is `navigate_to`.");
                        return null;
                    case 1:
                        appDestination = StaticDestination.INSTANCE;
                        break;
                    case 2:
                        if (linkInfo != null) {
                            appDestination = new PrivacyPolicyDestination(linkInfo.url, linkInfo.openMode);
                        } else {
                            ModeSwitcher.failIllegalState("`url` cannot be null when `destination` is `privacy_policy`.");
                            return null;
                        }
                        break;
                    case 3:
                        if (linkInfo != null) {
                            appDestination = new TermsInfo(linkInfo.url, linkInfo.openMode);
                        } else {
                            ModeSwitcher.failIllegalState("`url` cannot be null when `destination` is `terms`.");
                            return null;
                        }
                        break;
                    case 4:
                        if (linkInfo != null) {
                            appDestination = new Url(linkInfo.url, linkInfo.openMode);
                        } else {
                            ModeSwitcher.failIllegalState("`url` cannot be null when `destination` is `url`.");
                            return null;
                        }
                        break;
                    case 5:
                        // The sheet carried on the record becomes the destination; when the record
                        // has none, a new SheetState is used.
                        appDestination = customerCenterAction.sheet;
                        if (appDestination == null) {
                            appDestination = new SheetState();
                        }
                        break;
                    case 6:
                        appDestination = ExtraDestination.INSTANCE;
                        break;
                    default:
                        DynamicSetting.throwNoWhenBranch();
                        return null;
                }
                return new NavigateToAction(appDestination);
            case close_workflow:
                return CloseWorkflowAction.INSTANCE;
        }
        // Reached only when the type matches none of the listed constants.
        DynamicSetting.throwNoWhenBranch();
        return null;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {

        // The value must be an AppConstants, or the cast throws ClassCastException. The wrapper is
        // encoded with the same serializer that deserialize reads with.
        final CustomerCenterAction customerCenterAction = new CustomerCenterAction((AppConstants) value);
        encoder.encodeSerializableValue(CustomerCenterAction.Companion.serializer(), customerCenterAction);
    }

   /**Возвращает дескриптор*/
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    
}
