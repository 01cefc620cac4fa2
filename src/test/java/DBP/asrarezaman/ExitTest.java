/*
 * Tests how the app ends; registered() runs before each test, so start shows no first-run box. A
 * back key press or the price box blocks inside a modal message loop until the box closes. That is
 * why answer() is posted just before the action that opens the box: its poller runs inside that
 * loop and presses the button. started() then reads the next activity the app launched, or null
 * when it launched none.
 */
package DBP.asrarezaman;

import static DBP.asrarezaman.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	@Before
	public void registeredBefore() throws Exception {
		registered();
	}

	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void pressBack(main m) {
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0);
	}

	@Test
	public void backKeyOffersTheWebsiteThenEnds() throws Exception {
		main m = start().get();
		// Posted after start but before the back key, because pressBack blocks in the exit box
		// until this poller presses its button.
		answer(AlertDialog.BUTTON_POSITIVE);
		pressBack(m);
		Intent browser = started();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://vendor.example", browser.getDataString());
		assertTrue(m.isFinishing());

		m = start().get();
		answer(AlertDialog.BUTTON_NEGATIVE);
		pressBack(m);
		assertNull(started());
		assertTrue(m.isFinishing());
	}

	@Test
	public void withoutACompanionAppThePriceBoxShowsHalfASecondAfterTheListAndTheAppEnds() throws Exception {
		// buttons[i] pairs with links[i]: the neutral button opens no store page, so its expected
		// data string is null.
		int[] buttons = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE };
		String[] links = { "https://myket.ir/app/DBP.SokhangooeBank", null, "https://myket.ir/app/DBP.SMSBEHSASHE" };
		for (int i = 0; i < 3; i++) {
			main m = start().get();
			tap(m._imageview1.getObject());
			// At 400 ms after the tap no box has shown yet; the extra 100 ms after answer crosses
			// the half-second mark, when the box opens and the poller answers it.
			idle(400);
			assertNull(ShadowDialog.getLatestDialog());
			answer(buttons[i]);
			idle(100);
			Intent store = started();
			assertEquals(links[i], store == null ? null : store.getDataString());
			assertTrue(m.isFinishing());
			// Clears the latest dialog so the next round's null check sees only that round's box.
			ShadowDialog.reset();
		}
	}
}
