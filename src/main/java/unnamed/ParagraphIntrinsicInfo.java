/*
 * Value holder pairing a paragraph with a start and end index; equality, hash and text use all
 * three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final Paragraph intrinsics;
    public final int startIndex;
    public final int endIndex;
    
    public ParagraphIntrinsicInfo(Paragraph intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object data) {
        if (this == data) return true;
        if (!(data instanceof ParagraphIntrinsicInfo)) return false;

        ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo) data;

        Paragraph intrinsics1 = intrinsics;
        Paragraph intrinsics2 = other.intrinsics;
        // The paragraph is compared by reference, so two equal but distinct paragraph objects make
        // the holders unequal.
        if (intrinsics1 != intrinsics2) return false;

        if (startIndex != other.startIndex) return false;
        if (endIndex != other.endIndex) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the paragraph hash times 31 with startIndex, then adds endIndex, since
        // Integer.hashCode of an int is the int itself.
        return Integer.hashCode(endIndex) + MiscUtils2.hashCombineInt(this.startIndex, intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        Paragraph intrinsics = this.intrinsics;
        sb.append(intrinsics);
        sb.append(", startIndex=");
        int startIndex = this.startIndex;
        sb.append(startIndex);
        sb.append(", endIndex=");
        // Appends endIndex and the closing parenthesis to finish the text.
        return Logger3.appendClosing(sb, endIndex, ')');
    }
}
