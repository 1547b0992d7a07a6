// Stand-in for a shrunk name of kotlin-stdlib's kotlin.jvm.internal.Intrinsics, as the app's
// code calls it; each member hands on to kotlin-stdlib.
package d.e.b;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    private a() {
    }

    /** Checks that an expression's value is not null. */
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws for a parameter that is null. */
    public static void d(String parameter) {
        Intrinsics.checkNotNullParameter(null, parameter);
    }

    /** Throws for a property read before it was set. */
    public static void e(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
