package theme_engine.script;

import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeywords;

/**
 * The values theme scripts pass around and the commands a function runs. The parser builds each
 * command tag through the static create method of the nested class of the same name.
 */
public class CommandParser {

    /**
     * A script value: a number, a text, a boolean, an array of numbers or an object.
     */
    public static class Value implements Cloneable {
        public static final int TYPE_FLOAT = 0;
        public static final int TYPE_STRING = 1;
        public static final int TYPE_BOOLEAN = 2;
        public static final int TYPE_OBJECT = 3;
        public static final int TYPE_FLOAT_ARRAY = 4;

        public int type;
        public float floatValue;
        public String stringValue;
        public boolean boolValue;
        public float[] floatArray;
        public Object objectValue;

        public Value(float value) {
            type = TYPE_FLOAT;
            floatValue = value;
        }

        public Value(String value) {
            type = TYPE_STRING;
            stringValue = value;
        }

        public Value(float[] value) {
            type = TYPE_FLOAT_ARRAY;
            floatArray = value;
        }

        public Value(int[] value) {
            type = TYPE_FLOAT_ARRAY;
            floatArray = new float[value.length];
            for (int i = 0; i < value.length; i++) {
                floatArray[i] = value[i];
            }
        }

        public Value(int type, Object value) {
            this.type = type;
            objectValue = value;
        }

        /**
         * A value written in a theme: typeName is float, int, boolean or string.
         */
        public Value(String typeName, String text) {
            if ("float".equals(typeName) || "int".equals(typeName)) {
                type = TYPE_FLOAT;
                floatValue = text == null ? 0 : Float.parseFloat(text);
            } else if ("boolean".equals(typeName)) {
                type = TYPE_BOOLEAN;
                boolValue = Boolean.parseBoolean(text);
            } else {
                type = TYPE_STRING;
                stringValue = text;
            }
        }

        @Override
        public Value clone() {
            try {
                return (Value) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * One command of a function, at its index in the function.
     */
    public abstract static class BaseCommand {
        protected final int index;

        protected BaseCommand(int index) {
            this.index = index;
        }

        /**
         * Runs against the engine, with the variables local to this run of the function.
         */
        public abstract void execute(ScriptEngine engine, Map locals);
    }

    /**
     * {@code <Var name type value/>}: sets a variable.
     */
    public static class Var extends BaseCommand {
        private final String name;
        private final String type;
        private final String value;

        private Var(int index, String name, String type, String value) {
            super(index);
            this.name = name;
            this.type = type;
            this.value = value;
        }

        public static Var create(XmlPullParser parser, int index) {
            return new Var(index, parser.getAttributeValue(null, ThemeKeywords.NAME),
                    parser.getAttributeValue(null, ThemeKeywords.TYPE),
                    parser.getAttributeValue(null, ThemeKeywords.VALUE));
        }

        @Override
        public void execute(ScriptEngine engine, Map locals) {
            engine.setVariable(locals, name, new Value(type, value));
        }
    }

    /**
     * {@code <CallMethod target method args name/>}: calls a method of a registered object and
     * keeps its result in the variable name, when given.
     */
    public static class CallMethod extends BaseCommand {
        private final String target;
        private final String method;
        private final String[] args;
        private final String name;

        private CallMethod(int index, String target, String method, String args, String name) {
            super(index);
            this.target = target;
            this.method = method;
            this.args = args == null || args.isEmpty() ? new String[0] : args.split(",");
            this.name = name;
        }

        public static CallMethod create(XmlPullParser parser, int index) {
            return new CallMethod(index, parser.getAttributeValue(null, ThemeKeywords.TARGET),
                    parser.getAttributeValue(null, ThemeKeywords.METHOD_ATTR),
                    parser.getAttributeValue(null, ThemeKeywords.ARGS),
                    parser.getAttributeValue(null, ThemeKeywords.NAME));
        }

        @Override
        public void execute(ScriptEngine engine, Map locals) {
            Value[] params = new Value[args.length];
            for (int i = 0; i < args.length; i++) {
                params[i] = argument(engine, locals, args[i].trim());
            }
            ScriptObject object = engine.getObjectRegistry().get(target);
            Value result = object == null ? null : object.invoke(method, params);
            if (name != null) {
                engine.setVariable(locals, name, result);
            }
        }

        /** A variable's value, else a number, else true or false, else the text itself. */
        private static Value argument(ScriptEngine engine, Map locals, String arg) {
            if (engine.hasVariable(locals, arg)) {
                return engine.getVariable(locals, arg);
            }
            try {
                return new Value(Float.parseFloat(arg));
            } catch (NumberFormatException notANumber) {
                if ("true".equals(arg) || "false".equals(arg)) {
                    return new Value("boolean", arg);
                }
                return new Value(arg);
            }
        }
    }
}
