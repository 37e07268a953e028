// Stand-in for an unidentified span-editing library (shrunk name kept): backspace over a whole mention
package e.f.a;

import android.text.Editable;
import android.text.Selection;

public final class a_2 {

    private a_2() {
    }

    /**
     * On backspace with the cursor (no selection) right after a mention, deletes the whole mention and
     * returns true; otherwise returns false and the key deletes one character as usual.
     */
    public static boolean a(Editable text) {
        int start = Selection.getSelectionStart(text);
        if (start < 0 || start != Selection.getSelectionEnd(text)) return false;
        for (e.f.a.d.a_2 span : text.getSpans(start, start, e.f.a.d.a_2.class)) {
            if (text.getSpanEnd(span) == start) {
                text.delete(text.getSpanStart(span), start);
                return true;
            }
        }
        return false;
    }
}
