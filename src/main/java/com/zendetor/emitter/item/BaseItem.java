/*
 * The base scene item. It keeps the scene context and the GLView that renders the item, and gives
 * empty defaults for property setup, commands, drawing and refreshing, which subclasses override.
 */
package com.zendetor.emitter.item;

import com.cmcm.gl.engine.c3dengine.view.GLView;
import com.zendetor.engine.core.SceneContext;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A scene item: its scene and the engine object that draws it. Subclasses add their own
 * properties and commands.
 */
public class BaseItem {

	/**
	 * Both fields are set once at construction and read directly by subclasses.
	 */
	protected final SceneContext context;
	protected final GLView renderObject;

	public BaseItem(SceneContext context, GLView renderObject) {
		this.context = context;
		this.renderObject = renderObject;
	}

	/**
	 * No property is shared by every item yet, so the item comes back as it was.
	 */
	public static BaseItem applyCommonProperties(Map<String, String> propertiesMap, BaseItem item) {
		// Returns the same instance it was given, so a caller can use the result wherever it would
		// use the item.
		return item;
	}

	/**
	 * The base knows no command.
	 */
	public ParameterObject applyCommand(String command, ParameterObject... parameterObjects) {
		// Null for every command name and every parameter list.
		return null;
	}

	/**
	 * Empty here, so an item that does not override it draws nothing.
	 */
	public void draw() {
	}

	public void refresh() {
	}
}
