/*
 * Protocol-buffer-lite message holding a timestamp, name, tag, byte payload and a map. parseFrom
 * creates a mutable instance from the shared default, merges the encoded input into it through the
 * schema registry, freezes it and checks initialization. dynamicMethod answers the runtime's
 * numbered requests with flags, message info, new instances, builders, the default or a lazily
 * created shared parser. The getters read fields directly, and the map is exposed read-only.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class PayloadMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    /**
     * Registered with LiteMessage in the static block so the runtime can look it up by class;
     * parseFrom and the builder both start from it.
     */
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    private int bitField0;
    private long timestamp;
    /**
     * Every field starts at an empty value, so an unset field reads as empty rather than null.
     */
    private MapFieldLite map_ = MapFieldLite.EMPTY;
    private String name_ = "";
    private ByteData payload_ = ByteData.EMPTY;
    private String tag_ = "";

    static {
        LiteMessage.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public static PayloadMessage parseFrom(CodedInput input, ExtensionRegistry registry) throws zzaeh {
        LiteMessage message = DEFAULT_INSTANCE.newMutableInstance();
        try {
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            CodedInputReader reader = input.reader;
            // Reuses the input's existing reader when one is attached; otherwise it wraps the
            // input in a new CodedInputReader.
            schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, registry);
            schema.makeImmutable(message);
        } catch (zzaeh e) {
            // If the caught exception's q flag is set, it is rewrapped in a new zzaeh with the
            // same message; otherwise it is rethrown unchanged.
            if (e.q) {
                throw new zzaeh(e.getMessage(), e);
            }
            throw e;
        } catch (zzafy e) {
            throw e.a();
        } catch (IOException e) {
            // A zzaeh cause is rethrown directly, and any other I/O failure is wrapped, so callers
            // only see zzaeh.
            if (e.getCause() instanceof zzaeh) {
                throw (zzaeh) e.getCause();
            }
            throw new zzaeh(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof zzaeh) {
                throw (zzaeh) e.getCause();
            }
            throw e;
        }
        // Runs after a successful merge, so parseFrom returns only messages that pass the
        // initialization check.
        LiteMessage.checkInitialized(message);
        return (PayloadMessage) message;
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object[] obj;
        // The selector is shifted down by one, so selector 1 maps to case 0. Selector 2 and
        // anything outside 1–7 reach the default branch, whose throw null raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                obj = new Object[]{"", "", "", "", "", "", ProtoInfo.INFO};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", obj);
            case 3:
                return new PayloadMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                if (parser == null) {
                    synchronized (PayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            ProtoParserImpl protoParserImpl = new ProtoParserImpl(DEFAULT_INSTANCE);
                            PARSER = protoParserImpl;
                            parser = PARSER;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final ByteData getPayload() {
        return this.payload_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getMapCount() {
        return this.map_.size();
    }

    public final Map getMap() {
        // Returns an unmodifiable view, so callers cannot change the stored map through it.
        return Collections.unmodifiableMap(this.map_);
    }
}
