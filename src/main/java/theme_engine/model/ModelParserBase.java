/*
 * Built once per parser. Subclasses use commandTags to recognise command elements and
 * commandClassNames to choose a builder, and may change entries after this constructor has run.
 */
package theme_engine.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import theme_engine.ThemeConstants;

/**
 * The script tags that become commands, and the CommandParser class that builds each of them.
 */
public abstract class ModelParserBase implements ThemeConstants
{
    /**
     * A set, so checking a tag costs constant time, and a constant listed twice is stored once.
     */
    protected final Set<String> commandTags = new HashSet<>(Arrays.asList(VAR, FLAG, COMMAND, IF,
            ELSEIF, ELSE, ENDIF, RETURN, CALL_METHOD, CALL_FUNC, EXPERIMENT_VAR, EXPERIMENT_CALL_METHOD));

    protected final Map<String, String> commandClassNames = new HashMap<>();

    protected ModelParserBase()
    {
        for (String tag : commandTags)
        {
            // Every tag starts with the same value, COMMAND, so all command tags share one builder
            // until a subclass changes an entry.
            commandClassNames.put(tag, COMMAND);
        }
    }
}
