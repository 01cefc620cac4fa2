/*
 * Shows the twelve unequal day hours and twelve night hours for a chosen Persian date and city,
 * each with a planet name and a text from a lookup table. The activity also carries the B4A
 * runtime wiring that turns Android lifecycle, menu and key callbacks into named events handled by
 * the static subs further down. Those subs share their state through static fields. _tabdil turns
 * the Persian date into a Gregorian date and weekday. _tolo then computes sunrise, sunset and the
 * length of one hour from that date and the city coordinates. _add last rebuilds the table through
 * _porkon and fills the list, so the three must run in that order.
 */
package DBP.asrarezaman;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import derez.libs.Astro;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each running instance registers itself in the static fields below, so the event subs, which are
 * static, reach its views through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The resumed instance. onPause sets it to null and onResume or onCreate set it again, so
	 * event code that runs while paused sees null.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, and reset to false by every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run. It decides whether processBA is built and is
	 * passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so that it runs once per process, however many times the activity is
     * recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing, so a later onCreate can finish it and
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the lookup has not been made yet. After the first key press it holds the cached
     * result of subExists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
            
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The process-wide BA is built from the application context on first creation, so it can
        // outlive any single activity instance.
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "DBP.asrarezaman", "DBP.asrarezaman.main");
        	processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		    
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // requestFeature has to be called before setContentView at the next step, or Android
        // rejects it.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this; 
        // The old activity BA is cleared until afterFirstLayout builds one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms later, only when the starter helper returns true.
        // Otherwise wl is left for the helper to run.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	 * the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the layout step has already run, or when no instance is current because
			// the activity was paused in the meantime.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixing the measured size means later layout code sees absolute sizes instead of
			// match-parent values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, resets the globals and raises activity_create and then
	 * activity_resume. An instance that is no longer current does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "DBP.asrarezaman", "DBP.asrarezaman.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "DBP.asrarezaman.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, and only once. Per-activity globals come before
        // activity_create, because _activity_create reads the lists and wrappers that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have shown dialogs or left the activity, so the current instance is
		// checked again before the resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so that items added
        // during create show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }        
		// A hook that returns true takes over building the menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
            }
			// The click event name is lowercased with BA.cul, and a click raises eventName_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id is turned into the activity_actionbarhomeclick event. Other items go to
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook did, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Tied to one menu item. It raises that item's click event with the item title as the sender.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the keypress sub is looked at.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and handled on the next handler turn.
            // The result of the event is then applied by runDirectly.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled in place. A false result falls through to the default
                // handling.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        /**
         * A null or true result consumes the key. False on Back finishes the activity. Any other
         * false is passed on. _activity_keypress in this file always returns false, so Back ends
         * the activity once its dialog is closed.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // The same pattern as onKeyDown, with activity_keyup and no special case for Back.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The intent is stored so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the activity pauses before the first layout step has built _activity.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed to activity_pause as UserClosed.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here tells WaitForLayout and ResumeMessage that this instance is no
        // longer active.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can close
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once the activity is destroyed, no stale instance is left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // While the activity is still being created, afterFirstLayout raises activity_resume
        // itself, so posting here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the result with its data first. The hook afterwards gets only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to reset every per-activity field.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with its name and a
        // granted flag. The two arrays are read with the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED };
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * True while any instance of this activity is resumed.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
	public Common __c = null;
/**
 * Created in _process_globals. _activity_create initializes it with a 500 ms interval and leaves
 * it disabled, and _bala enables it.
 */
public static Timer _timer1 = null;
/**
 * Indexed [day or night][weekday][hour], sized 3 by 8 by 13. Only indices 1..2, 1..7 and 1..12 are
 * filled, and index 0 stays empty in each dimension.
 */
public static String[][][] _ahkam = null;
/**
 * Set to the first planet of the planet list in _activity_create, with _kokabint as its index 0.
 */
public static String _kokab = "";
public static int _kokabint = 0;
/**
 * The Persian date as year/month/day text, built in _tabdil.
 */
public static String _mypdate = "";
/**
 * Day, month and year of the selected Persian date. The spinners and _miladibeshamsi write them,
 * and _tabdil reads them.
 */
public static int _mypdr = 0;
public static int _mypdm = 0;
public static int _mypds = 0;
/**
 * Gregorian date ticks that _tabdil parses. _tolo uses them for the time zone offset.
 */
public static long _mymdate = 0L;
/**
 * Gregorian day, month and year as text, cut from the converted date in _tabdil.
 */
public static String _mymdr = "";
public static String _mymdm = "";
public static String _mymds = "";
/**
 * Weekday from DateTime.GetDayOfWeek, 1 to 7 with 1 as Sunday. It selects the table row and the
 * starting planet.
 */
public static int _myhafte = 0;
/**
 * Names of the selected weekday and of the day after it. Night hours that end before noon use the
 * second name.
 */
public static String _myhaftename = "";
public static String _myhaftenamefarda = "";
/**
 * 1 while day hours are listed and 2 while night hours are listed. It is the first index into
 * _ahkam.
 */
public static int _rozast = 0;
/**
 * Length of one day hour and of one night hour in whole minutes, from _tolo.
 */
public static double _harsroz = 0;
public static double _harsshab = 0;
/**
 * The selected city index as text, set in _spinner4_itemclick.
 */
public static String _shahr = "";
public static double _longitude = 0;
public static double _latitude = 0;
/**
 * Sunrise hour and minute, then sunset hour and minute, parsed from the Astro result in _tolo.
 */
public static int _tooloos = 0;
public static int _toolood = 0;
public static int _gooroos = 0;
public static int _goorood = 0;
/**
 * Working values for the hour-length arithmetic in _tolo.
 */
public static int _faseles = 0;
public static int _faseled = 0;
public static double _fasele = 0;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _pw = null;
/**
 * Longitudes and latitudes kept parallel to the city list, so a spinner position indexes both.
 */
public anywheresoftware.b4a.objects.collections.List _llgs = null;
public anywheresoftware.b4a.objects.collections.List _llat = null;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _mps = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _autocompleteedittext1 = null;
/**
 * Loads the layout and runs the one-time SMS registration prompt. It then fills the five spinners
 * and restores the saved city. Last it selects today's Persian date and computes the weekday and
 * sunrise and sunset, leaving the entry view shown and the list hidden.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _myserialnumber = "";
String _amessage = "";
String _cityfile = "";
int _cityindex = 0;
anywheresoftware.b4a.objects.collections.List _city = null;
anywheresoftware.b4a.objects.collections.List _mypd = null;
anywheresoftware.b4a.objects.collections.List _mymd = null;
anywheresoftware.b4a.objects.collections.List _salha = null;
anywheresoftware.b4a.objects.collections.List _kokablist = null;
mostCurrent._activity.LoadLayout("la1",mostCurrent.activityBA);
// Creates the folder on the external storage root that holds both the registration marker and
// city.TXT.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"SystemFileB/ZKK");
_myserialnumber = Phone.PhoneId.GetDeviceId();
// Falls back to the SIM serial when the device id is null or shorter than two characters.
if (_myserialnumber==null || _myserialnumber.length()<2) { 
_myserialnumber = Phone.PhoneId.GetSimSerialNumber();
 };
// first run: ask to register with support by one SMS, otherwise leave the app
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/ZKK","temp4.TXT")==anywheresoftware.b4a.keywords.Common.False) { 
// Msgbox2 returns a DialogResponse code, which is compared as text after NumberToString.
_amessage = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("کاربر گرامی نرم افزار برای پشتیبانی ثبت نشده است.برای استفاده از پشتیبانی یک بار یک پیامک از طرف شما به پشتیبانی ارسال میگردد"),BA.ObjectToCharSequence("اعلام ارسال پیامک"),"شروع  برنامه ","","خروج ",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
if ((_amessage).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
// The marker file is written before the SMS is sent, so the prompt does not appear again on later
// starts.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/ZKK","temp4.TXT","946132875134679825");
// The message body is the device identifier with F appended.
Phone.PhoneSms.Send2("00989000000000",_myserialnumber+"F",false,false);
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
// The two-line list is styled before any rows are added to it.
_listfix3(mostCurrent._listview1);
_city = new anywheresoftware.b4a.objects.collections.List();
_mypd = new anywheresoftware.b4a.objects.collections.List();
_mymd = new anywheresoftware.b4a.objects.collections.List();
_salha = new anywheresoftware.b4a.objects.collections.List();
_kokablist = new anywheresoftware.b4a.objects.collections.List();
// The lists were created in _globals, and here they are initialized before they are filled.
mostCurrent._llgs.Initialize();
mostCurrent._llat.Initialize();
_city.Initialize();
_mypd.Initialize();
_mymd.Initialize();
_salha.Initialize();
_kokablist.Initialize();
// longitude and latitude of each city, in the order of the city list
mostCurrent._llgs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{49.7,48.3,45.07,51.64,48.68,46.42,57.33,56.29,50.84,59.21,46.28,51.41,48.34,49.59,60.86,48.5,53.06,53.39,47,50.86,52.52,50,50.88,57.06,47.09,54.44,59.58,48.52,51.59,54.35}));
mostCurrent._llat.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{34.09,38.25,37.55,32.68,31.32,33.64,37.47,27.19,28.97,32.86,38.08,35.7,33.46,37.28,29.5,36.68,36.57,35.58,35.31,32.33,29.62,36.28,34.64,30.29,34.34,36.84,36.31,34.8,30.67,31.89}));
_city.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"اراک","اردبیل","ارومیه","اصفهان","اهواز","ایلام","بجنورد","بندرعباس","بوشهر","بیرجند","تبریز","تهران","خرم آباد","رشت","زاهدان","زنجان","ساری","سمنان","سنندج","شهرکرد","شیراز","قزوین","قم","کرمان","کرمانشاه","گرگان","مشهد","همدان","یاسوج","یزد"}));
// Spinner position p is day p + 1 and month p + 1, which _spinner2_itemclick relies on.
_mypd.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31}));
_mymd.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"فروردین","اردیبهشت","خرداد","تیر","مرداد","شهریور","مهر","آبان","آذر","دی","بهمن","اسفند"}));
// 45 years from 1370 to 1414. Spinner position is year minus 1370, so the year is clamped to this
// range below.
for (int _i = 1370; _i <= 1414; _i++) {
_salha.Add(_i);
 }
_kokablist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"شمس","زهره","عطارد","قمر","زحل","مشتری","مریخ"}));
mostCurrent._spinner1.Clear();
mostCurrent._spinner2.Clear();
mostCurrent._spinner3.Clear();
mostCurrent._spinner4.Clear();
mostCurrent._spinner5.Clear();
mostCurrent._spinner1.AddAll(_salha);
mostCurrent._spinner2.AddAll(_mymd);
mostCurrent._spinner3.AddAll(_mypd);
mostCurrent._spinner4.AddAll(_city);
mostCurrent._spinner5.AddAll(_kokablist);
mostCurrent._spinner5.setSelectedIndex(0);
_kokab = BA.ObjectToString(_kokablist.Get(0));
_kokabint = 0;
// the selected city is kept as its index in city.TXT
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/ZKK","city.TXT")) { 
_cityfile = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/ZKK","city.TXT");
 }else {
// Without a saved file, index 10 is used and written so the next start reads it back.
_cityfile = BA.NumberToString(10);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/ZKK","city.TXT",_cityfile);
 };
// Parsed through a double, so both 10 and 10.0 give index 10. Text that is not a number throws,
// and the index has to be below 30 for the Get calls that follow.
_cityindex = (int) (Double.parseDouble(_cityfile));
mostCurrent._spinner4.setSelectedIndex(_cityindex);
_longitude = BA.ObjectToNumber(mostCurrent._llgs.Get(_cityindex));
_latitude = BA.ObjectToNumber(mostCurrent._llat.Get(_cityindex));
// Sets _mypds, _mypdm and _mypdr from today's date.
_miladibeshamsi();
if (_mypds<1370) { 
_mypds = 1370;
 };
if (_mypds>1414) { 
_mypds = 1414;
 };
// For example, year 1403, month 5, day 12 select positions 33, 4 and 11.
mostCurrent._spinner1.setSelectedIndex(_mypds-1370);
mostCurrent._spinner2.setSelectedIndex(_mypdm-1);
mostCurrent._spinner3.setSelectedIndex(_mypdr-1);
// _tabdil has to run first, because _tolo reads the Gregorian date fields it sets.
_tabdil();
_tolo();
// A visible imageview1 is what _add takes to mean the day hours. At start it is visible and the
// list is hidden.
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._autocompleteedittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The tick raises Timer1_tick. It stays disabled until the first list is shown by _bala.
_timer1.Initialize(processBA,"Timer1",500);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * On Back, asks whether to open a web page and opens it on the positive answer. It always returns
 * false, so runDirectly goes on to finish the activity for the Back key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _amessage = "";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_amessage = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("از وب سایت اندروید مثال دیدن میکنید؟"),BA.ObjectToCharSequence(" خروج"),"بله","","نخیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
if ((_amessage).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("http://vendor.example"));
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Each resume returns the screen to its starting state: imageview1 and the entry field shown, the
 * list and imageview4 hidden.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._autocompleteedittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the text table and clears the list. It then adds twelve rows, for the day hours when
 * imageview1 is visible and for the night hours otherwise. Each row shows a start and end time,
 * the weekday, the planet and the table text.
 */
public static String  _add() throws Exception{
int _planetindex = 0;
double _hournumber = 0;
double _h = 0;
double _m = 0;
double _eh = 0;
double _em = 0;
String _saat = "";
anywheresoftware.b4a.objects.collections.List _pr = null;
_porkon();
mostCurrent._listview1.Clear();
// the planet order repeated, so twelve hours can be read from any starting planet
_pr = new anywheresoftware.b4a.objects.collections.List();
_pr.Initialize();
_pr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"شمس","زهره","عطارد","قمر","زحل","مشتری","مریخ"}));
_pr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"شمس","زهره","عطارد","قمر","زحل","مشتری","مریخ"}));
_pr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"شمس","زهره","عطارد","قمر","زحل","مشتری","مریخ"}));
_pr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"شمس","زهره","عطارد","قمر","زحل","مشتری","مریخ"}));
_pr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"شمس","زهره","عطارد","قمر","زحل","مشتری","مریخ"}));
_pr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"شمس","زهره","عطارد","قمر","زحل","مشتری","مریخ"}));
// The day branch returns at its end, so only one of the two branches fills the list.
if (mostCurrent._imageview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// day hours, from sunrise
_rozast = 1;
_planetindex = 0;
// Starting planet for each weekday. For example, _myhafte 2 starts at index 3, and its rows use
// indices 3 to 14.
if (_myhafte==1) { 
_planetindex = 0;
 };
if (_myhafte==2) { 
_planetindex = 3;
 };
if (_myhafte==3) { 
_planetindex = 6;
 };
if (_myhafte==4) { 
_planetindex = 2;
 };
if (_myhafte==5) { 
_planetindex = 5;
 };
if (_myhafte==6) { 
_planetindex = 1;
 };
if (_myhafte==7) { 
_planetindex = 4;
 };
// The first day hour starts at sunrise.
_h = _tooloos;
_m = _toolood;
for (int _i = 0; _i <= 11; _i++) {
// Counts 1 to 12. The same value is the hour index into _ahkam.
_hournumber = _hournumber+1;
// The end minute is the start minute plus the hour length. Each of the four checks carries one
// hour, for example minute 45 plus 72 gives 117, which becomes 57 of the next hour.
_em = _harsroz+_m;
_eh = _h;
if (_em>59) { 
_em = _em-60;
_eh = _eh+1;
 };
if (_em>59) { 
_em = _em-60;
_eh = _eh+1;
 };
if (_em>59) { 
_em = _em-60;
_eh = _eh+1;
 };
if (_em>59) { 
_eh = _eh+1;
_em = _em-60;
 };
// Hours past 23 wrap to the next day.
if (_eh>23) { 
_eh = _eh-24;
 };
// The first line holds the number, the start and end times, the weekday and the planet. The second
// holds the table text for this weekday and hour. Minutes are printed without padding, so 6:05
// shows as 6:5.
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence(BA.NumberToString(_hournumber)+"_ از ساعت "+BA.NumberToString(_h)+":"+BA.NumberToString(_m)+" تا "+BA.NumberToString(_eh)+":"+BA.NumberToString(_em)+" روز "+_myhaftename+" ستاره "+BA.ObjectToString(_pr.Get(_planetindex))),BA.ObjectToCharSequence(" "+_ahkam[_rozast][_myhafte][(int) _hournumber]));
// The next hour starts where this one ended.
_m = _em;
_h = _eh;
_planetindex = _planetindex+1;
 }
return "";
 };
// night hours, from sunset
_rozast = 2;
_planetindex = 0;
// Starting planet for the night hours. For example, _myhafte 4 starts at index 7.
if (_myhafte==1) { 
_planetindex = 5;
 };
if (_myhafte==2) { 
_planetindex = 1;
 };
if (_myhafte==3) { 
_planetindex = 4;
 };
if (_myhafte==4) { 
_planetindex = 7;
 };
if (_myhafte==5) { 
_planetindex = 3;
 };
if (_myhafte==6) { 
_planetindex = 6;
 };
if (_myhafte==7) { 
_planetindex = 2;
 };
_h = _gooroos;
_m = _goorood;
for (int _i = 0; _i <= 11; _i++) {
// The day branch has returned before this point, so the night hours also count from 1 to 12.
_hournumber = _hournumber+1;
_em = _harsshab+_m;
_eh = _h;
if (_em>59) { 
_em = _em-60;
_eh = _eh+1;
 };
if (_em>59) { 
_em = _em-60;
_eh = _eh+1;
 };
if (_em>59) { 
_em = _em-60;
_eh = _eh+1;
 };
if (_em>59) { 
_em = _em-60;
_eh = _eh+1;
 };
if (_eh>23) { 
_eh = _eh-24;
 };
// Hours that end before noon fall after midnight, so they are labelled with the next day's name.
if (_eh<12) { 
_saat = BA.NumberToString(_h)+":"+BA.NumberToString(_m)+" تا "+BA.NumberToString(_eh)+":"+BA.NumberToString(_em)+" بامداد "+_myhaftenamefarda;
 };
if (_eh>=12) { 
_saat = BA.NumberToString(_h)+":"+BA.NumberToString(_m)+" تا "+BA.NumberToString(_eh)+":"+BA.NumberToString(_em)+" عصر "+_myhaftename;
 };
mostCurrent._listview1.AddTwoLines(BA.ObjectToCharSequence(BA.NumberToString(_hournumber)+"_ از ساعت "+_saat+" ستاره "+BA.ObjectToString(_pr.Get(_planetindex))),BA.ObjectToCharSequence(" "+_ahkam[_rozast][_myhafte][(int) _hournumber]));
_m = _em;
_h = _eh;
_planetindex = _planetindex+1;
 }
return "";
}
/**
 * Swaps the entry field for the list and starts the timer, so its tick runs 500 ms after a list is
 * first shown.
 */
public static String  _bala() throws Exception{
mostCurrent._autocompleteedittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Works one character at a time. Persian digits, code points 1776 to 1785, become the ASCII digits
 * 0 to 9. For example, the Persian form of 1403/05/12 becomes 1403/05/12 in ASCII digits.
 */
public static String  _farsibeenglish(String _farsinumber) throws Exception{
String _r = "";
int _c = 0;
int _i = 0;
String _y = "";
_c = _farsinumber.length();
_r = "";
// Persian digits become ASCII digits; other characters except + / : \ and space are dropped
for (_i = 1; _i <= _c; _i++) {
_y = _farsinumber.substring(_i-1,_i);
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1776) { 
_r = _r+BA.NumberToString(0);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1777) { 
_r = _r+BA.NumberToString(1);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1778) { 
_r = _r+BA.NumberToString(2);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1779) { 
_r = _r+BA.NumberToString(3);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1780) { 
_r = _r+BA.NumberToString(4);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1781) { 
_r = _r+BA.NumberToString(5);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1782) { 
_r = _r+BA.NumberToString(6);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1783) { 
_r = _r+BA.NumberToString(7);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1784) { 
_r = _r+BA.NumberToString(8);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==1785) { 
_r = _r+BA.NumberToString(9);
 };
if (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_y))==43) { 
_r = _r+"+";
 };
if ((_y).equals("0")) { 
_r = _r+BA.NumberToString(0);
 };
if ((_y).equals("1")) { 
_r = _r+BA.NumberToString(1);
 };
if ((_y).equals("2")) { 
_r = _r+BA.NumberToString(2);
 };
if ((_y).equals("3")) { 
_r = _r+BA.NumberToString(3);
 };
if ((_y).equals("4")) { 
_r = _r+BA.NumberToString(4);
 };
if ((_y).equals("5")) { 
_r = _r+BA.NumberToString(5);
 };
if ((_y).equals("6")) { 
_r = _r+BA.NumberToString(6);
 };
if ((_y).equals("7")) { 
_r = _r+BA.NumberToString(7);
 };
if ((_y).equals("8")) { 
_r = _r+BA.NumberToString(8);
 };
if ((_y).equals("9")) { 
_r = _r+BA.NumberToString(9);
 };
if ((_y).equals("+")) { 
_r = _r+"+";
 };
if ((_y).equals("/")) { 
_r = _r+"/";
 };
if ((_y).equals(":")) { 
_r = _r+":";
 };
if ((_y).equals("\\")) { 
_r = _r+"\\";
 };
if ((_y).equals(" ")) { 
_r = _r+" ";
 };
 }
return _r;
}
/**
 * Raised through initializeGlobals before activity_create. It allocates the 3 by 8 by 13 table
 * filled with empty strings, creates new wrapper objects on the current instance and resets every
 * scalar.
 */
public static String  _globals() throws Exception{
_ahkam = new String[3][8][13];
{
// The inner sizes are read from index 0, which is valid because every sub-array has the same
// shape.
int d0 = _ahkam.length;
int d1 = _ahkam[0].length;
int d2 = _ahkam[0][0].length;
for (int i0 = 0;i0 < d0;i0++) {
for (int i1 = 0;i1 < d1;i1++) {
for (int i2 = 0;i2 < d2;i2++) {
_ahkam[i0][i1][i2] = "";
}
}
}
}
;
mostCurrent._pw = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._llgs = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._llat = new anywheresoftware.b4a.objects.collections.List();
_kokab = "";
_kokabint = 0;
mostCurrent._mps = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
_mypdate = "";
_mypdr = 0;
_mypdm = 0;
_mypds = 0;
_mymdate = 0L;
_mymdr = "";
_mymdm = "";
_mymds = "";
_myhafte = 0;
_myhaftename = "";
_myhaftenamefarda = "";
_rozast = 0;
_harsroz = 0;
_harsshab = 0;
_shahr = "";
_longitude = 0;
_latitude = 0;
_tooloos = 0;
_toolood = 0;
_gooroos = 0;
_goorood = 0;
_faseles = 0;
_faseled = 0;
_fasele = 0;
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._autocompleteedittext1 = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
return "";
}
/**
 * Hides imageview1 before calling _add, so _add lists the night hours. The date and sunrise are
 * recomputed first.
 */
public static String  _imageview1_click() throws Exception{
_bala();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tabdil();
_tolo();
_add();
return "";
}
/**
 * Shows imageview1 before calling _add, so _add lists the day hours.
 */
public static String  _imageview2_click() throws Exception{
_bala();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tabdil();
_tolo();
_add();
return "";
}
/**
 * Sizes the list from the activity height. For a height of 1000, rows are 300 tall and each label
 * is 130, with tops at 0 and 130. The first line is white on black, and the second black on white
 * and slightly larger.
 */
public static String  _listfix3(anywheresoftware.b4a.objects.ListViewWrapper _mylist) throws Exception{
int _width = 0;
_mylist.getTwoLinesLayout().setItemHeight((int) (mostCurrent._activity.getHeight()*30/100.0));
_mylist.getTwoLinesLayout().Label.setTextSize(18);
_mylist.getTwoLinesLayout().Label.setHeight((int) (mostCurrent._activity.getHeight()*13/100.0));
_mylist.getTwoLinesLayout().Label.setTop(0);
_mylist.getTwoLinesLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mylist.getTwoLinesLayout().SecondLabel.setTextSize(22);
_mylist.getTwoLinesLayout().SecondLabel.setHeight((int) (mostCurrent._activity.getHeight()*13/100.0));
_mylist.getTwoLinesLayout().SecondLabel.setTop((int) (mostCurrent._activity.getHeight()*13/100.0));
_mylist.getTwoLinesLayout().SecondLabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mylist.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mylist.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_width = _mylist.getWidth();
_mylist.getTwoLinesLayout().Label.setWidth(_width);
_mylist.getTwoLinesLayout().Label.setLeft(0);
_mylist.getTwoLinesLayout().SecondLabel.setWidth(_width);
_mylist.getTwoLinesLayout().SecondLabel.setLeft(0);
return "";
}
public static String  _miladibeshamsi() throws Exception{
int _rz = 0;
int _y = 0;
int _ry = 0;
int _rm = 0;
int _rd = 0;
int _i = 0;
int _dayofyear = 0;
// rough conversion of today's Gregorian date to the Persian calendar
_dayofyear = DateTime.GetDayOfYear(DateTime.getNow());
_rd = 0;
_ry = 0;
_y = DateTime.GetYear(DateTime.getNow());
if (_dayofyear>79) { 
_ry = _y-621;
_rd = _dayofyear-80;
 };
if (_dayofyear<=79) { 
_ry = _y-622;
_rd = _dayofyear+285;
 };
// When the year mod 4 is 1, the early-year offset becomes 286. The first block only repeats the
// values already set.
if (_y%4==1) { 
if (_dayofyear>79) { 
_ry = _y-621;
_rd = _dayofyear-80;
 };
 };
if (_y%4==1) { 
if (_dayofyear<=79) { 
_ry = _y-622;
_rd = _dayofyear+286;
 };
 };
_rm = 1;
_rz = 0;
// first six months have 31 days, the rest 30
for (_i = 0; _i <= _rd; _i++) {
_rz = _rz+1;
if (_rz==32 && _rm<=6) { 
_rm = _rm+1;
_rz = 1;
 };
if (_rz==31 && _rm>6) { 
_rm = _rm+1;
_rz = 1;
 };
 }
_mypds = _ry;
_mypdm = _rm;
_mypdr = _rz;
return "";
}
/**
 * Clears the table and fills the twelve day texts for each weekday. It then fills the night rows
 * by copying day rows. _add calls it every time, so the table is rebuilt on each refresh.
 */
public static String  _porkon() throws Exception{
int _m = 0;
int _j = 0;
int _k = 0;
{
final int step3 = 1;
final int limit3 = (int) (2);
_m = (int) (1) ;
// The step is positive, so only the first condition applies and _m runs over 1 and 2. The inner
// loops cover weekdays 1 to 7 and hours 1 to 12.
for (;(step3 > 0 && _m <= limit3) || (step3 < 0 && _m >= limit3) ;_m = ((int)(0 + _m + step3))  ) {
{
final int step4 = 1;
final int limit4 = (int) (7);
_j = (int) (1) ;
for (;(step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4) ;_j = ((int)(0 + _j + step4))  ) {
{
final int step5 = 1;
final int limit5 = (int) (12);
_k = (int) (1) ;
for (;(step5 > 0 && _k <= limit5) || (step5 < 0 && _k >= limit5) ;_k = ((int)(0 + _k + step5))  ) {
_ahkam[_m][_j][_k] = "";
 }
};
 }
};
 }
};
// day hours: Ahkam(1, weekday, hour)
_ahkam[(int) (1)][(int) (1)][(int) (1)] = "محبت، قبول، دخول بر حکام لباس نو پوشیدن";
_ahkam[(int) (1)][(int) (1)][(int) (2)] = "این ساعت نحس است و نباید کاری انجام دهید";
_ahkam[(int) (1)][(int) (1)][(int) (3)] = "نوشتن عطف و محبت و قبول و مسافرت کردن";
_ahkam[(int) (1)][(int) (1)][(int) (4)] = "برای هیچ کاری شایسته نیست مخصوصا خرید و فروش";
_ahkam[(int) (1)][(int) (1)][(int) (5)] = "برای تفرقه و جدایی و بغض";
_ahkam[(int) (1)][(int) (1)][(int) (6)] = "برای طلب حاجت از بزرگان خوب است";
_ahkam[(int) (1)][(int) (1)][(int) (7)] = "برای هیچ کاری شایسته نیست";
_ahkam[(int) (1)][(int) (1)][(int) (8)] = "بسیار سعد است و هر کاری می توان انجام داد";
_ahkam[(int) (1)][(int) (1)][(int) (9)] = "بسیار سعد است و هر کاری می توان انجام داد";
_ahkam[(int) (1)][(int) (1)][(int) (10)] = "برای هر کاری شایسته است";
_ahkam[(int) (1)][(int) (1)][(int) (11)] = "برای طلسمات و خواتم و تعویذات و هر کار مشابه";
_ahkam[(int) (1)][(int) (1)][(int) (12)] = "نحس است و فقط برای ضرر رسانی خوب است";
_ahkam[(int) (1)][(int) (2)][(int) (1)] = "برای محبت و زبان بندی و جلب القلوب";
_ahkam[(int) (1)][(int) (2)][(int) (2)] = "برای قضای حوائج و مسافرت خوب است";
_ahkam[(int) (1)][(int) (2)][(int) (3)] = "برای ازدواج و عریضه نویسی خوب است";
_ahkam[(int) (1)][(int) (2)][(int) (4)] = "نحس و برای هلاک کردن و انتقام گرفتن است";
_ahkam[(int) (1)][(int) (2)][(int) (5)] = "جلب القلوب و قضای حوائج و زبان بندی";
_ahkam[(int) (1)][(int) (2)][(int) (6)] = "برای نوشتن انواع طلسمات";
_ahkam[(int) (1)][(int) (2)][(int) (7)] = "جلب القلوب و قضای حوائج و زبانبندی";
_ahkam[(int) (1)][(int) (2)][(int) (8)] = "برای ازدواج و صلح بین متباغضین";
_ahkam[(int) (1)][(int) (2)][(int) (9)] = "برای تفرقه و دشمنی و بغض و کینه اندازی";
_ahkam[(int) (1)][(int) (2)][(int) (10)] = "سعد است و برای هر کاری خوب است";
_ahkam[(int) (1)][(int) (2)][(int) (11)] = "برای تفرقه و دشمنی و بغض و کینه و اعمال شر";
_ahkam[(int) (1)][(int) (2)][(int) (12)] = "نوشتن عطف و محبت و قبول";
_ahkam[(int) (1)][(int) (3)][(int) (1)] = "برای بغض و بیماری و دشمنی افکندن";
_ahkam[(int) (1)][(int) (3)][(int) (2)] = "کاری انجام نشودو حالت سکون و بیحرکتی اتخاذ شود";
_ahkam[(int) (1)][(int) (3)][(int) (3)] = "برای خواستگاری بسیار خوب است";
_ahkam[(int) (1)][(int) (3)][(int) (4)] = "برای جلب مشتری و تجارت و خرید و فروش";
_ahkam[(int) (1)][(int) (3)][(int) (5)] = "نحس است و در آن کاری انجام نشود";
_ahkam[(int) (1)][(int) (3)][(int) (6)] = "برای کارهای شر و بیمارکردن و هلاک کردن";
_ahkam[(int) (1)][(int) (3)][(int) (7)] = "برای محبت و زبان بندی و جلب القلوب";
_ahkam[(int) (1)][(int) (3)][(int) (8)] = "برای کارهای شر و بیمارکردن و خونریزی";
_ahkam[(int) (1)][(int) (3)][(int) (9)] = "برای خواستگاری و ازدواج و عقد کردن و محبت";
_ahkam[(int) (1)][(int) (3)][(int) (10)] = "برای هیچ کاری شایسته نیست";
_ahkam[(int) (1)][(int) (3)][(int) (11)] = "برای ممانعت از سفر و ازدواج و بستن اشخاص";
_ahkam[(int) (1)][(int) (3)][(int) (12)] = "برای بغض و کینه و طلاق و جدایی و تفرقه";
_ahkam[(int) (1)][(int) (4)][(int) (1)] = "برای قبول و محبت و جلب القلوب";
_ahkam[(int) (1)][(int) (4)][(int) (2)] = "کاری انجام نشود";
_ahkam[(int) (1)][(int) (4)][(int) (3)] = "برای کارهای شروبیمار کردن و هلاک کردن";
_ahkam[(int) (1)][(int) (4)][(int) (4)] = "سعد است و برای هر کار خیری مناسب است";
_ahkam[(int) (1)][(int) (4)][(int) (5)] = "برای تفرقه و دشمنی و کارهای سفلی";
_ahkam[(int) (1)][(int) (4)][(int) (6)] = "برای هر نوع سفری خوب است";
_ahkam[(int) (1)][(int) (4)][(int) (7)] = "برای هر کار خیری خوب است";
_ahkam[(int) (1)][(int) (4)][(int) (8)] = "برای نوشتن حجاب شور چشمی و گریه اطفال";
_ahkam[(int) (1)][(int) (4)][(int) (9)] = "برای بغض و کینه و طلاق و جدایی و تفرقه";
_ahkam[(int) (1)][(int) (4)][(int) (10)] = "برای وارد شدن بر حکام و سلاطین و مسئولین";
_ahkam[(int) (1)][(int) (4)][(int) (11)] = "برای نوشتن اوفاق خیرودخول بر حاکمان";
_ahkam[(int) (1)][(int) (4)][(int) (12)] = "برای بغض و کینه و طلاق و جدایی و تفرقه";
_ahkam[(int) (1)][(int) (5)][(int) (1)] = "برای جلب رزق و مشتری و قبول و محبت";
_ahkam[(int) (1)][(int) (5)][(int) (2)] = "برای کارهای شر است و خارج شدن از خانه صلاح نیست";
_ahkam[(int) (1)][(int) (5)][(int) (3)] = "برای جلب و محبت خوب است اما برای سفر مناسب نیست";
_ahkam[(int) (1)][(int) (5)][(int) (4)] = "برای خواستگاری و ازدواج و محبت و قبول";
_ahkam[(int) (1)][(int) (5)][(int) (5)] = "برای زبان بند و کارهای خیر خوب است";
_ahkam[(int) (1)][(int) (5)][(int) (6)] = "برای هر نوع سفر و هر کار خیری خوب است";
_ahkam[(int) (1)][(int) (5)][(int) (7)] = "از داخل شدن به محکمه ها خودداری شود و برای ملاقات با اهل دعانویسی خیر است";
_ahkam[(int) (1)][(int) (5)][(int) (8)] = "برای هر نوع کار خیری خوب است";
_ahkam[(int) (1)][(int) (5)][(int) (9)] = "برای قضای حوائج و دخول بر حاکمان و بزرگلن";
_ahkam[(int) (1)][(int) (5)][(int) (10)] = "برای طلب حاجت از بزرگان و سلاطین";
_ahkam[(int) (1)][(int) (5)][(int) (11)] = "برای جلب و قبول و عطف و محبت";
_ahkam[(int) (1)][(int) (5)][(int) (12)] = "برای هیچ کاری خوب نیست";
_ahkam[(int) (1)][(int) (6)][(int) (1)] = "برای ازدواج و انجام طلسمات آتشی محبت";
_ahkam[(int) (1)][(int) (6)][(int) (2)] = "برای نوشتن هر نوع طلسمی و برای انجام هر کاری";
_ahkam[(int) (1)][(int) (6)][(int) (3)] = "برای انجام هیچ کاری خوب نیست";
_ahkam[(int) (1)][(int) (6)][(int) (4)] = "برای فوران آب چاه ها و چشمه ها و آبارها";
_ahkam[(int) (1)][(int) (6)][(int) (5)] = "برای جلب محبت زنها و بزرگان خوب است";
_ahkam[(int) (1)][(int) (6)][(int) (6)] = "برای طلب حاجت از بزرگان و سلاطین";
_ahkam[(int) (1)][(int) (6)][(int) (7)] = "برای خواستگاری و ازدواج و محبت و قبول";
_ahkam[(int) (1)][(int) (6)][(int) (8)] = "برای انجام هر کار خیری بسیار عالی است";
_ahkam[(int) (1)][(int) (6)][(int) (9)] = "برای تفرقه و آواره کردن سریع عمل می کند";
_ahkam[(int) (1)][(int) (6)][(int) (10)] = "برای هیچ کاری شایسته نیست";
_ahkam[(int) (1)][(int) (6)][(int) (11)] = "برای انجام هر کار خوب مناسب نیست";
_ahkam[(int) (1)][(int) (6)][(int) (12)] = "برای هر نوع سفر و کار خیری خوب است";
_ahkam[(int) (1)][(int) (7)][(int) (1)] = "برای جلب و قبول و محبت و عفت و تهییج";
_ahkam[(int) (1)][(int) (7)][(int) (2)] = "برای ایجاد صلح و محبت و آشتی و عطف";
_ahkam[(int) (1)][(int) (7)][(int) (3)] = "شر است از انجام کارهای مهم خودداری گردد";
_ahkam[(int) (1)][(int) (7)][(int) (4)] = "برای طلب حاجت از بزرگان و سلاطین";
_ahkam[(int) (1)][(int) (7)][(int) (5)] = "شر است از انجام کارهای مهم خودداری گردد";
_ahkam[(int) (1)][(int) (7)][(int) (6)] = "برای جلب صید بسیار خوب است";
_ahkam[(int) (1)][(int) (7)][(int) (7)] = "برای هیچ کاری مناسب نیست";
_ahkam[(int) (1)][(int) (7)][(int) (8)] = "شر است از انجام کار های مهم خودداری گردد";
_ahkam[(int) (1)][(int) (7)][(int) (9)] = "برای هر نوع کار خیری خوب است";
_ahkam[(int) (1)][(int) (7)][(int) (10)] = "شر است از انجام امور مهم خودداری شود";
_ahkam[(int) (1)][(int) (7)][(int) (11)] = "برای جلب و قبول و محبت و عطف و تهییج";
_ahkam[(int) (1)][(int) (7)][(int) (12)] = "برای هیبت در پیش بزرگان و جلب القلوب";
// night hours reuse the day texts with the weekdays shifted
{
final int step82 = 1;
final int limit82 = (int) (12);
_k = (int) (1) ;
// Night weekday w takes the day row ((w + 3) mod 7) + 1. So weekday 1 uses row 5, weekday 4 uses
// row 1 and weekday 7 uses row 4.
for (;(step82 > 0 && _k <= limit82) || (step82 < 0 && _k >= limit82) ;_k = ((int)(0 + _k + step82))  ) {
_ahkam[(int) (2)][(int) (1)][_k] = _ahkam[(int) (1)][(int) (5)][_k];
_ahkam[(int) (2)][(int) (2)][_k] = _ahkam[(int) (1)][(int) (6)][_k];
_ahkam[(int) (2)][(int) (3)][_k] = _ahkam[(int) (1)][(int) (7)][_k];
_ahkam[(int) (2)][(int) (4)][_k] = _ahkam[(int) (1)][(int) (1)][_k];
_ahkam[(int) (2)][(int) (5)][_k] = _ahkam[(int) (1)][(int) (2)][_k];
_ahkam[(int) (2)][(int) (6)][_k] = _ahkam[(int) (1)][(int) (3)][_k];
_ahkam[(int) (2)][(int) (7)][_k] = _ahkam[(int) (1)][(int) (4)][_k];
 }
};
return "";
}
/**
 * The flag is set before the call, so a failure is not retried. The checked exception is rethrown
 * unchecked.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// Only the object is created here. Initialize and its interval come in _activity_create.
_timer1 = new Timer();
return "";
}
/**
 * Takes the year from the item value and relists in the current mode. Each click sub leaves
 * visible the image it was picked on, so only one of the two checks fires.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
_mypds = (int)(BA.ObjectToNumber(_value));
if (mostCurrent._imageview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_imageview2_click();
 };
if (mostCurrent._imageview2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_imageview1_click();
 };
return "";
}
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
// Uses the position, because month names sit at positions 0 to 11.
_mypdm = _position+1;
if (mostCurrent._imageview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_imageview2_click();
 };
if (mostCurrent._imageview2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_imageview1_click();
 };
return "";
}
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
// Uses the value, which is the day number, so position p gives day p + 1.
_mypdr = (int)(BA.ObjectToNumber(_value));
if (mostCurrent._imageview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_imageview2_click();
 };
if (mostCurrent._imageview2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_imageview1_click();
 };
return "";
}
public static String  _spinner4_itemclick(int _position,Object _value) throws Exception{
// The position is saved to city.TXT, so the next start restores it, and the coordinates are read
// from the parallel lists.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/ZKK","city.TXT",BA.NumberToString(_position));
_shahr = BA.NumberToString(_position);
_longitude = BA.ObjectToNumber(mostCurrent._llgs.Get(_position));
_latitude = BA.ObjectToNumber(mostCurrent._llat.Get(_position));
if (mostCurrent._imageview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_imageview2_click();
 };
if (mostCurrent._imageview2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_imageview1_click();
 };
return "";
}
/**
 * Converts the Persian date to Gregorian and reads the weekday from it. It then sets the weekday
 * label and the names of today and tomorrow.
 */
public static String  _tabdil() throws Exception{
String _w = "";
_w = mostCurrent._mps.PersianToGregorian(_mypds,_mypdm,_mypdr);
_mypdate = BA.NumberToString(_mypds)+"/"+BA.NumberToString(_mypdm)+"/"+BA.NumberToString(_mypdr);
_w = _farsibeenglish(_w);
// The fixed offsets expect the converted text as a four-digit year, a separator and two digits
// each for month and day.
_mymds = _w.substring(0,4);
_mymdm = _w.substring(5,7);
_mymdr = _w.substring(8,10);
// Rebuilt as month/day/year for DateTime.DateParse.
_mymdate = DateTime.DateParse(_mymdm+"/"+_mymdr+"/"+_mymds);
_myhafte = DateTime.GetDayOfWeek(_mymdate);
if (_myhafte==1) { 
_myhaftename = "یکشنبه";
 };
if (_myhafte==2) { 
_myhaftename = "دوشنبه";
 };
if (_myhafte==3) { 
_myhaftename = "سه شنبه";
 };
if (_myhafte==4) { 
_myhaftename = "چهارشنبه";
 };
if (_myhafte==5) { 
_myhaftename = "پنجشنبه";
 };
if (_myhafte==6) { 
_myhaftename = "جمعه";
 };
if (_myhafte==7) { 
_myhaftename = "شنبه";
 };
// Shows the weekday name padded with two spaces on each side.
mostCurrent._label4.setText(BA.ObjectToCharSequence("  "+_myhaftename+"  "));
// name of the following day, used for the hours after midnight
if (_myhafte==7) { 
_myhaftenamefarda = "یکشنبه";
 };
if (_myhafte==1) { 
_myhaftenamefarda = "دوشنبه";
 };
if (_myhafte==2) { 
_myhaftenamefarda = "سه شنبه";
 };
if (_myhafte==3) { 
_myhaftenamefarda = "چهارشنبه";
 };
if (_myhafte==4) { 
_myhaftenamefarda = "پنجشنبه";
 };
if (_myhafte==5) { 
_myhaftenamefarda = "جمعه";
 };
if (_myhafte==6) { 
_myhaftenamefarda = "شنبه";
 };
return "";
}
/**
 * Disables itself, so it runs once per time the timer is enabled. When none of the four marker
 * files exists, it shows a three-button dialog. The positive or negative button opens one of two
 * app pages, and the app exits whichever button was pressed.
 */
public static String  _timer1_tick() throws Exception{
String _amessage = "";
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// the app is only free when one of the companion apps has left its marker file
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/abj","temp4.TXT")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/S60B","temp4.TXT")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/SB","temp4.TXT")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/SystemFileB/smst","temp4.TXT")==anywheresoftware.b4a.keywords.Common.False) { 
_amessage = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("قیمت اصلی این برنامه چهل هزار تومان است  ولی کاربران نرم افزار های اندروید مثال میتوانند رایگان استفاده کنند.شما نیز میتوانید از مایکت اقدام به نصب برنامه های ما کنید. لینک دو برنامه بصورت نمونه در زیر آمده است."),BA.ObjectToCharSequence("شما از کاربران اندروید مثال نیستید."),"سخنگوی پیامک بانکی","بستن","ارسال پیامک مثال",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
if ((_amessage).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://myket.ir/app/DBP.SokhangooeBank"));
 };
if ((_amessage).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://myket.ir/app/DBP.SMSBEHSASHE"));
 };
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Computes sunrise and sunset for the selected Gregorian date and city with Astro.Sun. From these
 * it sets the sunrise and sunset fields and the length in minutes of one day hour and one night
 * hour.
 */
public static String  _tolo() throws Exception{
Astro _astro = null;
String[] _sunrs = null;
double _offset = 0;
_astro = new Astro();
// The zone offset is taken at the selected date.
_offset = DateTime.GetTimeZoneOffsetAt(_mymdate);
// sunrise and sunset as "hh:mm" for the selected date and city
_sunrs = _astro.Sun((int) (Double.parseDouble(_mymdr)),(int) (Double.parseDouble(_mymdm)),(int) (Double.parseDouble(_mymds)),_latitude,_longitude,_offset);
// Hours and minutes are read at the fixed offsets 0 to 2 and 3 to 5 of each result.
_tooloos = (int) (Double.parseDouble(_sunrs[0].substring(0,2)));
_toolood = (int) (Double.parseDouble(_sunrs[0].substring(3,5)));
_gooroos = (int) (Double.parseDouble(_sunrs[1].substring(0,2)));
_goorood = (int) (Double.parseDouble(_sunrs[1].substring(3,5)));
// length of one day hour in minutes
_faseles = _gooroos-_tooloos-1;
_faseled = 60-_toolood;
_faseled = _faseled+_goorood;
if (_faseled>59) { 
_faseled = _faseled-60;
_faseles = _faseles+1;
 };
_fasele = _faseles*60;
_fasele = _fasele+_faseled;
_harsroz = _fasele/12;
// Rounded to whole minutes with no decimals or grouping, then parsed back into a double.
_harsroz = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_harsroz,0,0,0,anywheresoftware.b4a.keywords.Common.False));
// length of one night hour in minutes
_faseles = _tooloos+24-_gooroos-1;
_faseled = 60-_goorood;
_faseled = _faseled+_toolood;
if (_faseled>59) { 
_faseled = _faseled-60;
_faseles = _faseles+1;
 };
_fasele = _faseles*60;
_fasele = _fasele+_faseled;
_harsshab = _fasele/12;
_harsshab = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_harsshab,0,0,0,anywheresoftware.b4a.keywords.Common.False));
return "";
}
}
