package app.ait;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import k5.a0_2;

import m8.c_2;

import w5.e_2;
import w5.h_2;

public final class AitParser extends h_2 {

    @Override
    public w5.a_2 b(e_2 inputBuffer, ByteBuffer buffer) {
        // Only sections with table id 0x74 are parsed.
        if (buffer.get() == 116) {
            a0_2 bits = new a0_2(buffer.array(), buffer.limit());
            bits.s(12);
            int sectionLength = bits.i(12);
            // The section end is computed as the current position plus sectionLength, minus 4.
            int sectionEnd = bits.f() + sectionLength - 4;
            bits.s(44);
            bits.t(bits.i(12));
            bits.s(16);
            ArrayList list = new ArrayList<>();
            // Each iteration handles one application entry until the section end is reached.
            while (bits.f() < sectionEnd) {
                bits.s(48);
                int controlCode = bits.i(8);
                bits.s(4);
                int descriptorsLength = bits.i(12);
                int descriptorsEnd = bits.f() + descriptorsLength;
                String base = null;
                String extension = null;
                // base and extension are reset for every entry. A later descriptor of the same tag
                // overwrites an earlier one, so the last value wins.
                while (bits.f() < descriptorsEnd) {
                    int tag = bits.i(8);
                    int length = bits.i(8);
                    int descriptorEnd = bits.f() + length;
                    if (tag == 2) {
                        int protocol = bits.i(16);
                        bits.s(8);
                        // Only transport descriptors with protocol 3 supply a base. Other
                        // protocols leave base untouched.
                        if (protocol == 3) {
                            while (bits.f() < descriptorEnd) {
                                int baseLength = bits.i(8);
                                Charset charset = c_2.a;
                                byte[] bytes = new byte[baseLength];
                                bits.k(bytes, 0, baseLength);
                                base = new String(bytes, charset);
                                int extensionCount = bits.i(8);
                                // The extension entries are passed over, not stored.
                                for (int index = 0; index < extensionCount; index++) {
                                    bits.t(bits.i(8));
                                }
                            }
                        }
                    } else if (tag == 21) {
                        Charset charset = c_2.a;
                        byte[] bytes = new byte[length];
                        bits.k(bytes, 0, length);
                        extension = new String(bytes, charset);
                    }
                    // The position is set from the recorded end, multiplied by 8, so unread or
                    // unknown descriptor contents do not shift the next tag.
                    bits.p(descriptorEnd * 8);
                }
                bits.p(descriptorsEnd * 8);
                // An entry needs both parts. For example, base "abc/" and extension "app" give the
                // url "abc/app", and an entry missing either part is dropped.
                if (base != null && extension != null) {
                    list.add(new Ait(controlCode, base + extension));
                }
            }
            // Null is returned both when the table id differs and when no entry had both parts.
            if (!list.isEmpty()) {
                return new w5.a_2(list);
            }
        }
        return null;
    }
}
