/*
 * A registry that a parsed theme fills: global variables by name, functions by "model.action", and
 * script function providers by name inside FunctionRegistry. Nothing is run here. Everything lives
 * in plain HashMaps, so registering under a key already in use replaces the earlier entry.
 */
package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Keeps what a parsed theme hands to the script: function providers, global variables and each
 * model's functions, by name.
 */
public class ScriptEngine
{
    /**
     * Public and writable; addGlobalVar overwrites a variable that has the same name.
     */
    public final Map<String, ParameterObject> globalVars = new HashMap<>();
    /** Keyed by model name and action, as "model.action". */
    public final Map<String, Function> functions = new HashMap<>();
    /**
     * One registry per engine, created with it and never replaced.
     */
    private final FunctionRegistry functionRegistry = new FunctionRegistry();

    public FunctionRegistry getFunctionRegistry()
    {
        return functionRegistry;
    }

    public void addGlobalVar(String name, ParameterObject value)
    {
        globalVars.put(name, value);
    }

    public void registerFunction(String model, String action, String args, List<Command> commands)
    {
        // Model "clock" and action "tap" are stored under "clock.tap". Because a dot joins the two
        // parts, "a.b" with "c" and "a" with "b.c" share one key.
        functions.put(model + "." + action, new Function(args, commands));
    }

    public static class FunctionRegistry
    {
        public final Map<String, ScriptFunctionProvider> providers = new HashMap<>();

        /**
         * A second provider under the same name replaces the first.
         */
        public void register(String name, ScriptFunctionProvider provider)
        {
            providers.put(name, provider);
        }
    }

    public static class Function
    {
        /**
         * args keeps the raw text given at registration; commands keeps the list object that was
         * passed in.
         */
        public final String args;
        public final List<Command> commands;

        public Function(String args, List<Command> commands)
        {
            this.args = args;
            this.commands = commands;
        }
    }
}
