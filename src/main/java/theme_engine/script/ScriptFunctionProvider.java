/*
 * One provider serves many functions: it picks one by name, takes any number of values and returns
 * one value.
 */
package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A library of script functions, called by function name.
 */
public interface ScriptFunctionProvider
{
    ParameterObject invoke(String functionName, ParameterObject... pars);
}
