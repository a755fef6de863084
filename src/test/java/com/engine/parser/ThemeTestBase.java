/*
 * Base for Robolectric tests that write a small theme XML into a temporary folder, parse it with
 * ThemeXMLParser into a SceneContext, and read back what the scripts report. Subclasses build the
 * body with script and call, then call parse once per test. parse registers an "out" object on the
 * shared engine, and each call to it appends its first argument to the out list. invoke reaches a
 * registered object directly, so tests can also drive nodes without a script.
 */
package com.engine.parser;

import com.engine.parser.scene.SceneContext;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme_engine.ThemeParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.script.CommandParser.Value;
import theme_engine.script.ScriptEngine;

/** Parses small themes into a scene; scripts record values with CallMethod target "out". */
@RunWith(RobolectricTestRunner.class)
public abstract class ThemeTestBase {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    protected final ScriptEngine engine = new ScriptEngine();
    protected final List<Value> out = new ArrayList<>();
    protected SceneContext scene;

    /** Parses a root DefaultNode "theme" holding body. */
    protected void parse(String body) throws Exception {
        // Registered before parsing so that scripts run while parsing can already call out; the
        // method name m is ignored and only p[0] is kept.
        engine.getObjectRegistry().register("out", (m, p) -> { out.add(p[0]); return null; });
        File file = new File(folder.getRoot(), "t.xml");
        Files.writeString(file.toPath(), "<Element name=\"theme\" type=\"DefaultNode\">" + body + "</Element>");
        scene = new SceneContext(RuntimeEnvironment.getApplication(), engine);
        // The parser receives the file path without its .xml suffix, for example .../t for
        // .../t.xml.
        new ThemeXMLParser(engine, new ThemeParserConfig()).parseFile(file.getPath().replace(".xml", ""), scene);
    }

    /** A Script of the root holding one function per action/commands pair. */
    protected static String script(String... actionsAndCommands) {
        StringBuilder s = new StringBuilder("<Script>");
        // Arguments come in pairs, an action followed by its commands, so the count must be even
        // or reading i + 1 fails on the last one.
        for (int i = 0; i < actionsAndCommands.length; i += 2) {
            s.append("<Function action=\"").append(actionsAndCommands[i]).append("\" args=\"\">")
                    .append(actionsAndCommands[i + 1]).append("</Function>");
        }
        return s.append("</Script>").toString();
    }

    /** A CallMethod; name keeps the result. */
    protected static String call(String target, String method, String args, String name) {
        return "<CallMethod target=\"" + target + "\" method=\"" + method + "\" args=\"" + args
                + "\" name=\"" + name + "\"/>";
    }

    protected Value invoke(String name, String command, Value... params) {
        // Calls the registered object by name and returns whatever Value that command yields.
        return engine.getObjectRegistry().get(name).invoke(command, params);
    }
}
