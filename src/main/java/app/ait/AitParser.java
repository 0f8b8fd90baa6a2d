/*
 * Decodes one binary table section into Ait entries by walking it with a bit reader. A fixed
 * header is skipped, then each application reads a control code and a descriptor block, from which
 * a base URL and an extension string are collected. An entry is emitted only when one application
 * yields both, and its URL is base plus extension. Other table ids, or sections where no
 * application yields both, decode to null.
 */
package app.ait;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.common.base.Charsets;

public final class AitParser extends SimpleMetadataDecoder {

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Only sections with table id 0x74 are parsed.
        if (buffer.get() == 116) {
            // The reader starts at index 0 of the backing array, not after the byte buffer.get()
            // consumed, so the first 12 skipped bits cover the table id byte again plus four more
            // bits.
            ParsableBitArray bits = new ParsableBitArray(buffer.array(), buffer.limit());
            bits.skipBits(12);
            int sectionLength = bits.readBits(12);
            // The last 4 bytes of the section are kept out of the application loop. Example:
            // position is byte 3 after the length field, and a length of 40 makes the loop stop at
            // byte 39.
            int sectionEnd = bits.getBytePosition() + sectionLength - 4;
            bits.skipBits(44);
            bits.skipBytes(bits.readBits(12));
            bits.skipBits(16);
            ArrayList list = new ArrayList<>();
            // Each pass handles one application: 48 bits are skipped before its 8-bit control
            // code, and a 12-bit length then bounds its descriptors.
            while (bits.getBytePosition() < sectionEnd) {
                bits.skipBits(48);
                int controlCode = bits.readBits(8);
                bits.skipBits(4);
                int descriptorsLength = bits.readBits(12);
                int descriptorsEnd = bits.getBytePosition() + descriptorsLength;
                // Both strings reset for each application, so nothing carries over between
                // applications; a repeated descriptor kind keeps only its last value.
                String base = null;
                String extension = null;
                while (bits.getBytePosition() < descriptorsEnd) {
                    int tag = bits.readBits(8);
                    int length = bits.readBits(8);
                    int descriptorEnd = bits.getBytePosition() + length;
                    // Only a tag-2 descriptor whose 16-bit protocol value is 3 supplies the base.
                    // Each pass reads a length-prefixed ASCII base and skips a counted list of
                    // length-prefixed strings.
                    if (tag == 2) {
                        int protocol = bits.readBits(16);
                        bits.skipBits(8);
                        if (protocol == 3) {
                            while (bits.getBytePosition() < descriptorEnd) {
                                int baseLength = bits.readBits(8);
                                Charset charset = Charsets.US_ASCII;
                                byte[] bytes = new byte[baseLength];
                                bits.readBytes(bytes, 0, baseLength);
                                base = new String(bytes, charset);
                                int extensionCount = bits.readBits(8);
                                for (int index = 0; index < extensionCount; index++) {
                                    bits.skipBytes(bits.readBits(8));
                                }
                            }
                        }
                    } else if (tag == 21) {
                        // The whole body of a tag-21 descriptor becomes the ASCII extension.
                        Charset charset = Charsets.US_ASCII;
                        byte[] bytes = new byte[length];
                        bits.readBytes(bytes, 0, length);
                        extension = new String(bytes, charset);
                    }
                    // Jumping to the recorded end keeps the reader aligned whatever the branch
                    // consumed, so unknown tags are skipped whole; the outer jump below does the
                    // same per application.
                    bits.setPosition(descriptorEnd * 8);
                }
                bits.setPosition(descriptorsEnd * 8);
                if (base != null && extension != null) {
                    list.add(new Ait(controlCode, base + extension));
                }
            }
            if (!list.isEmpty()) {
                return new Metadata(list);
            }
        }
        return null;
    }
}
