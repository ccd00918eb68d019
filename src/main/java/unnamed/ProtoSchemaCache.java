/*
 * Caches one ProtoSchema per message class in a ConcurrentHashMap, building it on the first lookup
 * from the SchemaInfo supplied by the factory's target. The schema kind depends on the info's flag
 * bits and on whether the class extends LiteMessageBase, which also selects the lite or full
 * helpers. Concurrent first lookups may each build a schema, but putIfAbsent keeps the first
 * stored one and each caller returns that one.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of message schemas, each built the first time it's needed.
 */
public final class ProtoSchemaCache {

    /** Singleton instance of the cache. */
    public static final ProtoSchemaCache instance =
            new ProtoSchemaCache();

    public final ConcurrentHashMap<Class<?>, ProtoSchema> infoCache;

    public final RequestContext factory;

    /** Constructs a new collection of message schemas. */
    public ProtoSchemaCache() {
        this.infoCache = new ConcurrentHashMap<>();
        this.factory = new RequestContext(2);
    }

    /** Gets the schema for messages of the given class. */
    public ProtoSchema getMessageInfo(Class messageType) {

        if (messageType == null) {
            NullChecks.throwNull("messageType");
            return null;
        }

        ProtoSchema schema = infoCache.get(messageType);
        if (schema == null) {
            Class<?> dynamicGenClass = SchemaSupport.generatedMessageClass;
            // Rejection needs all three conditions: not a lite message, a known generated class,
            // and not a subclass of it; when generatedMessageClass is null, any class passes.
            if (!LiteMessageBase.class.isAssignableFrom(messageType)
                    && dynamicGenClass != null
                    && !dynamicGenClass.isAssignableFrom(messageType)) {
                ErrorHelper.throwArgument(
                    "Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
            SchemaInfo info = ((SchemaInfoFactory) factory.target).infoFor(messageType);
            boolean lite = LiteMessageBase.class.isAssignableFrom(messageType);
            ProtoSchema messageInfoSchema;
            // Flag 2 selects the set schema built from the default instance.
            if ((info.flags & 2) == 2) {
                if (lite) {
                    messageInfoSchema = new SetSchema(
                            SchemaSupport.liteHelper,
                            ExtensionSupports.lite,
                            info.defaultInstance);
                } else {
                    // Full messages need full extension support loaded; the lite branch has no
                    // such check.
                    if (ExtensionSupports.full == null) {
                        ErrorHelper.throwState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    messageInfoSchema = new SetSchema(
                            SchemaSupport.fullHelper,
                            ExtensionSupports.full,
                            info.defaultInstance);
                }
            } else if (lite) {
                messageInfoSchema = StructSchema.newSchema(
                        info,
                        ListFieldAccess.lite,
                        SchemaSupport.liteHelper);
            } else {
                // Struct schemas require full support only when flag bit 1 is set: flags 1 with no
                // support fails, while flags 0 proceeds.
                if ((info.flags & 1) != 0 && ExtensionSupports.full == null) {
                    ErrorHelper.throwState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                messageInfoSchema = StructSchema.newSchema(
                        info,
                        ListFieldAccess.full,
                        SchemaSupport.fullHelper);
            }
            // When another thread stored a schema first, putIfAbsent returns that one and the
            // schema built here is dropped.
            schema = infoCache.putIfAbsent(messageType, messageInfoSchema);
            return schema != null ? schema : messageInfoSchema;
        }
        return schema;
    }
}
