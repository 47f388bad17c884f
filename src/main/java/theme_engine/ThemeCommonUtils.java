/*
 * Gives scripts coordinate conversion, safe array lookup and current-time helpers through invoke,
 * which picks a helper by function name. The static time getters read a fresh Calendar on each
 * call, in the default time zone.
 */
package theme_engine;

import com.cmcm.gl.engine.c3dengine.util.CoordinateConverter;

import java.util.Calendar;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class ThemeCommonUtils implements ScriptFunctionProvider
{
	/**
	 * Each branch reads fixed argument positions, so callers must pass at least as many parameters
	 * as that branch uses. An unrecognised function name returns null rather than throwing.
	 */
	@Override
	public ParameterObject invoke(String functionName, ParameterObject... pars)
	{
		if (GET_FLOAT_FROM_ARRAY_NAME.equals(functionName))
		{
			// The float index is truncated by the int cast, so 2.9 reads element 2.
			return new ParameterObject(getFloatFromArray(pars[0].mFAValue, (int) pars[1].mFValue));
		}
		else if (CONVERSION_COORDINATES_NAME.equals(functionName))
		{
			return new ParameterObject(CoordinateConverter.convertCoordinates(pars[0].mFValue, pars[1].mFValue));
		}
		else if (GET_TIME_STRING_NAME.equals(functionName))
		{
			return new ParameterObject(getTimeString());
		}
		else if (GET_TIME_ARRAY_NAME.equals(functionName))
		{
			return new ParameterObject(getTimeArray());
		}

		return null;
	}

	private static final String GET_TIME_STRING_NAME = "getTimeString";
	private static final String CONVERSION_COORDINATES_NAME = "conversionCoordinatesSG";
	private static final String GET_TIME_ARRAY_NAME = "getTimeArray";
	private static final String GET_FLOAT_FROM_ARRAY_NAME = "getFloatFromArray";

	public static String getDayString()
	{
		return "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}


	public static String getMonthString()
	{
		// Calendar months are zero-based, so January gives "0" and December gives "11".
		return "" + Calendar.getInstance().get(Calendar.MONTH);
	}


	public static String getHourString()
	{
		return "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}


	public static String getMinuteString()
	{
		return "" + Calendar.getInstance().get(Calendar.MINUTE);
	}

	public static String getSecondString()
	{
		return "" + Calendar.getInstance().get(Calendar.SECOND);
	}

	public static String getYearString()
	{
		return "" + Calendar.getInstance().get(Calendar.YEAR);
	}

	public static String getTimeString()
	{
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		// Fields are not zero-padded and the seconds follow a space, so 9:05:07 becomes "9:5 7".
		return hour + ":" + minute + " " + second;
	}

	/**
	 * Splits hour, minute and second into decimal digits and drops the hour's tens digit when it
	 * is zero. For example, 9:05:07 gives [9,0,5,0,7] and 14:30:08 gives [1,4,3,0,0,8].
	 */
	public static int[] getTimeArray()
	{
		int[] arr = null;

		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);

		int index = 0;

		int tens = hour / 10;
		int ones = hour - tens * 10;

		if (tens > 0)
		{
			arr = new int[6];
			arr[index++] = tens;
		}
		else
		{
			arr = new int[5];
		}

		arr[index++] = ones;

		tens = minute / 10;
		ones = minute - tens * 10;

		arr[index++] = tens;
		arr[index++] = ones;

		tens = second / 10;
		ones = second - tens * 10;

		arr[index++] = tens;
		arr[index++] = ones;

		return arr;
	}


	public static float getFloatFromArray(final float[] arr, final int index)
	{
		// Any index outside 0 to length-1, including a negative one, returns 0 instead of
		// throwing.
		if (index >= 0 && index < arr.length)
		{
			return arr[index];
		}

		return 0;
	}
}
