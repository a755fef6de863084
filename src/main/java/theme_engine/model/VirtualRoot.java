package theme_engine.model;

/**
 * The parent of a theme's top-level model while it is parsed.
 */
public class VirtualRoot extends BaseModel {
}
