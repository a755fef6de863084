package theme_engine.script.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Hands the parser a buffered stream over the theme file. Theme files are read as they are.
 */
public class StreamWrapper {

    public static InputStream wrap(InputStream stream, String name) {
        return new BufferedInputStream(stream);
    }
}
