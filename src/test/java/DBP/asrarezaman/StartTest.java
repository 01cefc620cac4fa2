/*
 * Tests the first screen and the first-run registration. Without a registration file, start shows
 * a modal box, and answer() is posted before start() because setup blocks in that box until the
 * poller presses a button. Positive sends one SMS and writes temp4.TXT, so later starts skip the
 * box; negative finishes the app without either. With the file already written by registered(),
 * start fills the spinners with today's date and the default city.
 */
package DBP.asrarezaman;

import static DBP.asrarezaman.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private static TelephonyManager phone() {
		return (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
	}

	private static ShadowSmsManager.TextSmsParams lastSms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	@Before
	public void noSmsYet() {
		// Clears the last sent SMS so a null from lastSms() means this test sent nothing; it is
		// called again mid-test for the same reason.
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
	}

	@Test
	public void startFillsTheChoicesWithTodayAndTheDefaultCity() throws Exception {
		registered();
		main m = start().get();
		assertNull(ShadowDialog.getLatestDialog());
		// The year items start at 1370 and number 45, then come 12 months and 31 days.
		assertEquals(45, m._spinner1.getObject().getCount());
		assertEquals("1370", m._spinner1.getObject().getItemAtPosition(0));
		assertEquals(12, m._spinner2.getObject().getCount());
		assertEquals(31, m._spinner3.getObject().getCount());
		assertEquals(30, m._spinner4.getObject().getCount());
		assertEquals(7, m._spinner5.getObject().getCount());
		// With no city.TXT, position 10 is the default city, and start writes that position to
		// city.TXT at once.
		assertEquals(10, m._spinner4.getObject().getSelectedItemPosition());
		assertEquals("10", new String(java.nio.file.Files.readAllBytes(zkk("city.TXT").toPath())));
		// main's own conversion of today is rough: in some years it lags a day behind the calendar
		long now = System.currentTimeMillis(), chosen = -1;
		for (int lag = 0; lag <= 1; lag++) {
			Calendar day = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
			day.setTimeInMillis(now - lag * 86400000L);
			// ICU's Persian calendar gives a zero-based month, the same as the month spinner's
			// position, while the day spinner's position is the day minus one.
			if (day.get(Calendar.YEAR) - 1370 == m._spinner1.getObject().getSelectedItemPosition()
					&& day.get(Calendar.MONTH) == m._spinner2.getObject().getSelectedItemPosition()
					&& day.get(Calendar.DAY_OF_MONTH) - 1 == m._spinner3.getObject().getSelectedItemPosition())
				chosen = day.getTimeInMillis();
		}
		assertNotEquals("today's date is chosen", -1, chosen);
		java.util.Calendar weekday = java.util.Calendar.getInstance();
		weekday.setTimeInMillis(chosen);
		String[] weekdays = { "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه" };
		// DAY_OF_WEEK is 1 for Sunday, so minus one indexes weekdays, which starts at Sunday; the
		// label text is trimmed because it may carry spaces.
		assertEquals(weekdays[weekday.get(java.util.Calendar.DAY_OF_WEEK) - 1], m._label4.getObject().getText().toString().trim());
		assertStartView(m);
	}

	/**
	 * The view before imageview1 is tapped, and again after a resume.
	 */
	static void assertStartView(main m) {
		assertEquals(View.VISIBLE, m._imageview1.getObject().getVisibility());
		assertEquals(View.VISIBLE, m._autocompleteedittext1.getObject().getVisibility());
		assertNotEquals(View.VISIBLE, m._listview1.getObject().getVisibility());
		assertNotEquals(View.VISIBLE, m._imageview4.getObject().getVisibility());
		assertNotEquals(View.VISIBLE, m._imageview2.getObject().getVisibility());
	}

	@Test
	public void registrationSendsTheDeviceIdOnceAndAsksNoMore() throws Exception {
		shadowOf(phone()).setDeviceId("356938035643809");
		answer(AlertDialog.BUTTON_POSITIVE);
		main m = start().get();
		assertTrue(zkk("temp4.TXT").exists());
		assertEquals("00989000000000", lastSms().getDestinationAddress());
		// The SMS text is the device id followed by F.
		assertEquals("356938035643809F", lastSms().getText());
		assertFalse(m.isFinishing());
		assertEquals(30, m._spinner4.getObject().getCount());

		noSmsYet();
		// A second start with temp4.TXT in place sends nothing and opens no new box; the latest
		// dialog is still the first run's, now closed.
		start();
		assertNull(lastSms());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void registrationSendsTheSimSerialWhenTheDeviceIdIsTooShort() throws Exception {
		// A one-character device id counts as too short, so the SIM serial goes in the SMS
		// instead.
		shadowOf(phone()).setDeviceId("0");
		shadowOf(phone()).setSimSerialNumber("8998101234");
		answer(AlertDialog.BUTTON_POSITIVE);
		start();
		assertEquals("8998101234F", lastSms().getText());
	}

	@Test
	public void startsWithoutTelephonyAndSendsTheSimSerial() throws Exception {
		// A null device id must not stop the start; the SIM serial is sent and the spinners still
		// fill.
		shadowOf(phone()).setDeviceId(null);
		shadowOf(phone()).setSimSerialNumber("8998101234");
		answer(AlertDialog.BUTTON_POSITIVE);
		main m = start().get();
		assertEquals("8998101234F", lastSms().getText());
		assertEquals(30, m._spinner4.getObject().getCount());
	}

	@Test
	public void leavingTheRegistrationBoxEndsTheAppWithoutSms() throws Exception {
		// Negative ends the app before registering, so neither the SMS nor temp4.TXT appears.
		answer(AlertDialog.BUTTON_NEGATIVE);
		main m = start().get();
		assertTrue(m.isFinishing());
		assertNull(lastSms());
		assertFalse(zkk("temp4.TXT").exists());
	}

	@Test
	public void resumeShowsTheStartViewAgain() throws Exception {
		registered();
		org.robolectric.android.controller.ActivityController<main> app = start();
		main m = app.get();
		tap(m._imageview1.getObject());
		assertEquals(View.VISIBLE, m._listview1.getObject().getVisibility());
		// Running the same activity from pause through resume brings back the start view, with the
		// list hidden.
		app.pause().stop().restart().start().resume();
		idle(0);
		assertStartView(m);
	}
}
