// Stand-in for the B4A runtime's ServiceHelper (outside code).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * Returns true when the activity is to go on itself; false when a Starter service runs first
		 * and starts it later. This app has no Starter service.
		 */
		public static boolean startFromActivity(BA ba, Runnable activityCreate, boolean fromActivity) {
			return true;
		}
	}
}
