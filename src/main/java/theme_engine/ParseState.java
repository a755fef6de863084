/*
 * Mutable cursor of one parse: the current model and its parent, plus the model name, action and
 * args of the script function being read.
 */
package theme_engine;

import theme_engine.model.BaseModel;

class ParseState {

	public ParseState(ThemeXMLParser owner, BaseModel parentModelArg) {
		this.owner = owner;
		this.currentModel = null;
		this.parentModel = null;
		this.modelName = null;

		this.action = null;
		this.args = null;
		this.currentModel = parentModelArg;		
	}

	final ThemeXMLParser owner;
	BaseModel currentModel;
	BaseModel parentModel;
	String modelName;
	String action;
	String args;

}
