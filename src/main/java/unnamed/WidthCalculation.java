package unnamed;

import java.util.ArrayList;

/** Lazily computes the intrinsic width of multi-paragraph text: kind 0 the minimum, kind 1 the maximum over its paragraphs. */
public final class WidthCalculation implements StaticProvidable {
    public final MultiSourceLoader owner;
    public final int kind;

    public WidthCalculation(MultiSourceLoader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float width = 0f;
        for (Object item : (ArrayList) owner.state) {
            Paragraph paragraph = ((ParagraphIntrinsicInfo) item).intrinsics;
            width = Math.max(width, kind == 0 ? paragraph.getMinIntrinsicWidth() : paragraph.getMaxIntrinsicWidth());
        }
        return width;
    }
}
