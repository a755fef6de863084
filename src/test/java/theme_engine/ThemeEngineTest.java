/*
 * Tests ThemeXMLParser and ScriptEngine together. Each test writes XML into a temporary folder and
 * parses it into a tree of models. It then runs script functions by model name and action through
 * the engine. Results are seen only through a "Probe" object, registered before each test, which
 * records the parameters of each call under the method name. The tests cover listener order,
 * attributes and parent links, global variable types, the built-in helper targets, and null
 * results for anything unknown.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.c3dengine.util.CoordinateConverter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.BaseModel;
import theme_engine.model.Element;
import theme_engine.script.CommandParser.Value;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeEngineTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh engine, parser and
     * probe map, and registrations do not leak between tests.
     */
    private final ScriptEngine engine = new ScriptEngine();
    private final ThemeXMLParser parser = new ThemeXMLParser(engine, new ThemeParserConfig());
    /** What the theme passed to Probe, by method name. */
    private final Map<String, Value[]> probe = new LinkedHashMap<>();

    @Before
    public void registerProbe() {
        // A later call with the same method name replaces the earlier entry but keeps its place in
        // the LinkedHashMap. Returning null gives any named result variable a null value.
        engine.getObjectRegistry().register("Probe", (method, params) -> {
            probe.put(method, params);
            return null;
        });
    }

    /**
     * The file is written as theme.xml but parseFile gets the path without the suffix; every test
     * here relies on parseFile adding ".xml".
     */
    private BaseModel parse(String xml, ParseListener listener) throws IOException {
        Files.writeString(new File(tmp.getRoot(), "theme.xml").toPath(), xml);
        return parser.parseFile(new File(tmp.getRoot(), "theme").getPath(), listener);
    }

    /** Parses a theme whose model t has the given function body as action run(idx). */
    private void parseRun(String globals, String body) throws IOException {
        // Globals go before the Script, so they are declared on model t before its function is
        // registered.
        parse("<Element name=\"t\">" + globals + "<Script><Function action=\"run\" args=\"idx\">"
                + body + "</Function></Script></Element>", null);
    }

    @Test
    public void parseFileBuildsModelsCallsListenerAndRegistersScripts() throws IOException {
        List<String> events = new ArrayList<>();
        BaseModel root = parse("""
                <Element name="theme" type="DefaultNode" color="red">
                    <GlobalVar name="gf" type="float" value="1.5"/>
                    <GlobalVar name="gi" type="int" value="7"/>
                    <GlobalVar name="gb" type="boolean" value="true"/>
                    <GlobalVar name="gs" type="string" value="hi"/>
                    <Element name="a" type="SineOscillator">
                        <Element name="a1"/>
                        <Script><Function action="go" args="x">
                            <CallMethod target="Probe" method="a" args="x"/>
                        </Function></Script>
                    </Element>
                    <Element name="b"/>
                    <Script><Function action="go" args="x,y">
                        <CallMethod target="Probe" method="theme" args="y,x,gf,gi,gb,gs"/>
                    </Function></Script>
                </Element>""", new ParseListener() {
                    public void onDocumentStart() { events.add("doc"); }
                    public void onDocumentEnd() { events.add("/doc"); }
                    public void onElementStart(BaseModel m) { events.add(m.getName()); }
                    public void onElementEnd(BaseModel m) { events.add("/" + m.getName()); }
                });

        // Events follow depth-first order, each start before its children and each end after them.
        // GlobalVar and Script tags produce no events.
        assertEquals(Arrays.asList("doc", "theme", "a", "a1", "/a1", "/a", "b", "/b", "/theme", "/doc"),
                events);
        assertNull(root.getParent());
        // The attribute map holds exactly the three attributes; nested tags add nothing to it.
        assertEquals(Map.of("name", "theme", "type", "DefaultNode", "color", "red"),
                ((Element) root).getAttributes());
        BaseModel a = (BaseModel) root.getChildren().get(0);
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(a.getName(),
                ((BaseModel) root.getChildren().get(1)).getName()));
        assertEquals(root, a.getParent());
        assertEquals("a1", ((BaseModel) a.getChildren().get(0)).getName());

        // The function is found by model name and action, and 5 is bound to x.
        engine.runFunction("a", "go", new Value(5));
        // Here x is 1 and y is "two"; the CallMethod passes y first, so v[0] is the string and
        // v[1] the number.
        engine.runFunction("theme", "go", new Value(1), new Value("two"));
        assertEquals(Arrays.asList("a", "theme"), new ArrayList<>(probe.keySet()));
        assertEquals(5f, probe.get("a")[0].floatValue, 0);
        Value[] v = probe.get("theme");
        assertEquals("two", v[0].stringValue);
        assertEquals(1f, v[1].floatValue, 0);
        assertEquals(1.5f, v[2].floatValue, 0);
        // The int global arrives with TYPE_FLOAT, holding 7 in floatValue.
        assertEquals(Value.TYPE_FLOAT, v[3].type);
        assertEquals(7f, v[3].floatValue, 0);
        assertEquals(Value.TYPE_BOOLEAN, v[4].type);
        assertTrue(v[4].boolValue);
        assertEquals(Value.TYPE_STRING, v[5].type);
        assertEquals("hi", v[5].stringValue);
    }

    @Test
    public void parseFileGivesNullForMissingOrMalformedFile() throws IOException {
        // A missing file gives null rather than an exception.
        assertNull(parser.parseFile(new File(tmp.getRoot(), "none").getPath(), null));
        // Unclosed tags and a root that is a Script rather than an Element also give null.
        assertNull(parse("<Element name=\"t\"><Script>", null));
        assertNull(parse("<Script/>", null));
    }

    /**
     * Builds the same eight values the script reports, formatted the same way, so the two lists
     * compare directly.
     */
    private static List<String> timeNow(int idx) {
        return Arrays.asList(String.valueOf((float) ThemeCommonUtils.getTimeArray()[idx]),
                ThemeCommonUtils.getTimeString(), ThemeCommonUtils.getHour(), ThemeCommonUtils.getMinute(),
                ThemeCommonUtils.getSecond(), ThemeCommonUtils.getDayOfMonth(), ThemeCommonUtils.getMonth(),
                ThemeCommonUtils.getYear());
    }

    @Test
    public void runFunctionRunsCommandsInOrderThroughEveryHelper() throws IOException {
        parseRun("<GlobalVar name=\"total\" type=\"float\" value=\"0\"/>", """
                <Var name="a" type="int" value="3"/>
                <CallMethod target="Calculate" method="add" args="a,4" name="a"/>
                <CallMethod target="Calculate" method="mul" args="a,2" name="total"/>
                <CallMethod target="Calculate" method="sub" args="total,4" name="s"/>
                <CallMethod target="Calculate" method="div" args="s,4" name="d"/>
                <CallMethod target="Math" method="max" args="d,-1" name="m"/>
                <CallMethod target="Math" method="sqrt" args="16" name="q"/>
                <CallMethod target="SensorConverter" method="getPitch" args="0,1,1" name="p"/>
                <CallMethod target="SensorConverter" method="getRoll" args="1,0,1" name="r"/>
                <CallMethod target="Settings" method="set" args="key,s"/>
                <CallMethod target="Settings" method="get" args="key" name="k"/>
                <CallMethod target="Probe" method="calc" args="total,s,d,m,q,p,r,k"/>
                <CallMethod target="Product" method="getPackageName" name="pn"/>
                <CallMethod target="Product" method="getVersionName" name="vn"/>
                <CallMethod target="Product" method="getVersionCode" name="vc"/>
                <CallMethod target="Product" method="getChannel" name="ch"/>
                <CallMethod target="Probe" method="product" args="pn,vn,vc,ch"/>
                <CallMethod target="ThemeCommonUtils" method="getTimeArray" name="arr"/>
                <CallMethod target="ThemeCommonUtils" method="getFloatFromArray" args="arr,idx" name="dg"/>
                <CallMethod target="ThemeCommonUtils" method="getTimeString" name="ts"/>
                <CallMethod target="TimeDate" method="getHour" name="h"/>
                <CallMethod target="TimeDate" method="getMinute" name="mi"/>
                <CallMethod target="TimeDate" method="getSecond" name="se"/>
                <CallMethod target="TimeDate" method="getDayOfMonth" name="dm"/>
                <CallMethod target="TimeDate" method="getMonth" name="mo"/>
                <CallMethod target="TimeDate" method="getYear" name="y"/>
                <CallMethod target="Probe" method="time" args="dg,ts,h,mi,se,dm,mo,y"/>
                <CallMethod target="ThemeCommonUtils" method="conversionCoordinatesSG" args="10,20" name="xy"/>
                <CallMethod target="Probe" method="xy" args="xy"/>""");
        // The last digit of the time array: the seconds' units.
        int idx = ThemeCommonUtils.getTimeArray().length - 1;
        // Time is taken before and after the run, so the check still passes if the clock ticks
        // while the script runs.
        List<String> before = timeNow(idx);
        engine.runFunction("t", "run", new Value(idx));
        List<String> after = timeNow(idx);

        float[] calc = new float[8];
        for (int i = 0; i < 8; i++) {
            calc[i] = probe.get("calc")[i].floatValue;
        }
        // Traced: a becomes 3+4=7, total 7*2=14, s=14-4=10, d=10/4=2.5, max(2.5,-1)=2.5,
        // sqrt(16)=4, pitch(0,1,1)=45, roll(1,0,1)=-45. Settings stores s under key, so get
        // returns 10.
        assertArrayEquals(new float[] {14, 10, 2.5f, 2.5f, 4, 45, -45, 10}, calc, 1e-4f);
        Value[] product = probe.get("product");
        assertEquals(Arrays.asList("neon.blue.ice.dragon", "1.1.3", "0024025"),
                Arrays.asList(product[0].stringValue, product[1].stringValue, product[3].stringValue));
        // The version code arrives as a float Value, not a string.
        assertEquals(10103f, product[2].floatValue, 0);
        List<String> time = new ArrayList<>();
        time.add(String.valueOf(probe.get("time")[0].floatValue));
        for (int i = 1; i < 8; i++) {
            time.add(probe.get("time")[i].stringValue);
        }
        // On failure the message shows both the script's list and the list taken before the run.
        assertTrue(time + " " + before, time.equals(before) || time.equals(after));
        // The expected point comes from the same converter, so the check does not depend on the
        // display size.
        assertArrayEquals(CoordinateConverter.conversionCoordinatesSG(10, 20), probe.get("xy")[0].floatArray, 0);
    }

    @Test
    public void unknownTargetMethodOrFunctionLeavesNullResult() throws IOException {
        // Every call names an unknown target or method. Each one leaves its result variable null,
        // even g and a, which start at 1.
        parseRun("<GlobalVar name=\"g\" type=\"float\" value=\"1\"/>", """
                <Var name="a" type="float" value="1"/>
                <CallMethod target="Nobody" method="add" args="1,2" name="g"/>
                <CallMethod target="Calculate" method="pow" name="a"/>
                <CallMethod target="SensorConverter" method="getYaw" name="b"/>
                <CallMethod target="Math" method="nope" args="1" name="c"/>
                <CallMethod target="ThemeCommonUtils" method="nope" name="d"/>
                <CallMethod target="TimeDate" method="nope" name="e"/>
                <CallMethod target="Product" method="nope" name="f"/>
                <CallMethod target="Settings" method="nope" args="x" name="h"/>
                <CallMethod target="Probe" method="rec" args="g,a,b,c,d,e,f,h"/>""");
        engine.runFunction("t", "run");
        // An unknown action and an unknown model are passed over quietly: no exception and no
        // Probe call, which the size check of 1 proves.
        engine.runFunction("t", "missing");
        engine.runFunction("nobody", "run");
        assertEquals(1, probe.size());
        // new Value[8] holds eight nulls, so every argument that reached Probe was null.
        assertArrayEquals(new Value[8], probe.get("rec"));
    }
}
