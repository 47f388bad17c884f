/*
 * Loads a theme XML file into a tree of model nodes, registering script functions and global
 * variables with the engine along the way. parseThemeFile opens and filters the stream, and
 * parseStream drives a pull parser that sends each tag either to model building, when its name is
 * in the config's model key set, or to command collection otherwise. A ParseState carries the
 * current and previous node plus the model, action and args of the function being read. A shared
 * command queue gathers commands until the matching Function end tag registers them. A synthetic
 * container pushed at document start parents the real root, which is detached from it and returned
 * at the end.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ModelContainer;
import theme_engine.model.ModelNode;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.streams.StreamFilter;

public class ThemeXmlParser extends BaseFunctionRegistry
{
	private static boolean debugEnabled;
	private static String TAG = "ThemeXMLParser";

	private ModelLoaderConfig modelConfig;

	public ThemeXmlParser(ScriptEngine engine, ModelLoaderConfig config)
	{
		super(engine);
		modelConfig = config;
	}

	/**
	 * Reads themePath plus the config's suffix and returns null at once if that file is missing.
	 * Read or parse failures are printed and leave the result null, and the stream is closed in
	 * every case.
	 */
	public ModelNode parseThemeFile(String themePath, ParseListener callback)
	{
		InputStream in = null;
		ModelNode node = null;

		String path = themePath + modelConfig.getPathSuffix();
		File file = new File(path);
		if (!file.exists())
		{
			return null;
		}

		try
		{
			in = new FileInputStream(file);
			in = StreamFilter.filter(in, themePath);

			try
			{
				node = parseStream(in, callback);
			}
			catch (XmlPullParserException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (null != in)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		return node;
	}

	/**
	 * Holds only one parent level in previous; deeper nesting is unwound through each node's
	 * parent link in endModelElement.
	 */
	private class ParseState
	{
		ModelNode current = null;
		ModelNode previous = null;
		String modelName = null;
		String action = null;
		String args = null;

		public ParseState(ModelNode current)
		{
			this.current = current;
		}
	}

	/**
	 * Runs at document start while current is still null, so previous becomes null and the new
	 * container acts as parent for the top-level element.
	 */
	private ModelNode pushModel(ParseState state, ParseListener callback)
	{
		ModelNode container = new ModelContainer();
		state.previous = state.current;
		state.current = container;
		if (null != callback)
		{
			callback.onModelPushed();
		}

		return container;
	}

	private void endModelElement(ParseListener callback, ParseState state)
	{
		ModelNode current = state.current;
		if (null != callback)
		{
			callback.onModelEnd(current);
		}
		// With no stack, previous is refilled from the restored node's parent, so the next end tag
		// can step out to the grandparent.
		state.current = state.previous;
		state.previous = state.current.getParent();
	}

	private void beginModelElement(XmlPullParser parser, ParseState state, ParseListener callback)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{
		// For example, a prefix "a.b." and a tag named Image load class a.b.Image. Its static
		// create(XmlPullParser, ModelNode) builds the node and receives the enclosing node as its
		// second argument.
		String classname = modelConfig.getEntityFullClassnamePrefix() + parser.getName();//FullClassname
		ModelNode node = (ModelNode) Class.forName(classname).getMethod("create", XmlPullParser.class,
				ModelNode.class).invoke(null, parser, state.current);

		if (null != callback)
		{
			callback.onModelBegin(node);
		}

		state.previous = state.current;
		state.current = node;
	}

	private void addCommand(XmlPullParser parser, ParseState state, List<Command> cmdQueue)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException
	{
		if(commandTags.contains(parser.getName()))
		{
			// The command class is a nested type of CommandParser whose name comes from
			// commandClassNames. The queue size passed to create is the position the command will
			// take, so the first command of a function gets 0.
			String className = "theme_engine.script.CommandParser." + resolveCommandName(parser.getName());
			Command cmd =
					(Command) Class.forName(className).getMethod("create", XmlPullParser.class,
							int.class).invoke(null, parser, cmdQueue.size());
			cmdQueue.add(cmd);
		}
		else if (SCRIPT.equals(parser.getName()))
		{
			// Functions that close later are registered under this model's name until another
			// Script tag changes it.
			state.modelName = state.current.getName();
			if (debugEnabled)
			{
				Log.d(TAG, "set model name:" + state.modelName);
			}
		}
		else if (GLOBAL_VAR.equals(parser.getName()))
		{
			String varName = parser.getAttributeValue(null, NAME);
			ParameterObject parObj =
					new ParameterObject(parser.getAttributeValue(null, TYPE),
							parser.getAttributeValue(null, VALUE));
			if (debugEnabled)
			{
				Log.d(TAG, "engine add global "
						+ "(name:" + varName
						+ " ,type:" + parser.getAttributeValue(null, TYPE)
						+ " ,value:" + parser.getAttributeValue(null, VALUE) + ")");
			}

			// A global variable is added as soon as its start tag is seen, independent of any
			// function being read.
			engine.addGlobalVar(varName, parObj);
		}
		else if (FUNCTION.equals(parser.getName()))
		{
			//a new function block, clean queue
			cmdQueue.clear();

			//record action name we need to use it when the function end
			state.action = parser.getAttributeValue(null, ACTION);
			state.args = parser.getAttributeValue(null, ARGS);
		}
	}

	private void registerFunction(XmlPullParser parser, ParseState state, List<Command> cmdQueue)
	{
		// Only Function end tags act here; other non-model end tags are ignored, so commands keep
		// accumulating until the function closes.
		if (FUNCTION.equals(parser.getName()))
		{
			// A copy is registered because the next Function start clears the shared queue, which
			// would otherwise empty the registered list.
			List<Command> commands = new ArrayList<>();
			commands.addAll(cmdQueue);

			if (debugEnabled)
			{
				Log.d(TAG, "engine register " + "(name:" + state.modelName
						+ " ,action:" + state.action
						+ " ,command count:" + commands.size() + ")");
			}

			engine.registerFunction(state.modelName, state.action, state.args, commands);
		}
	}

	private String resolveCommandName(String elementName)
	{
		return commandClassNames.get(elementName);
	}

	private ModelNode extractRootModel(ParseState state, ParseListener callback)
	{
		// The first child of the synthetic container is the theme's root element, and clearing its
		// parent detaches it from the container before it is returned.
		ModelNode node = state.current.getChildren().get(0);
		node.setParent(null);

		if (null != callback)
		{
			callback.onParseEnd();
		}

		return node;
	}

	private ModelNode parseStream(InputStream in, ParseListener callback) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException
	{
		XmlPullParser xmp = Xml.newPullParser();
		// The input stream is read as UTF-8.
		xmp.setInput(in, "UTF-8");

		int evtType = xmp.getEventType();

		ParseState parseState = new ParseState(null);
		List<Command> cmdQueue = new ArrayList<>();

		while (evtType != XmlPullParser.END_DOCUMENT)
		{
			switch (evtType)
			{
				case XmlPullParser.START_DOCUMENT:
					pushModel(parseState, callback);
					break;
				case XmlPullParser.START_TAG:
					if (modelConfig.getModelKeySet().contains(xmp.getName()))
					{
						beginModelElement(xmp, parseState, callback);
					}
					else
					{
						addCommand(xmp, parseState, cmdQueue);
					}
					break;
				case XmlPullParser.END_TAG:
					if (modelConfig.getModelKeySet().contains(xmp.getName()))
					{
						endModelElement(callback, parseState);
					}
					else
					{
						registerFunction(xmp, parseState, cmdQueue);
					}
					break;
			}
			// Text, comment and other event types match no case and are simply passed over by
			// next.
			evtType = xmp.next();
		}

		return extractRootModel(parseState, callback);
	}

	/**
	 * Calls arrive in this order: onModelPushed once at document start, onModelBegin and
	 * onModelEnd around each model element, then onParseEnd after the root is extracted.
	 */
	public static interface ParseListener
	{
		public void onParseEnd();
		public void onModelEnd(ModelNode node);
		public void onModelPushed();
		public void onModelBegin(ModelNode node);
	}
}
