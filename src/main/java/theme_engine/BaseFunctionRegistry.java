/*
 * Registers a fixed set of script function providers with the ScriptEngine as soon as a parser
 * subclass is built, so that scripts parsed afterwards can call each provider by the name it is
 * registered under.
 */
package theme_engine;

import com.theme.engine.script.MathFunctions;
import com.theme.engine.script.functions.CalculateFunctions;
import com.theme.engine.script.functions.ProductFunctions;
import com.theme.engine.script.functions.SensorConverter;
import com.theme.engine.script.functions.SettingsFunctions;
import com.theme.engine.script.functions.TimeDateFunctions;

import theme_engine.model.ModelParserBase;
import theme_engine.script.ScriptEngine;

/**
 * parser base class
 */
public abstract class BaseFunctionRegistry extends ModelParserBase
{
    private static String TAG = "AbsParserDelegate";

    protected ScriptEngine engine = null;

    /**
     * Registration runs before any subclass constructor body, so subclass fields are still unset
     * while it runs. The engine must be non-null, or the first register call throws.
     */
    protected BaseFunctionRegistry(ScriptEngine engine)
    {
        this.engine = engine;
        this.registerFunctions();
    }

    private void registerFunctions()
    {
        engine.getFunctionRegistry().register("Math", new MathFunctions.Provider());
        engine.getFunctionRegistry().register("Calculate", new CalculateFunctions());
        engine.getFunctionRegistry().register("ThemeCommonUtils", new ThemeCommonUtils());
        engine.getFunctionRegistry().register("SensorConverter", new SensorConverter());
        engine.getFunctionRegistry().register("Product", new ProductFunctions());
        engine.getFunctionRegistry().register("TimeDate" , new TimeDateFunctions());
        // Settings shares the instance from getInstance, while every other provider is created
        // fresh for each parser.
        engine.getFunctionRegistry().register("Settings" , SettingsFunctions.getInstance());
    }
}
