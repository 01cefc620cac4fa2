// Stand-in for the B4A runtime's DateTime (outside code): ticks are milliseconds, in the phone's
// time zone; dates are parsed as MM/dd/yyyy.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateTime {
	private static final String DateFormat = "MM/dd/yyyy";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static long DateParse(String date) throws ParseException {
		return new SimpleDateFormat(DateFormat, java.util.Locale.US).parse(date).getTime();
	}

	private static int get(long ticks, int field) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(field);
	}

	public static int GetYear(long ticks) {
		return get(ticks, Calendar.YEAR);
	}

	public static int GetDayOfYear(long ticks) {
		return get(ticks, Calendar.DAY_OF_YEAR);
	}

	/** 1 is Sunday, 7 is Saturday. */
	public static int GetDayOfWeek(long ticks) {
		return get(ticks, Calendar.DAY_OF_WEEK);
	}

	/** The offset of the phone's time zone from UTC at that time, in hours. */
	public static double GetTimeZoneOffsetAt(long ticks) {
		return TimeZone.getDefault().getOffset(ticks) / 3600000d;
	}
}
