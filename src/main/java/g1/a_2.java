package g1;

import kotlinx.serialization.KSerializer;

/** The short name UserInfo uses for kotlinx.serialization's KSerializer. */
public interface a_2<T> extends KSerializer<T> {
}
