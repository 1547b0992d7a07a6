// Stand-in for a shrunk name of kotlin-stdlib's kotlin.text.StringsKt, as the app's code calls
// it; each member hands on to kotlin-stdlib.
package d.h;

import kotlin.text.StringsKt;

public final class f {
    private f() {
    }

    /** isBlank: empty or white space only. */
    public static boolean g(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace, with the mask of the parameters left at their defaults, as Kotlin passes it. */
    public static String k(String text, String oldValue, String newValue, boolean ignoreCase, int defaults) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
