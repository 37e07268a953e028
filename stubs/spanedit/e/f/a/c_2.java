// Stand-in for an unidentified span-editing library (shrunk name kept): builds a mention's Spannable
package e.f.a;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

public final class c_2 {

    private c_2() {
    }

    /** The text, with span set over all of it (typing at its edges does not extend it). */
    public static Spannable a(CharSequence text, Object span) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
