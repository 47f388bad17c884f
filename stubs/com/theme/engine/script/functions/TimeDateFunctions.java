// Stand-in for the theme engine's TimeDateFunctions function library; none of its functions is named here, so
// every call answers null.
package com.theme.engine.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class TimeDateFunctions implements ScriptFunctionProvider {
    @Override
    public ParameterObject invoke(String functionName, ParameterObject... pars) {
        return null;
    }
}
