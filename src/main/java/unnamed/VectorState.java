/*
 * Holds the drawable state of a vector image: a root group tree, base and viewport sizes, root
 * alpha, a map of named targets, and scratch paths, a matrix and paints that are made when first
 * needed. drawGroupTree walks the tree recursively and combines each group's local matrix with its
 * parent's. For each path it either clips the canvas or fills and strokes it, scaled from viewport
 * units to the requested pixel size. The copy constructor copies the group tree and paths into a
 * new target map. Drawing reuses the same Path, Matrix and Paint objects for every path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorState
{
    public static final Matrix IDENTITY_MATRIX;
    public final VectorGroup rootGroup;
    /**
     * Scratch path, rebuilt from each path's nodes and trimmed in place during drawing.
     */
    public final Path path;
    /**
     * Holds the node path transformed by finalPathMatrix; this is the path that is actually
     * clipped or drawn.
     */
    public final Path renderPath;
    /**
     * Created only the first time a trimmed path is drawn.
     */
    public PathMeasure pathMeasure;
    /**
     * The group matrix followed by the viewport-to-pixel scale, reused for every path.
     */
    public final Matrix finalPathMatrix;
    public float baseWidth;
    public float baseHeight;
    /**
     * Zero until set. drawGroupTree divides by the viewport sizes, so a zero viewport gives
     * infinite or NaN scales.
     */
    public float viewportWidth;
    public float viewportHeight;
    public int rootAlpha;
    public String rootName;
    public Boolean cachedState;
    /**
     * The copy constructor registers the state itself here under rootName and also passes this map
     * to the copied group tree.
     */
    public final NamedObjectMap targetsMap;
    public Paint strokePaint;
    public Paint fillPaint;
    
    static {
        IDENTITY_MATRIX = new Matrix();
    }
    
    public VectorState() {
        this.finalPathMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.cachedState = null;
        this.targetsMap = new NamedObjectMap(0);
        this.rootGroup = new VectorGroup();
        this.path = new Path();
        this.renderPath = new Path();
    }
    
    /**
     * Fills every field with its default first, then overwrites it from the source. The copied
     * tree gets this instance's new targetsMap, not the source's. Paints and pathMeasure are not
     * copied and are created again on demand.
     */
    public VectorState(final VectorState vectorState) {
        this.finalPathMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.cachedState = null;
        this.targetsMap = new NamedObjectMap(0);
        this.rootGroup = new VectorGroup(vectorState.rootGroup, this.targetsMap);
        this.path = new Path(vectorState.path);
        this.renderPath = new Path(vectorState.renderPath);
        this.baseWidth = vectorState.baseWidth;
        this.baseHeight = vectorState.baseHeight;
        this.viewportWidth = vectorState.viewportWidth;
        this.viewportHeight = vectorState.viewportHeight;
        this.rootAlpha = vectorState.rootAlpha;
        this.rootName = vectorState.rootName;
        final String name = vectorState.rootName;
        if (name != null) {
            this.targetsMap.put(name, this);
        }
        // cachedState is copied by reference as it stands.
        this.cachedState = vectorState.cachedState;
    }
    
    /**
     * Sets each group's groupMatrix to the parent matrix times the group's local matrix, so nested
     * groups build up every ancestor transform. The save and restore around the children keep
     * clipPath calls from reaching outside this group.
     */
    public final void drawGroupTree(final VectorGroup group, final Matrix matrix, final Canvas canvas, final int width, final int height) {
        final Matrix groupMatrix = group.groupMatrix;
        final ArrayList children = group.children;
        groupMatrix.set(matrix);
        groupMatrix.preConcat(group.localMatrix);
        canvas.save();
        for (int i = 0; i < children.size(); ++i) {
            final VectorNode child = (VectorNode)children.get(i);
            if (child instanceof VectorGroup) {
                this.drawGroupTree((VectorGroup)child, groupMatrix, canvas, width, height);
            }
            else if (child instanceof VectorPath) {
                final VectorPath vectorPath = (VectorPath)child;
                // Per-axis viewport-to-pixel scale. For example, a 24x24 viewport drawn at 48x72
                // gives scaleX 2, scaleY 3 and minScale 2; minScale is later used for stroke
                // width.
                final float scaleX = width / this.viewportWidth;
                final float scaleY = height / this.viewportHeight;
                final float minScale = Math.min(scaleX, scaleY);
                final Matrix pathMatrix = this.finalPathMatrix;
                pathMatrix.set(groupMatrix);
                // postScale applies the pixel scale after the group transform, so the path nodes
                // stay in viewport units.
                pathMatrix.postScale(scaleX, scaleY);
                // Scale of the group matrix: its determinant divided by the longer mapped unit vector
                final float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                groupMatrix.mapVectors(unitVectors);
                final float lengthA = (float)Math.hypot(unitVectors[0], unitVectors[1]);
                final float lengthB = (float)Math.hypot(unitVectors[2], unitVectors[3]);
                // For a uniform 2x scale the vectors map to (0,2) and (2,0). Both lengths are 2
                // and the cross product is 0*0-2*2=-4, so matrixScale is 4/2=2.
                final float crossProduct = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
                final float maxLength = Math.max(lengthA, lengthB);
                final float matrixScale;
                if (maxLength > 0.0f) {
                    matrixScale = Math.abs(crossProduct) / maxLength;
                }
                else {
                    matrixScale = 0.0f;
                }
                // A collapsed group matrix with scale 0 skips the path completely, with no
                // clipping and no drawing.
                if (matrixScale != 0.0f) {
                    final Path path = this.path;
                    path.reset();
                    final PathNode[] nodes = vectorPath.pathNodes;
                    if (nodes != null) {
                        // Null nodes leave the path empty.
                        PathNodeUtils.toPath(nodes, path);
                    }
                    final Path renderPath = this.renderPath;
                    renderPath.reset();
                    // A clip path narrows the canvas clip, and that clip applies to later siblings
                    // in this group until restore.
                    if (vectorPath instanceof ClipVectorPath) {
                        // fillType 0 selects winding; any other value selects even-odd.
                        final Path.FillType fillType = (vectorPath.fillType == 0) ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                        renderPath.setFillType(fillType);
                        renderPath.addPath(path, pathMatrix);
                        canvas.clipPath(renderPath);
                    }
                    else {
                        final FullVectorPath fullPath = (FullVectorPath)vectorPath;
                        final float trimStart = fullPath.trimPathStart;
                        // Trimming runs only when the range is something other than the full 0 to
                        // 1.
                        if (trimStart != 0.0f || fullPath.trimPathEnd != 1.0f) {
                            final float trimOffset = fullPath.trimPathOffset;
                            // The offset shifts both ends and wraps them modulo 1. For example,
                            // start 0.2, end 0.9 and offset 0.3 give start 0.5 and end 0.2 (from
                            // 1.2 % 1). An end of exactly 1 with no offset also becomes 0 here.
                            final float start = (trimStart + trimOffset) % 1.0f;
                            final float end = (fullPath.trimPathEnd + trimOffset) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            // Measures the path unclosed, and getLength covers only the first
                            // contour.
                            this.pathMeasure.setPath(path, false);
                            final float length = this.pathMeasure.getLength();
                            final float startDistance = start * length;
                            final float endDistance = end * length;
                            path.reset();
                            // When the wrapped start lies past the end, the trim becomes two
                            // segments: start to the path's end, then the path's beginning to end.
                            if (startDistance > endDistance) {
                                this.pathMeasure.getSegment(startDistance, length, path, true);
                                this.pathMeasure.getSegment(0.0f, endDistance, path, true);
                            }
                            else {
                                this.pathMeasure.getSegment(startDistance, endDistance, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        renderPath.addPath(path, pathMatrix);
                        final ColorOrShader fillColor = fullPath.fillColor;
                        // Fill is drawn only when there is a shader or a nonzero color; color 0,
                        // fully transparent, counts as no fill.
                        if (((Shader)fillColor.shader != null) || fillColor.color != 0) {
                            if (this.fillPaint == null) {
                                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                                final Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            final Paint fill = this.fillPaint;
                            final Shader shader = (Shader)fillColor.shader;
                            if (shader != null) {
                                // The shader is mapped with the same matrix as the path, and the
                                // fill alpha goes on the paint.
                                shader.setLocalMatrix(pathMatrix);
                                fill.setShader(shader);
                                fill.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                            }
                            else {
                                fill.setShader(null);
                                fill.setAlpha(255);
                                final int color = fillColor.color;
                                final float alpha = fullPath.fillAlpha;
                                final PorterDuff.Mode tintMode = TintedVectorDrawable.DEFAULT_TINT_MODE;
                                // With no shader, the fill alpha scales the color's own alpha
                                // channel. For example, 0x80FF0000 with fillAlpha 0.5 gives alpha
                                // 64, so the result is 0x40FF0000.
                                fill.setColor((color & 0xFFFFFF) | (int)(Color.alpha(color) * alpha) << 24);
                            }
                            // The paint is shared by all paths, so its color filter is cleared
                            // before each draw.
                            fill.setColorFilter(null);
                            final Path.FillType fillType = (fullPath.fillType == 0) ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                            renderPath.setFillType(fillType);
                            canvas.drawPath(renderPath, fill);
                        }
                        final ColorOrShader strokeColor = fullPath.strokeColor;
                        if (((Shader)strokeColor.shader != null) || strokeColor.color != 0) {
                            if (this.strokePaint == null) {
                                final Paint paint = new Paint(1);
                                this.strokePaint = paint;
                                paint.setStyle(Paint.Style.STROKE);
                            }
                            final Paint stroke = this.strokePaint;
                            // Join and cap are set only when present, so a null keeps whatever the
                            // reused paint last held from an earlier path.
                            final Paint.Join join = fullPath.strokeLineJoin;
                            if (join != null) {
                                stroke.setStrokeJoin(join);
                            }
                            final Paint.Cap cap = fullPath.strokeLineCap;
                            if (cap != null) {
                                stroke.setStrokeCap(cap);
                            }
                            stroke.setStrokeMiter(fullPath.strokeMiterLimit);
                            final Shader shader = (Shader)strokeColor.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(pathMatrix);
                                stroke.setShader(shader);
                                stroke.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                            }
                            else {
                                stroke.setShader(null);
                                stroke.setAlpha(255);
                                final int color = strokeColor.color;
                                final float alpha = fullPath.strokeAlpha;
                                final PorterDuff.Mode tintMode = TintedVectorDrawable.DEFAULT_TINT_MODE;
                                stroke.setColor((color & 0xFFFFFF) | (int)(Color.alpha(color) * alpha) << 24);
                            }
                            stroke.setColorFilter(null);
                            // Stroke width scales with the smaller viewport scale and the group
                            // matrix scale. For example, width 2 with minScale 2 and matrixScale
                            // 1.5 becomes 6.
                            stroke.setStrokeWidth(fullPath.strokeWidth * (minScale * matrixScale));
                            canvas.drawPath(renderPath, stroke);
                        }
                    }
                }
            }
        }
        // Undoes any clips that paths in this group added, before returning to the parent.
        canvas.restore();
    }
    
    /**
     * For example, rootAlpha 128 gives about 0.502.
     */
    public float getAlpha() {
        return this.getRootAlpha() / 255.0f;
    }
    
    public int getRootAlpha() {
        return this.rootAlpha;
    }
    
    /**
     * The cast truncates, so 0.5 gives 127, not 128. The value is not clamped on the way to
     * setRootAlpha.
     */
    public void setAlpha(final float alpha) {
        this.setRootAlpha((int)(alpha * 255.0f));
    }
    
    public void setRootAlpha(final int rootAlpha) {
        this.rootAlpha = rootAlpha;
    }
}
