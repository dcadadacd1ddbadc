/*
 * Looks up IncorrectJpegMetadataQuirk through quirks.h once at construction and keeps the result
 * as quirk.
 */
package R;

import A9.j_2;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

public final class JpegMetadataQuirkHolder {
    public final IncorrectJpegMetadataQuirk quirk;

    public JpegMetadataQuirkHolder(j_2 quirks) {
        quirk = (IncorrectJpegMetadataQuirk) quirks.h(IncorrectJpegMetadataQuirk.class);
    }
}
