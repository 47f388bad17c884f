// Stand-in for the particle engine's scene context, which items only keep.
package com.zendetor.engine.core;

public class SceneContext {
}
