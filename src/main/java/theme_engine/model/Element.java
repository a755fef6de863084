package theme_engine.model;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeKeywords;

/**
 * The model tag of theme files. Its attributes describe it, and its type attribute names what the
 * scene builds from it.
 */
public class Element extends BaseModel {
    private final Map attributes = new HashMap();

    public Map getAttributes() {
        return attributes;
    }

    public static Element create(XmlPullParser parser, BaseModel parent) {
        Element element = new Element();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        element.name = (String) element.attributes.get(ThemeKeywords.NAME);
        element.setParent(parent);
        parent.getChildren().add(element);
        return element;
    }
}
