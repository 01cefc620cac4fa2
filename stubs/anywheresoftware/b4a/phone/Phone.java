// Stand-in for the B4A Phone library (outside code): the phone's ids, SMS and intents.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneId {
		private static TelephonyManager telephony() {
			return (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
		}

		/** The device id, null when the phone has none. */
		public static String GetDeviceId() {
			return telephony().getDeviceId();
		}

		/** The SIM's serial number, null when there is none. */
		public static String GetSimSerialNumber() {
			return telephony().getSimSerialNumber();
		}
	}

	public static class PhoneSms {
		/** Sends an SMS; the two flags would ask for sent and delivered notices, which nobody here takes. */
		public static void Send2(String phoneNumber, String text, boolean receiveSentNotification, boolean receiveDeliveredNotification) {
			SmsManager.getDefault().sendTextMessage(phoneNumber, null, text, null, null);
		}
	}

	public static class PhoneIntents {
		public static Intent OpenBrowser(String uri) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		}
	}

	/** Keeps the phone awake on request; this app only creates it. */
	public static class PhoneWakeState {
	}
}
