package theme_engine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the model tree that the parser builds from theme XML.
 */
public class BaseModel {
    protected String name;
    private BaseModel parent;
    private final List children = new ArrayList();

    public String getName() {
        return name;
    }

    public BaseModel getParent() {
        return parent;
    }

    public void setParent(BaseModel parent) {
        this.parent = parent;
    }

    public List getChildren() {
        return children;
    }
}
