package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class ThemeCommonUtilsTest {
    private final ThemeCommonUtils utils = new ThemeCommonUtils();
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** Moves the default time zone so that the local hour now is the given one. */
    private static void setLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = ((hour - utcHour) % 24 + 24) % 24;
        if (offset > 12) {
            offset -= 24;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @Test
    public void getFloatFromArrayReadsInRangeAndGivesZeroOutside() {
        ParameterObject array = new ParameterObject(new float[]{1f, 2f, 3f});
        assertEquals(2f, utils.invoke("getFloatFromArray", array, new ParameterObject(1.9f)).mFValue, 0f);
        assertEquals(0f, utils.invoke("getFloatFromArray", array, new ParameterObject(3f)).mFValue, 0f);
        assertEquals(0f, utils.invoke("getFloatFromArray", array, new ParameterObject(-1f)).mFValue, 0f);
    }

    @Test
    public void timeStringAndDigitsFollowTheLocalHour() {
        setLocalHour(9);
        assertTrue(utils.invoke("getTimeString").mSValue.matches("9:\\d{1,2} \\d{1,2}"));
        int[] digits = utils.invoke("getTimeArray").mIAValue;
        assertEquals(5, digits.length);
        assertEquals(9, digits[0]);

        setLocalHour(14);
        digits = utils.invoke("getTimeArray").mIAValue;
        assertEquals(6, digits.length);
        assertEquals(1, digits[0]);
        assertEquals(4, digits[1]);
    }

    @Test
    public void conversionCoordinatesPutsTheOriginAtTheScreenCentre() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float[] corner = utils.invoke("conversionCoordinatesSG", new ParameterObject(0f), new ParameterObject(0f)).mFAValue;
        assertArrayEquals(new float[]{-metrics.widthPixels / 2f, metrics.heightPixels / 2f}, corner, 0f);
    }

    @Test
    public void unknownFunctionGivesNull() {
        assertNull(utils.invoke("noSuchFunction"));
    }
}
