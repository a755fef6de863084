package theme_engine.script;

/**
 * An object that theme scripts reach by name through CallMethod.
 */
public interface ScriptObject {

    /**
     * Runs the named method; returns null when the method gives no value or is unknown.
     */
    CommandParser.Value invoke(String method, CommandParser.Value... params);
}
