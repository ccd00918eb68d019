/*
 * Holds a logger object plus an index and two flags, and each log overload forwards them to
 * TaggedLogger.M with the message and up to three arguments, filling unused argument slots with
 * null.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    public final Object connectionSpecs;
    public int nextModeIndex;
    public boolean isFallbackPossible;
    public boolean isFallback;

    /**
     * This constructor stores a String in connectionSpecs; the log methods cast that field to
     * TaggedLogger, so they work only with a TaggedLogger stored there, as the second constructor
     * does.
     */
    public ConnectionSpecSelector(boolean isFallbackPossible, boolean isFallback, String value, int index) {
        this.isFallbackPossible = isFallbackPossible;
        this.isFallback = isFallback;
        this.connectionSpecs = value;
        this.nextModeIndex = index;
    }

    public ConnectionSpecSelector(int index, Object logger, boolean isFallbackPossible, boolean isFallback) {
        this.connectionSpecs = logger;
        this.nextModeIndex = index;
        this.isFallbackPossible = isFallbackPossible;
        this.isFallback = isFallback;
    }

    public void log(String message) {
        ((TaggedLogger) this.connectionSpecs).M(this.nextModeIndex, this.isFallbackPossible, this.isFallback, message, null, null, null);
    }

    /**
     * Here the argument comes before the message, the reverse of the other overloads.
     */
    public void log(Object arg, String message) {
        ((TaggedLogger) this.connectionSpecs).M(this.nextModeIndex, this.isFallbackPossible, this.isFallback, message, arg, null, null);
    }

    public void log(String message, Object arg1, Object arg2) {
        ((TaggedLogger) this.connectionSpecs).M(this.nextModeIndex, this.isFallbackPossible, this.isFallback, message, arg1, arg2, null);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        ((TaggedLogger) this.connectionSpecs).M(this.nextModeIndex, this.isFallbackPossible, this.isFallback, message, arg1, arg2, arg3);
    }
}
