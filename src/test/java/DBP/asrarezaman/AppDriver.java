package DBP.asrarezaman;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts main as Android does and acts on it as a user does. */
public final class AppDriver {
	private AppDriver() {
	}

	public static File zkk(String name) {
		return new File(Environment.getExternalStorageDirectory(), "SystemFileB/ZKK/" + name);
	}

	/** As a user who registered on an earlier run. */
	public static void registered() throws Exception {
		zkk("").mkdirs();
		Files.write(zkk("temp4.TXT").toPath(), "1".getBytes());
	}

	/**
	 * Starts main from the manifest's launcher intent in a new process (no messages of the last one
	 * left), granted what an install grants.
	 */
	public static ActivityController<main> start() throws Exception {
		anywheresoftware.b4a.BA.handler.removeCallbacksAndMessages(null);
		main.isFirst = true;
		main.mostCurrent = null;
		main.previousOne = null;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<main> activity = (Class<main>) Class.forName(launch.getComponent().getClassName());
		ActivityController<main> controller = Robolectric.buildActivity(activity, launch).setup();
		idle(10);
		return controller;
	}

	/** Lets the clock run on, running what falls due. */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Presses the button (DialogInterface.BUTTON_...) of the next box that shows. */
	public static void answer(final int button) {
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d instanceof AlertDialog && d.isShowing())
					((AlertDialog) d).getButton(button).performClick();
				else
					handler.postDelayed(this, 1);
			}
		});
	}

	public static void tap(View view) {
		view.performClick();
		idle(0);
	}

	/** Opens the spinner and picks the item at position. */
	public static void pick(Spinner spinner, int position) {
		spinner.performClick();
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		items.performItemClick(null, position, position);
		idle(0);
	}

	/** Each row of the list as it shows, its two lines joined by " | ". */
	public static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText() + " | "
					+ ((TextView) ((android.view.ViewGroup) row).getChildAt(1)).getText());
		}
		return rows;
	}
}
