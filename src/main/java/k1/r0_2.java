package k1;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.UnitSerializer;

/** The short name the code uses for kotlinx.serialization's UnitSerializer, its instance in field b. */
public final class r0_2 {
    public static final KSerializer<Unit> b = UnitSerializer.INSTANCE;

    private r0_2() {
    }
}
