/*
 * Pull-parses a theme XML file into a tree of models and registers its script functions and global
 * variables in the script engine. parseStream walks the events: configured model tags are built
 * reflectively and pushed onto a two-level cursor in ParseState, and other tags are handled as
 * commands or as Script, GlobalVar and Function markers. Function end tags register the commands
 * collected since the matching Function start. A VirtualRoot is pushed at document start so the
 * real top model can be read back as its first child at the end.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.BaseModel;
import theme_engine.model.VirtualRoot;
import theme_engine.script.ScriptEngine;
import theme_engine.script.CommandParser.BaseCommand;
import theme_engine.script.CommandParser.Value;
import theme_engine.script.io.StreamWrapper;

public class ThemeXMLParser extends AbsParserDelegate {
	private static String TAG = "ThemeXMLParser";
	private static boolean DEBUG = false;
	private ParserConfig configuration;

	public ThemeXMLParser(ScriptEngine scriptEngine, ParserConfig configuration) {
		super(scriptEngine);
		this.configuration = configuration;
	}

	private BaseModel finishParsing(ParseState state, ParseListener listener) {
		BaseModel root = (BaseModel) state.currentModel.getChildren().get(0);
		// Clearing the parent detaches the top model from the temporary VirtualRoot.
		root.setParent(null);
		if (listener != null) {
			listener.onDocumentEnd();
		}

		return root;
	}

	private void registerFunction(XmlPullParser parser, ParseState state, List commands) {
		if (!ThemeKeywords.FUNCTION.equals(parser.getName())) {
			return;
		}

		// Copied because the same list is cleared at the next Function start.
		List newCommands = new ArrayList();
		newCommands.addAll(commands);
		if (DEBUG) {
			Log.d(TAG, "engine register (name:" + state.modelName + " ,action:" + state.action + " ,command count:"
					+ newCommands.size() + ")");
		}
		this.scriptEngine.registerFunction(state.modelName, state.action, state.args, newCommands);
	}

	private String getCommandClassName(String name) {
		return (String) commandClassNames.get(name);
	}

	private BaseModel parseStream(InputStream stream, ParseListener listener) throws IOException,
			ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException, XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(stream, "UTF-8");
		int eventType = parser.getEventType();
		ParseState state = new ParseState(this, null);
		List commands = new ArrayList();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				createVirtualRoot(state,listener);
				break;
			case XmlPullParser.START_TAG:
				// Start and end tags are split by the same test, so a tag is either pushed and
				// popped as a model or handled as a script tag at both ends.
				if (this.configuration.getTagNames().contains(parser.getName())) {
					parseModelTag(parser, state, listener);
				} else {
					parseCommandTag(parser, state, commands);
				}
				break;
			case XmlPullParser.END_TAG:
				if (this.configuration.getTagNames().contains(parser.getName())) {
					popModel(listener, state);
				} else {
					registerFunction(parser, state, commands);
				}
				break;
			}
			eventType = parser.next();
		}

		return this.finishParsing(state, listener);
	}

	/**
	 * Builds the virtual root node.
	 */
	private BaseModel createVirtualRoot(ParseState state,ParseListener listener) {
		BaseModel virtualRoot = new VirtualRoot();
		state.parentModel = state.currentModel;
		state.currentModel = virtualRoot;
		if (listener != null) {
			listener.onDocumentStart();
		}
		return virtualRoot;
	}

	private void parseCommandTag(XmlPullParser parser, ParseState state, List commands)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		if (commandTags.contains(parser.getName())) {
			// The mapped name selects a nested class of CommandParser whose static create builds
			// the command.
			Class c = Class.forName("theme_engine.script.CommandParser$"
					+ this.getCommandClassName(parser.getName()));
			Method method = c.getMethod("create", XmlPullParser.class, int.class);
			// The index is the command's position in the current function, e.g. the third command
			// gets 2.
			commands.add((BaseCommand) method.invoke(null, parser, Integer.valueOf(commands.size())));
		} else if (ThemeKeywords.SCRIPT.equals(parser.getName())) {
			state.modelName = state.currentModel.getName();
			if (DEBUG) {
				Log.d(TAG, "set model name:" + state.modelName);
			}
		} else if (ThemeKeywords.GLOBAL_VAR.equals(parser.getName())) {
			String name = parser.getAttributeValue(null, ThemeKeywords.NAME);
			Value p = new Value(parser.getAttributeValue(null, ThemeKeywords.TYPE),
					parser.getAttributeValue(null, ThemeKeywords.VALUE));
			if (DEBUG) {
				Log.d(TAG, "engine add global (name:" + name + " ,type:"
						+ parser.getAttributeValue(null, ThemeKeywords.TYPE) + " ,value:"
						+ parser.getAttributeValue(null, ThemeKeywords.VALUE) + ")");
			}
			this.scriptEngine.addGlobalVar(name, p);
		} else if (ThemeKeywords.FUNCTION.equals(parser.getName())) {
			commands.clear();
			state.action = parser.getAttributeValue(null, ThemeKeywords.ACTION);
			state.args = parser.getAttributeValue(null, ThemeKeywords.ARGS);
		}
	}

	private void parseModelTag(XmlPullParser parser, ParseState state, ParseListener listener)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// The class name is the package prefix joined to the tag, so the prefix must end with a
		// dot.
		Class clz = Class.forName(this.configuration.getModelPackage() + parser.getName());
		Method method = clz.getMethod("create", XmlPullParser.class, BaseModel.class);
		// Static create is invoked with the enclosing model; the listener sees the new model
		// before it becomes current.
		BaseModel currentModel = (BaseModel) method.invoke(null, parser,
				state.currentModel);
		if (listener != null) {
			listener.onElementStart(currentModel);
		}

		state.parentModel = state.currentModel;
		state.currentModel = currentModel;
	}

	private void popModel(ParseListener listener, ParseState state) {
		BaseModel currentModel = state.currentModel;
		if (listener != null) {
			listener.onElementEnd(currentModel);
		}
		//pop model
		state.currentModel = state.parentModel;
		// After the pop the parent is taken from the restored model's getParent, so the cursor
		// needs no deeper stack.
		state.parentModel = state.currentModel.getParent();
	}

	/**
	 * Parses the file at the given path plus the configured suffix; returns null if it is missing or fails.
	 */
	public BaseModel parseFile(String xmlFileName, ParseListener listener) {
		BaseModel model = null;
		// The suffix comes from the configuration, while StreamWrapper.wrap gets the name without
		// it.
		String fileName = xmlFileName + this.configuration.getFileSuffix();
		File xmlFile = new File(fileName);

		if (xmlFile.exists()) {
			InputStream fileInputStream = null;
			try {
				fileInputStream = new FileInputStream(xmlFile);
				// If wrap throws, fileInputStream still holds the raw stream, so the finally block
				// closes it.
				fileInputStream = StreamWrapper.wrap(fileInputStream, xmlFileName);
				model = this.parseStream(fileInputStream, listener);
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (fileInputStream != null) {
					try {
						fileInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}
		}

		return model;
	}
}
