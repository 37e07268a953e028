// Stand-in for an unidentified span-editing library (shrunk name kept): Editable factory that adds watcher spans
package e.f.a;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.Spanned;
import android.text.SpannableStringBuilder;

/** Makes each new Editable carry the given watchers over its whole text. */
public class b_2 extends Editable.Factory {

    private final NoCopySpan[] watchers;

    public b_2(NoCopySpan... watchers) {
        this.watchers = watchers;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        SpannableStringBuilder editable = new SpannableStringBuilder(source);
        for (NoCopySpan watcher : watchers) {
            editable.setSpan(watcher, 0, editable.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE | (100 << Spanned.SPAN_PRIORITY_SHIFT));
        }
        return editable;
    }
}
