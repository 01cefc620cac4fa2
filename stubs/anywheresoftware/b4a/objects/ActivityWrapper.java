// Stand-in for the B4A runtime's ActivityWrapper (outside code): the activity's panel; LoadLayout
// adds a layout's views to it, binds them to main's fields and events by their names, then runs
// the layout's designer script.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		this.view = ba.vg;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		Context context = ba.context;
		// This stub inflates the Android layout resource with this name, while B4A's LoadLayout
		// reads the file made in its visual designer from the app's assets.
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(
				context.getResources().getIdentifier(layoutFile, "layout", context.getPackageName()), null);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
			view.addView(v, new BALayout.LayoutParams(lp.leftMargin, lp.topMargin, lp.width, lp.height));
			String name = ((String) v.getTag()).toLowerCase(BA.cul);
			ViewWrapper w;
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + name);
				w = (ViewWrapper) f.get(ba.activity);
				if (w == null)
					w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
			} catch (NoSuchFieldException e) {
				w = new ViewWrapper<View>();
			}
			w.innerInitialize(ba, name, v);
			if (f != null)
				f.set(ba.activity, w);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(w));
		}
		LayoutBuilder.width = getWidth();
		LayoutBuilder.height = getHeight();
		LayoutBuilder.scale = Common.Density;
		Class.forName(context.getPackageName() + ".designerscripts.LS_" + layoutFile)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, LayoutBuilder.width, LayoutBuilder.height, LayoutBuilder.scale);
	}
}
