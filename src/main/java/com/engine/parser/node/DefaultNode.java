/*
 * A BaseNode with no behaviour of its own, built from a scene context alone.
 */
package com.engine.parser.node;

import com.engine.parser.scene.SceneContext;

public class DefaultNode extends BaseNode {
    public DefaultNode(SceneContext context) {
        super(context);
    }
}
