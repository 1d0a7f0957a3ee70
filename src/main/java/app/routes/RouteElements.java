package app.routes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The element loop of the navigation routes' serializers: one element a constructor parameter, in descriptor order. */
public final class RouteElements {
    private RouteElements() {
    }

    /** Writes the elements in descriptor order, each with its child serializer. */
    public static void write(Encoder encoder, SerialDescriptor descriptor, KSerializer[] serializers, Object... values) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            output.encodeSerializableElement(descriptor, i, serializers[i], values[i]);
        }
        output.endStructure(descriptor);
    }

    /**
     * Reads elements in any order; a missing element whose bit is in requiredMask throws MissingFieldException, an
     * unknown index UnknownFieldException.
     */
    public static Object[] read(Decoder decoder, SerialDescriptor descriptor, KSerializer[] serializers, int requiredMask) {
        Object[] values = new Object[serializers.length];
        int seen = 0;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            if (index < 0 || index >= values.length) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeSerializableElement(descriptor, index, serializers[index], null);
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        if ((seen & requiredMask) != requiredMask) {
            PluginExceptionsKt.throwMissingFieldException(seen, requiredMask, descriptor);
        }
        return values;
    }
}
