/*
 * Video content: source, fallback image, loop and mute flags, a scale mode and an optional color
 * overlay. The constructor follows a presence bitmask: the low four bits of seen mark the four
 * required fields and must all be set. Bits 0x10 and 0x20 say whether fitMode and colorOverlay
 * were supplied; when they weren't, the fields become FILL and null. equals, hashCode and toString
 * cover all six fields.
 */
package unnamed;

public final class Video implements MediaContent {
    public static final VideoCompanion Companion = new VideoCompanion();
    public final boolean loop;
    public final boolean muteAudio;
    public final ColorValue colorOverlay;
    public final ImageSource fallbackImage;
    public final ScaleMode fitMode;
    public final VideoSource value;

    public Video(int seen, VideoSource value, ImageSource fallbackImage, boolean loop, boolean muteAudio, ScaleMode fitMode, ColorValue colorOverlay) {
        // Example: seen 0x1F has all required bits and fitMode, so colorOverlay becomes null; seen
        // 0x0E lacks bit 0x01 and throws.
        if (15 != (seen & 0xf)) {
            ObjectFactory.throwMissingFieldException(seen, 15, VideoSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throw null then throws NullPointerException,
            // so construction never continues.
            throw null;
        }
        this.value = value;
        this.fallbackImage = fallbackImage;
        this.loop = loop;
        this.muteAudio = muteAudio;
        // The value passed for fitMode is ignored when bit 0x10 is clear.
        if ((seen & 0x10) == 0) {
            this.fitMode = ScaleMode.FILL;
        } else {
            this.fitMode = fitMode;
        }
        if ((seen & 0x20) == 0) {
            this.colorOverlay = null;
        } else {
            this.colorOverlay = colorOverlay;
        }
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof Video)) {
            return false;
        }
        final Video other = (Video) otherObj;
        if (!Objects2.equal(this.value, other.value)) {
            return false;
        }
        if (!Objects2.equal(this.fallbackImage, other.fallbackImage)) {
            return false;
        }
        if (this.loop != other.loop) {
            return false;
        }
        if (this.muteAudio != other.muteAudio) {
            return false;
        }
        if (this.fitMode != other.fitMode) {
            return false;
        }
        return Objects2.equal(this.colorOverlay, other.colorOverlay);
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31. value, fallbackImage and
        // fitMode are dereferenced here, while a null colorOverlay adds 0.
        int result = this.value.hashCode() * 31;
        int result2 = HashUtil.combineBoolean(HashUtil.combineBoolean((this.fallbackImage.hashCode() + result) * 31, 31, this.loop), 31, this.muteAudio);
        int result3 = (this.fitMode.hashCode() + result2) * 31;
        return result3 + (this.colorOverlay == null ? 0 : this.colorOverlay.hashCode());
    }

    @Override
    public final String toString() {
        return "Video(value="
                +
                this.value
                +
                ", fallbackImage="
                +
                this.fallbackImage
                +
                ", loop="
                +
                this.loop
                +
                ", muteAudio="
                +
                this.muteAudio
                +
                ", fitMode="
                +
                this.fitMode
                +
                ", colorOverlay="
                +
                this.colorOverlay
                +
                ")";
    }
}
