/*
 * Time, array and coordinate helpers exposed to theme scripts; invoke maps a script call name and
 * its Value arguments onto the static helpers and wraps the result in a Value.
 */
package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.util.CoordinateConverter;

import theme_engine.script.ScriptObject;
import theme_engine.script.CommandParser.Value;

/**
 * Script-callable helpers. invoke dispatches on the method name and returns null for an unknown
 * name.
 */
public class ThemeCommonUtils implements ScriptObject {

    private static final String GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String CONVERSION_COORDINATES_SG = "conversionCoordinatesSG";
    private static final String GET_TIME_STRING = "getTimeString";
    private static final String GET_TIME_ARRAY = "getTimeArray";

    public static String getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
    }

    /**
     * Minutes and seconds are not zero-padded and seconds follow a space, e.g. 9:05:07 gives "9:5
     * 7".
     */
    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE)
                + " " + calendar.get(Calendar.SECOND);
    }

    /**
     * Digits of the current time; the hour has no leading zero digit.
     */
    public static int[] getTimeArray() {
        // Example: 09:05:37 gives [9, 0, 5, 3, 7] and 14:05:37 gives [1, 4, 0, 5, 3, 7]; the
        // midnight hour gives a single 0.
        Calendar calendar = Calendar.getInstance();

        int array[] = null;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int t = hour / 10;
        int index = 0;
        if (t > 0) {
            array = new int[6];
            array[index++] = t;
            array[index++] = hour - t * 10;
        } else {
            array = new int[5];
            array[index++] = hour - t * 10;
        }

        int minute = calendar.get(Calendar.MINUTE);
        t = minute / 10;
        array[index++] = t;
        array[index++] = minute - t * 10;

        int second = calendar.get(Calendar.SECOND);
        t = second / 10;
        array[index++] = t;
        array[index++] = second - t * 10;

        return array;
    }

    /**
     * Calendar.MONTH is zero-based, so January returns "0".
     */
    public static String getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + "";
    }

    public static String getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String getYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    public static String getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE) + "";
    }

    public static String getSecond() {
        return Calendar.getInstance().get(Calendar.SECOND) + "";
    }

    /**
     * An out-of-range index yields 0 rather than an exception.
     */
    public static float getFloatFromArray(float[] array, int pos) {
        if (pos < 0 || pos >= array.length) {
            return 0;
        }

        return array[pos];
    }

    @Override
    public Value invoke(String name, Value... args) {
        Value ret = null;
        if (GET_FLOAT_FROM_ARRAY.equals(name)) {
            // The index arrives as a float and is truncated, so 2.9 reads element 2; each branch
            // expects the argument count its helper needs.
            ret = new Value(getFloatFromArray(args[0].floatArray, ((int) args[1].floatValue)));
        } else if (CONVERSION_COORDINATES_SG.equals(name)) {
            // Both coordinates are passed as floats to CoordinateConverter, and its result is
            // wrapped as returned.
            ret = new Value(CoordinateConverter.conversionCoordinatesSG(args[0].floatValue, args[1].floatValue));
        } else if (GET_TIME_STRING.equals(name)) {
            ret = new Value(getTimeString());
        } else if (GET_TIME_ARRAY.equals(name)) {
            ret = new Value(getTimeArray());
        }
        return ret;
    }
}
