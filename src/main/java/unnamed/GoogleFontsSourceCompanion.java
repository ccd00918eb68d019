package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of GoogleFontsSource. */
public final class GoogleFontsSourceCompanion {
    public final KSerializer serializer() {
        return SessionInfoSerializer.INSTANCE;
    }
}
