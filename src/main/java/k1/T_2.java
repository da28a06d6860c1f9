/*
 * Builds the descriptor of a generated serializer by adding elements one at a time under the short
 * name l().
 */
package k1;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under the name UserInfo uses; l() is addElement. */
public final class T_2 extends PluginGeneratedSerialDescriptor {
    public T_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        // elementsCount sizes the element arrays, so the number of l() calls should equal it.
        super(serialName, generatedSerializer, elementsCount);
    }

    public void l(String name, boolean isOptional) {
        // Each call takes the next element index, so the calls must follow the order of the
        // indices the serializer writes and reads.
        addElement(name, isOptional);
    }
}
