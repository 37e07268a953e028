// Stand-in for an unidentified span-editing library (shrunk name kept): watcher that drops broken mention spans
package e.f.a.e;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.TextWatcher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Attached to an Editable: after each edit, every mention span of the given class whose text no
 * longer reads as its name (part of it was typed over or deleted) is removed, so the rest is plain text.
 */
public class b_2 implements TextWatcher, NoCopySpan {

    private final Class<?> spanClass;

    public b_2(KClass<?> spanClass) {
        this.spanClass = JvmClassMappingKt.getJavaClass(spanClass);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (Object span : s.getSpans(0, s.length(), spanClass)) {
            if (!(span instanceof e.f.a.d.a_2)) continue;
            CharSequence text = s.subSequence(s.getSpanStart(span), s.getSpanEnd(span));
            if (!text.toString().equals(((e.f.a.d.a_2) span).getSpannedName().toString())) s.removeSpan(span);
        }
    }
}
