// Stand-in for an unidentified span-editing library (shrunk name kept): a mention marked in text by a span
package e.f.a.d;

/** Data of a mention; the object itself marks the mention's text as a span. */
public interface a_2 {
    /** The text the mention shows; the mention breaks once its text differs from this. */
    CharSequence getSpannedName();
}
