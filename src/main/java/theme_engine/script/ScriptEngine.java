package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs theme functions. Each function belongs to a model and an action, takes named arguments and
 * runs its commands in order against the registered objects and the global variables.
 */
public class ScriptEngine {
    private final ObjectRegistry objectRegistry = new ObjectRegistry();
    private final Map functions = new HashMap();
    private final Map globals = new HashMap();

    /**
     * The objects scripts call, by name.
     */
    public static class ObjectRegistry {
        private final Map objects = new HashMap();

        public void register(String name, ScriptObject object) {
            objects.put(name, object);
        }

        public ScriptObject get(String name) {
            return (ScriptObject) objects.get(name);
        }
    }

    private static class Function {
        final String[] argNames;
        final List commands;

        Function(String args, List commands) {
            this.argNames = args == null || args.isEmpty() ? new String[0] : args.split(",");
            this.commands = commands;
        }
    }

    public ObjectRegistry getObjectRegistry() {
        return objectRegistry;
    }

    public void registerFunction(String modelName, String action, String args, List commands) {
        functions.put(modelName + "." + action, new Function(args, commands));
    }

    public void addGlobalVar(String name, CommandParser.Value value) {
        globals.put(name, value);
    }

    /**
     * Runs the model's function for the action, its argument names bound to params in order. An
     * unknown function does nothing.
     */
    public void runFunction(String modelName, String action, CommandParser.Value... params) {
        Function function = (Function) functions.get(modelName + "." + action);
        if (function == null) {
            return;
        }
        Map locals = new HashMap();
        for (int i = 0; i < function.argNames.length && i < params.length; i++) {
            locals.put(function.argNames[i].trim(), params[i]);
        }
        for (Object command : function.commands) {
            ((CommandParser.BaseCommand) command).execute(this, locals);
        }
    }

    boolean hasVariable(Map locals, String name) {
        return globals.containsKey(name) || locals.containsKey(name);
    }

    CommandParser.Value getVariable(Map locals, String name) {
        return (CommandParser.Value) (globals.containsKey(name) ? globals.get(name) : locals.get(name));
    }

    void setVariable(Map locals, String name, CommandParser.Value value) {
        (globals.containsKey(name) ? globals : locals).put(name, value);
    }
}
