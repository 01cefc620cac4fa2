// Stand-in for the B4A runtime's AutoCompleteEditTextWrapper (outside code).
package anywheresoftware.b4a.objects;

import android.widget.AutoCompleteTextView;

public class AutoCompleteEditTextWrapper extends ViewWrapper<AutoCompleteTextView> {
}
