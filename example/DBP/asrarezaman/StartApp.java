package DBP.asrarezaman;

import static DBP.asrarezaman.AppDriver.*;

import android.app.AlertDialog;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as its launcher does, registers on the first-run box, taps
 * imageview1 for tonight's hours and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void run() throws Exception {
		answer(AlertDialog.BUTTON_POSITIVE);
		main m = start().get();
		tap(m._imageview1.getObject());
		System.out.println("label4: " + m._label4.getObject().getText());
		for (Spinner s : new Spinner[] { m._spinner1.getObject(), m._spinner2.getObject(),
				m._spinner3.getObject(), m._spinner4.getObject() })
			System.out.println("chosen: " + s.getSelectedItem());
		for (String row : rows(m._listview1.getObject()))
			System.out.println(row);
	}
}
