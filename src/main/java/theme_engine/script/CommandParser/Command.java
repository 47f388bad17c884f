/*
 * Records a script element from the parser's current start tag: its tag name, the position index
 * given by the caller, and every attribute copied into a map.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * One script command: its tag, its place in the function and its attributes.
 */
public class Command
{
    public final String name;
    public final int index;
    public final Map<String, String> attributes = new HashMap<>();

    /**
     * Private, so instances are made only through create.
     */
    private Command(String name, int index)
    {
        this.name = name;
        this.index = index;
    }

    /**
     * The parser must be on a start tag, because the name and attribute calls read the current
     * event.
     */
    public static Command create(XmlPullParser parser, int index)
    {
        Command command = new Command(parser.getName(), index);
        for (int i = 0; i < parser.getAttributeCount(); i++)
        {
            // Keyed by attribute name; the values are copied, so later parser moves do not change
            // the map.
            command.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return command;
    }
}
