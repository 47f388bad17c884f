// Stand-in for the theme engine's SensorConverter function library; none of its functions is named here, so
// every call answers null.
package com.theme.engine.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class SensorConverter implements ScriptFunctionProvider {
    @Override
    public ParameterObject invoke(String functionName, ParameterObject... pars) {
        return null;
    }
}
