/*
 * Base for theme parsers that, on construction, registers the helper objects scripts can call by
 * name in the given engine's object registry.
 */
package theme_engine;

import com.engine.parser.lib.MathFunctions;
import com.engine.parser.lib.functions.CalculateFunctions;
import com.engine.parser.lib.functions.ProductFunctions;
import com.engine.parser.lib.functions.SensorConverter;
import com.engine.parser.lib.functions.SettingsFunctions;
import com.engine.parser.lib.functions.TimeDateFunctions;

import theme_engine.model.ParserBase;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends ParserBase {
    private static String TAG = "AbsParserDelegate";

    protected ScriptEngine scriptEngine;

    /**
     * The engine is shared with subclasses, which register functions and global variables into it.
     */
    protected AbsParserDelegate(ScriptEngine scriptEngine) {
        this.scriptEngine = scriptEngine;
        this.registerParsers();
    }

    /**
     * Runs from the constructor, before any subclass fields are set, so it can use only
     * scriptEngine; each name gets a new object except Settings, which shares
     * SettingsFunctions.getInstance().
     */
    private void registerParsers() {
        scriptEngine.getObjectRegistry().register("Math", new MathFunctions());
        scriptEngine.getObjectRegistry().register("Calculate", new CalculateFunctions());
        scriptEngine.getObjectRegistry().register("ThemeCommonUtils", new ThemeCommonUtils());
        scriptEngine.getObjectRegistry().register("SensorConverter", new SensorConverter());
        scriptEngine.getObjectRegistry().register("Product", new ProductFunctions());
        scriptEngine.getObjectRegistry().register("TimeDate", new TimeDateFunctions());
        scriptEngine.getObjectRegistry().register("Settings", SettingsFunctions.getInstance());
    }

}
