// Stand-in for the ManamPersianDate library (outside code, served by no registry): hands on to
// ICU's Persian calendar, which Android has.
package com.b4a.manamsoftware.PersianDate;

import android.icu.util.Calendar;
import android.icu.util.ULocale;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ManamPersianDate {
	/** The Gregorian date of a Persian date, as "yyyy/MM/dd". */
	public String PersianToGregorian(int year, int month, int day) {
		Calendar persian = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
		persian.clear();
		persian.set(year, month - 1, day, 12, 0);
		return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(persian.getTime());
	}
}
