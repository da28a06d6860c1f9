package i1;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The short name UserInfo uses for kotlinx.serialization's SerialDescriptor. */
public interface e_2 extends SerialDescriptor {
}
