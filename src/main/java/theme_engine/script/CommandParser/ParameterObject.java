/*
 * A loosely typed script value with one field per kind. Each constructor fills one field and the
 * others keep Java defaults (0, null, false), so a reader must already know which kind it holds.
 */
package theme_engine.script.CommandParser;

/**
 * A script value: a number, a number array, a boolean or a string.
 */
public class ParameterObject
{
    public float mFValue;
    public float[] mFAValue;
    public int[] mIAValue;
    public boolean mBValue;
    public String mSValue;

    public ParameterObject(float value)
    {
        mFValue = value;
    }

    public ParameterObject(String value)
    {
        mSValue = value;
    }

    public ParameterObject(int[] value)
    {
        mIAValue = value;
    }

    public ParameterObject(float[] value)
    {
        mFAValue = value;
    }

    /**
     * A GlobalVar's value by its type: numbers to mFValue, "boolean" to mBValue, the rest to
     * mSValue.
     */
    public ParameterObject(String type, String value)
    {
        if ("int".equals(type) || "float".equals(type))
        {
            // Both int and float are parsed as float, so "3" gives 3.0; text that is not a number
            // throws NumberFormatException.
            mFValue = Float.parseFloat(value);
        }
        else if ("boolean".equals(type))
        {
            // True only for "true" in any letter case; any other text, or null, gives false.
            mBValue = Boolean.parseBoolean(value);
        }
        else
        {
            // Type names are compared with case, so "Int" ends up here as a string.
            mSValue = value;
        }
    }
}
