// Stand-in for the B4A runtime's ListViewWrapper (outside code): a list of two-line rows, each
// laid out after the labels of TwoLinesLayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence[]> items = new ArrayList<CharSequence[]>();
	private TwoLinesLayout twoLinesLayout;

	public static class TwoLinesLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();
		private int itemHeight;

		TwoLinesLayout(Context context) {
			Label.view = new TextView(context);
			// Both labels start at zero position and size, and itemHeight at 0, so rows stay empty
			// until these are set, unlike B4A's preset two-line layout.
			Label.view.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
			SecondLabel.view = new TextView(context);
			SecondLabel.view.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[0];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TwoLinesLayout t = getTwoLinesLayout();
			// Every call builds a new row, and convertView is ignored.
			BALayout row = new BALayout(parent.getContext());
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, t.itemHeight));
			row.addView(line(t.Label, items.get(position)[0]));
			row.addView(line(t.SecondLabel, items.get(position)[1]));
			return row;
		}
	};

	private static TextView line(LabelWrapper template, CharSequence text) {
		TextView from = template.view, tv = new TextView(from.getContext());
		tv.setText(text);
		tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
		tv.setTextColor(from.getTextColors());
		if (from.getBackground() != null)
			tv.setBackground(from.getBackground().getConstantState().newDrawable());
		tv.setLayoutParams(new BALayout.LayoutParams(template.getLeft(), template.getTop(), template.getWidth(), template.getHeight()));
		return tv;
	}

	@Override
	public void innerInitialize(BA ba, String eventName, ListView view) {
		super.innerInitialize(ba, eventName, view);
		view.setAdapter(adapter);
	}

	public TwoLinesLayout getTwoLinesLayout() {
		if (twoLinesLayout == null)
			twoLinesLayout = new TwoLinesLayout(view.getContext());
		return twoLinesLayout;
	}

	public void Clear() {
		items.clear();
		adapter.notifyDataSetChanged();
	}

	public void AddTwoLines(CharSequence text1, CharSequence text2) {
		items.add(new CharSequence[] { text1, text2 });
		adapter.notifyDataSetChanged();
	}
}
