// Stand-in for the B4A runtime's SpinnerWrapper (outside code): items are shown as text; a pick by
// the user raises ItemClick (position, value), a selection set in code raises nothing.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> adapter;

	public static class B4ASpinner extends Spinner {
		SpinnerWrapper wrapper;

		public B4ASpinner(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		/** The spinner's popup selects the user's pick through here. */
		@Override
		public void setSelection(int position) {
			super.setSelection(position);
			if (wrapper != null)
				wrapper.ba.raiseEvent(wrapper, wrapper.eventName + "_itemclick", position, getItemAtPosition(position));
		}

		void setSelectionInCode(int position) {
			super.setSelection(position);
		}
	}

	@Override
	public void innerInitialize(BA ba, String eventName, Spinner view) {
		super.innerInitialize(ba, eventName, view);
		adapter = new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		view.setAdapter(adapter);
		((B4ASpinner) view).wrapper = this;
	}

	public void Clear() {
		adapter.clear();
	}

	public void AddAll(List list) {
		for (Object item : list.getObject())
			adapter.add(String.valueOf(item));
	}

	public void setSelectedIndex(int index) {
		((B4ASpinner) view).setSelectionInCode(index);
	}
}
