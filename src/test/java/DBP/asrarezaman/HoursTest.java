/*
 * Checks the twelve planetary hours that main lists for a chosen date and city. Setup registers,
 * starts main and picks city position 11 and the date 1403/1/1 through the spinners. The year sits
 * at position year minus 1370, and the month and day at their numbers minus one. Each pick
 * recomputes the weekday label and the list. imageview1 switches the list to the night hours from
 * sunset, imageview2 back to the day hours from sunrise, and rows() reads each two-line row joined
 * by " | ".
 */
package DBP.asrarezaman;

import static DBP.asrarezaman.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tehran, 1403/1/1 (2024-03-20, a Wednesday): sunrise 06:08, sunset 18:17, in Asia/Tehran. */
@RunWith(RobolectricTestRunner.class)
public class HoursTest {
	private main m;

	@Before
	public void chooseTehranOnNowruz1403() throws Exception {
		registered();
		m = start().get();
		pick(m._spinner4.getObject(), 11);
		pick(m._spinner1.getObject(), 1403 - 1370);
		pick(m._spinner2.getObject(), 0);
		pick(m._spinner3.getObject(), 0);
	}

	private String weekday() {
		return m._label4.getObject().getText().toString().trim();
	}

	private List<String> rows() {
		return AppDriver.rows(m._listview1.getObject());
	}

	@Test
	public void imageview1ShowsTheNightHoursFromSunset() {
		// Night runs from sunset 18:17 to the next sunrise near 6:08, about 711 minutes, so each
		// of the twelve hours lasts about 59 minutes: the first runs 18:17 to 19:16.
		tap(m._imageview1.getObject());
		assertEquals(View.VISIBLE, m._listview1.getObject().getVisibility());
		assertEquals(View.VISIBLE, m._imageview4.getObject().getVisibility());
		assertEquals(View.VISIBLE, m._imageview2.getObject().getVisibility());
		assertNotEquals(View.VISIBLE, m._imageview1.getObject().getVisibility());
		assertNotEquals(View.VISIBLE, m._autocompleteedittext1.getObject().getVisibility());
		List<String> rows = rows();
		assertEquals(12, rows.size());
		assertEquals("1_ از ساعت 18:17 تا 19:16 عصر چهارشنبه ستاره شمس |  محبت، قبول، دخول بر حکام لباس نو پوشیدن", rows.get(0));
		assertTrue(rows.get(5), rows.get(5).startsWith("6_ از ساعت 23:12 تا 0:11 بامداد پنجشنبه ستاره مشتری"));
		assertTrue(rows.get(11), rows.get(11).startsWith("12_ از ساعت 5:6 تا 6:5 بامداد پنجشنبه ستاره زحل"));
	}

	@Test
	public void imageview2ShowsTheDayHoursFromSunrise() {
		// Tapping imageview1 first moves to the night view, so this tap on imageview2 tests the
		// switch back to the day hours.
		tap(m._imageview1.getObject());
		tap(m._imageview2.getObject());
		assertEquals(View.VISIBLE, m._imageview1.getObject().getVisibility());
		assertNotEquals(View.VISIBLE, m._imageview2.getObject().getVisibility());
		List<String> rows = rows();
		assertEquals(12, rows.size());
		// Day runs 6:08 to 18:17, 729 minutes, about 61 minutes an hour, so the first runs 6:8 to
		// 7:9; times are written without leading zeros.
		assertEquals("1_ از ساعت 6:8 تا 7:9 روز چهارشنبه ستاره عطارد |  برای قبول و محبت و جلب القلوب", rows.get(0));
		assertTrue(rows.get(11), rows.get(11).startsWith("12_ از ساعت 17:19 تا 18:20 روز چهارشنبه ستاره مریخ"));
	}

	@Test
	public void pickingADateRecomputesWeekdayAndHours() {
		assertEquals("چهارشنبه", weekday());
		assertTrue(rows().get(0), rows().get(0).startsWith("1_ از ساعت 6:8 تا 7:9 روز چهارشنبه"));
		pick(m._spinner1.getObject(), 1404 - 1370); // 1404/1/1 is 2025-03-21, a Friday
		assertEquals("جمعه", weekday());
		assertTrue(rows().get(0), rows().get(0).contains(" روز جمعه ستاره زهره |"));
		pick(m._spinner2.getObject(), 6); // 1404/7/1 is 2025-09-23, a Tuesday
		assertEquals("سه شنبه", weekday());
		pick(m._spinner3.getObject(), 14); // 1404/7/15 is 2025-10-07, a Tuesday
		assertEquals("سه شنبه", weekday());
		assertTrue(rows().get(0), rows().get(0).contains(" روز سه شنبه ستاره مریخ |"));
	}

	@Test
	public void theTwelveHoursFillTheLongSummerDayAndShortNight() {
		// From sunrise 4:49 to sunset 19:24 is 875 minutes, so a day hour is about 73 minutes, and
		// the last one runs 18:12 to 19:25.
		pick(m._spinner2.getObject(), 3); // 1403/4/1 is 2024-06-21: sunrise 4:49, sunset 19:24
		assertTrue(rows().get(11), rows().get(11).startsWith("12_ از ساعت 18:12 تا 19:25 روز جمعه"));
		tap(m._imageview1.getObject());
		// The short night from 19:24 to about 4:48 is 564 minutes, 47 minutes an hour: 19:24 to
		// 20:11.
		assertTrue(rows().get(0), rows().get(0).startsWith("1_ از ساعت 19:24 تا 20:11 عصر"));
		assertTrue(rows().get(11), rows().get(11).startsWith("12_ از ساعت 4:1 تا 4:48 بامداد شنبه"));
	}

	@Test
	public void pickingACityKeepsItAndRecomputesTheHours() throws Exception {
		pick(m._spinner4.getObject(), 26); // Mashhad, east of Tehran: the sun rises earlier
		// The pick is saved as its position in city.TXT, and a fresh start() reads the file back
		// and selects that city again.
		assertEquals("26", new String(Files.readAllBytes(zkk("city.TXT").toPath())));
		assertTrue(rows().get(0), rows().get(0).startsWith("1_ از ساعت 5:35 تا"));
		main next = start().get();
		assertEquals(26, next._spinner4.getObject().getSelectedItemPosition());
	}

	@Test
	public void eachWeekdayStartsItsHoursWithItsPlanet() throws Exception {
		String[][] firstPlanets = { // day, night; from 1403/1/1, a Wednesday
				{ "عطارد", "شمس" }, { "مشتری", "قمر" }, { "زهره", "مریخ" }, { "زحل", "عطارد" },
				{ "شمس", "مشتری" }, { "قمر", "زهره" }, { "مریخ", "زحل" } };
		String[] order = { "شمس", "زهره", "عطارد", "قمر", "زحل", "مشتری", "مریخ" };
		for (int day = 0; day < 7; day++) {
			// Sets main._mypdr to day + 1 and calls the two click subs directly, skipping the date
			// spinners; row day of firstPlanets holds the planets expected for that value.
			main._mypdr = day + 1;
			main._imageview1_click();
			List<String> night = rows();
			main._imageview2_click();
			List<String> dayRows = rows();
			assertTrue(night.get(0), night.get(0).contains("ستاره " + firstPlanets[day][1] + " |"));
			// Day hours step through order from the day's first planet. For the Wednesday row the
			// first is at index 2, so hour 1 expects order[3] and hour 5 wraps to order[0].
			int first = Arrays.asList(order).indexOf(firstPlanets[day][0]);
			for (int hour = 0; hour < 12; hour++)
				assertTrue(dayRows.get(hour), dayRows.get(hour).contains("ستاره " + order[(first + hour) % 7] + " |"));
		}
	}
}
