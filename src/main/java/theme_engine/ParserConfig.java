/*
 * Supplies model tag names, model class name prefix and file suffix.
 */
package theme_engine;

import java.util.Set;

public interface ParserConfig {

	Set getTagNames();

	String getModelPackage();

	String getFileSuffix();

}
