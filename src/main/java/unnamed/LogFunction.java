/*
 * Script function "log" that resolves its arguments through the interpreter. It sends a level, a
 * message and up to three string parameters to the logger's sink, together with the console and
 * verbose flags fixed at construction. Every path returns ScriptValue.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NamedFunction {
    public final LoggingHost logger;
    public final boolean logToConsole;
    public final boolean verbose;

    public LogFunction(LoggingHost logger, boolean logToConsole, boolean verbose) {
        super("log");
        this.logger = logger;
        this.logToConsole = logToConsole;
        this.verbose = verbose;
    }

    @Override
    public final ScriptValue evaluate(AssetRelationLoader context, List list) {
        EnumSerializerFactory.checkArgCount(1, "log", list);

        String message;
        List parameters;
        // A single argument is the message, which is logged at sink level 3 with no parameters.
        if (list.size() == 1) {
            ScriptValue argument = (ScriptValue) list.get(0);
            message = ((ThreadPoolConfig) context.interpreter)
                    .resolve(context, argument).stringValue();
            parameters = Collections.emptyList();
            ((LogSink) this.logger.logSink).logEvent(3, message, parameters, this.logToConsole, this.verbose);
            return ScriptValue.EMPTY;
        } else {
            ScriptValue levelProp = (ScriptValue) list.get(0);
            ThreadPoolConfig valueConfig = (ThreadPoolConfig) context.interpreter;
            ThreadPoolConfig messageConfig = (ThreadPoolConfig) context.interpreter;

            // Maps the script's level argument to the sink's level; anything else stays 3
            int logLevel = 3;
            // toInt is applied to the number value before the switch. For example, script level 6
            // becomes sink level 2, while 4 or 7 stay at 3.
            switch (EnumSerializerFactory.toInt(valueConfig.resolve(context, levelProp)
                    .numberValue())) {
                case 2:
                    logLevel = 4;
                    break;
                case 3:
                    logLevel = 1;
                    break;
                case 5:
                    logLevel = 5;
                    break;
                case 6:
                    logLevel = 2;
                    break;
            }

            // With two or more arguments, the first is the level and the second is the message.
            message = messageConfig.resolve(context, (ScriptValue) list.get(1)).stringValue();
            if (list.size() == 2) {
                ((LogSink) this.logger.logSink).logEvent(logLevel, message, Collections.emptyList(), this.logToConsole, this.verbose);
                return ScriptValue.EMPTY;
            } else {
                // Example: log(2, "m", a, b, c, d) sends level 4 with parameters a, b and c; d is
                // never resolved.
                parameters = new ArrayList();

                // At most three extra arguments are passed on
                for (int i = 2; i < Math.min(list.size(), 5); i++) {
                    parameters.add(messageConfig.resolve(context, (ScriptValue) list.get(i)).stringValue());
                }

                ((LogSink) this.logger.logSink).logEvent(logLevel, message, parameters, this.logToConsole, this.verbose);
                return ScriptValue.EMPTY;
            }
        }
    }
}
