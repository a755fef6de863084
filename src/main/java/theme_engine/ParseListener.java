/*
 * Callbacks for parse progress: document start, each model's start and end, then document end.
 */
package theme_engine;

import theme_engine.model.BaseModel;

public interface ParseListener {

	public void onDocumentStart();

	public void onDocumentEnd();

	public void onElementStart(BaseModel model);

	public void onElementEnd(BaseModel model);
}
