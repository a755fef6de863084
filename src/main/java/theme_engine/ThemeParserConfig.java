package theme_engine;

import java.util.Collections;
import java.util.Set;

/**
 * The app's configuration: Element is the one model tag, built from theme_engine.model, and
 * theme files end in .xml.
 */
public class ThemeParserConfig implements ParserConfig {
    private static final Set TAG_NAMES = Collections.singleton("Element");

    @Override
    public Set getTagNames() {
        return TAG_NAMES;
    }

    @Override
    public String getModelPackage() {
        return "theme_engine.model.";
    }

    @Override
    public String getFileSuffix() {
        return ".xml";
    }
}
