package theme_engine.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import theme_engine.ThemeKeywords;

/**
 * The command tags a parser knows, each with the nested class of CommandParser that builds it.
 */
public class ParserBase {
    protected static final Set commandTags = new HashSet();
    protected static final Map commandClassNames = new HashMap();

    static {
        commandClassNames.put(ThemeKeywords.VAR, "Var");
        commandClassNames.put(ThemeKeywords.CALL_METHOD, "CallMethod");
        commandTags.addAll(commandClassNames.keySet());
    }
}
