// Stand-in for the theme engine's SettingsFunctions function library; none of its functions is named here, so
// every call answers null.
package com.theme.engine.script.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class SettingsFunctions implements ScriptFunctionProvider {
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    @Override
    public ParameterObject invoke(String functionName, ParameterObject... pars) {
        return null;
    }
}
