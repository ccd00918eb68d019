/*
 * Maps view state sets to shape appearances, with optional per-corner state lists that override
 * corner sizes. createFromResource reads an xml selector resource into a StateListBuilder through
 * parseItems, then builds this class from it. Each item there names a shape style, an optional
 * overlay and its states. createForStates picks the first stored state set that matches, falls
 * back to a wildcard-matching entry and then the default, and applies any corner lists. The
 * default-based methods use each corner list's defaultValue instead of a state match.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import com.bradevan.R;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class ShapeAppearanceStateList implements StateListFactory {
   /**
    * This is the number of used entries in stateSets and shapeAppearances. Lookups and toBuilder
    * read only this many.
    */
   public final int stateCount;
   public final int[][] stateSets;
   /**
    * A null corner list leaves that corner as the chosen shape has it. While all four are null,
    * shapes are returned without rebuilding.
    */
   public final ColorStateListBuilder topLeftCorner;
   public final ColorStateListBuilder topRightCorner;
   public final ColorStateListBuilder bottomRightCorner;
   public final ColorStateListBuilder bottomLeftCorner;
   public final px5 defaultShapeAppearance;
   public final px5[] shapeAppearances;

   public ShapeAppearanceStateList(StateListBuilder builder) {
      super();
      this.stateCount = builder.stateCount;
      this.defaultShapeAppearance = (px5)builder.defaultShape;
      this.stateSets = (int[][])builder.stateSets;
      this.shapeAppearances = (px5[])builder.shapes;
      this.topLeftCorner = (ColorStateListBuilder)builder.topLeftCorner;
      this.topRightCorner = (ColorStateListBuilder)builder.topRightCorner;
      this.bottomRightCorner = (ColorStateListBuilder)builder.bottomRightCorner;
      this.bottomLeftCorner = (ColorStateListBuilder)builder.bottomLeftCorner;
   }

   /**
    * Returns null unless the attribute points at a resource whose type name is xml. A parse
    * failure still returns a built result, from a builder reset to empty.
    */
   public static ShapeAppearanceStateList createFromResource(Context context, TypedArray attributes, int index) {
      int resourceId = attributes.getResourceId(index, 0);
      if (resourceId != 0 && Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
         StateListBuilder builder = new StateListBuilder(1);
         builder.reset();

         try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);

            int type;
            while(true) {
               // Skips to the first start tag (2) or the end of the document (1), using the
               // XmlPullParser event constants.
               type = parser.next();
               if (type == 2 || type == 1) {
                  break;
               }
            }

            if (type != 2) {
               throw new XmlPullParserException("No start tag found");
            }

            // A root element other than selector leaves the builder empty.
            if (parser.getName().equals("selector")) {
               parseItems(builder, context, parser, attrs, context.getTheme());
            }
         } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            // The reset drops any entries that parseItems added before the failure.
            builder.reset();
         }

         return builder.build();
      } else {
         return null;
      }
   }

   @Override
   public final px5 createDefault() {
      return this.buildDefaultShapeAppearance();
   }

   @Override
   public final px5[] createAll() {
      // Returns the stored array itself, so callers share this instance's array.
      return this.shapeAppearances;
   }

   @Override
   public final px5 createForStates(int[] stateSet) {
      int count = this.stateCount;
      int noMatch = -1;
      int i = 0;

      int found;
      // First pass: the first stored state set, in stored order, that matches the requested set.
      while(true) {
         if (i >= count) {
            found = -1;
            break;
         }

         if (StateSet.stateSetMatches(this.stateSets[i], stateSet)) {
            found = i;
            break;
         }

         ++i;
      }

      int index = found;
      found = noMatch;
      // If nothing matched, a second pass looks for the first entry matching the wildcard set. If
      // that also fails, index stays -1 and the default appearance is used.
      if (index < 0) {
         int[] wildCard = StateSet.WILD_CARD;

         for(index = 0; index < count; ++index) {
            if (StateSet.stateSetMatches(this.stateSets[index], wildCard)) {
               found = index;
               break;
            }
         }

         index = found;
      }

      px5[] shapes = this.shapeAppearances;
      px5 matched = index < 0 ? this.defaultShapeAppearance : shapes[index];
      ColorStateListBuilder topLeft = this.topLeftCorner;
      ColorStateListBuilder topRight = this.topRightCorner;
      ColorStateListBuilder bottomRight = this.bottomRightCorner;
      ColorStateListBuilder bottomLeft = this.bottomLeftCorner;
      // With no corner lists the matched shape is returned as is. Otherwise a
      // ShapeAppearanceBuilder obtained from it gets each present corner's size from that list's
      // match for stateSet, and a new shape is built.
      if (topLeft == null && topRight == null && bottomRight == null && bottomLeft == null) {
         return matched;
      } else {
         ShapeAppearanceBuilder shapeBuilder = matched.k();
         if (topLeft != null) {
            shapeBuilder.topLeftCornerSize = topLeft.matchState(stateSet);
         }

         if (topRight != null) {
            shapeBuilder.topRightCornerSize = topRight.matchState(stateSet);
         }

         if (bottomRight != null) {
            shapeBuilder.bottomRightCornerSize = bottomRight.matchState(stateSet);
         }

         if (bottomLeft != null) {
            shapeBuilder.bottomLeftCornerSize = bottomLeft.matchState(stateSet);
         }

         return shapeBuilder.build();
      }
   }

   /**
    * Uses the same corner override as createForStates, but starts from the default appearance and
    * takes each corner list's defaultValue, so no state is consulted.
    */
   public final px5 buildDefaultShapeAppearance() {
      px5 shape = this.defaultShapeAppearance;
      ColorStateListBuilder topLeft = this.topLeftCorner;
      ColorStateListBuilder topRight = this.topRightCorner;
      ColorStateListBuilder bottomRight = this.bottomRightCorner;
      ColorStateListBuilder bottomLeft = this.bottomLeftCorner;
      if (topLeft == null && topRight == null && bottomRight == null && bottomLeft == null) {
         return shape;
      } else {
         ShapeAppearanceBuilder shapeBuilder = shape.k();
         if (topLeft != null) {
            shapeBuilder.topLeftCornerSize = topLeft.defaultValue;
         }

         if (topRight != null) {
            shapeBuilder.topRightCornerSize = topRight.defaultValue;
         }

         if (bottomRight != null) {
            shapeBuilder.bottomRightCornerSize = bottomRight.defaultValue;
         }

         if (bottomLeft != null) {
            shapeBuilder.bottomLeftCornerSize = bottomLeft.defaultValue;
         }

         return shapeBuilder.build();
      }
   }

   @Override
   public final px5 createFor(ShapeBounds bounds) {
      // Both this and createWithScale start from the corner-adjusted default, never from a state
      // match.
      return this.buildDefaultShapeAppearance().e(bounds);
   }

   @Override
   public final px5 createWithScale(float scale) {
      return this.buildDefaultShapeAppearance().a(scale);
   }

   @Override
   public final boolean hasDefault() {
      // Returns true when anything varies by state: more than one stored state set, or any corner
      // list with more than one state. Example: stateCount 1 with topRightCorner holding 2 states
      // gives true; stateCount 1 with all corners null gives false.
      if (this.stateCount <= 1) {
         ColorStateListBuilder corner = this.topLeftCorner;
         if (corner == null || corner.stateCount <= 1) {
            corner = this.topRightCorner;
            if (corner == null || corner.stateCount <= 1) {
               corner = this.bottomRightCorner;
               if (corner == null || corner.stateCount <= 1) {
                  corner = this.bottomLeftCorner;
                  return corner != null && corner.stateCount > 1;
               }
            }
         }
      }

      return true;
   }

   public final StateListBuilder toBuilder() {
      StateListBuilder builder = new StateListBuilder(1);
      int count = this.stateCount;
      builder.stateCount = count;
      builder.defaultShape = this.defaultShapeAppearance;
      int[][] stateSets = this.stateSets;
      // The new arrays keep the stored arrays' length, but only the first stateCount entries are
      // copied. Writes to the builder's arrays therefore leave this instance's arrays alone, while
      // the int[] rows and shapes themselves are shared.
      builder.stateSets = new int[stateSets.length][];
      px5[] shapes = this.shapeAppearances;
      builder.shapes = new px5[shapes.length];
      System.arraycopy(stateSets, 0, builder.stateSets, 0, count);
      System.arraycopy(shapes, 0, builder.shapes, 0, builder.stateCount);
      // Corner lists are handed over by reference, not copied.
      builder.topLeftCorner = this.topLeftCorner;
      builder.topRightCorner = this.topRightCorner;
      builder.bottomRightCorner = this.bottomRightCorner;
      builder.bottomLeftCorner = this.bottomLeftCorner;
      return builder;
   }

   public static void parseItems(StateListBuilder builder, Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
      // Items are direct children of the selector, one level below its depth.
      int innerDepth = parser.getDepth() + 1;

      while(true) {
         int type = parser.next();
         // Event 1 is END_DOCUMENT and 3 is END_TAG. An end tag above item depth closes the
         // selector and ends parsing.
         if (type == 1) {
            return;
         }

         int depth = parser.getDepth();
         if (depth < innerDepth && type == 3) {
            return;
         }

         // Only start tags named item at item depth are read, so nested tags inside an item are
         // skipped.
         if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            Resources resources = context.getResources();
            int[] itemAttrs = StyleableAttrs.SHAPE_ITEM_ATTRS;
            TypedArray itemArray;
            // Without a theme, attributes come from resources alone, so theme attribute references
            // in the item are not resolved.
            if (theme == null) {
               itemArray = resources.obtainAttributes(attrs, itemAttrs);
            } else {
               itemArray = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            }

            int shapeAppearanceId = itemArray.getResourceId(0, 0);
            int overlayId = itemArray.getResourceId(1, 0);
            o defaultCornerSize = new o(0.0F);
            // The shape style becomes the theme of a wrapper context, with the overlay applied
            // over it with force set to true. The appearance attributes below resolve from that
            // combined style, each corner starting from a zero-size default.
            Context themedContext = new ContextThemeWrapper(context, shapeAppearanceId);
            if (overlayId != 0) {
               themedContext.getTheme().applyStyle(overlayId, true);
            }

            px5 shapeAppearance = px5.h(themedContext.obtainStyledAttributes(StyleableAttrs.SHAPE_APPEARANCE_ATTRS), defaultCornerSize).build();
            itemArray.recycle();
            int attributeCount = attrs.getAttributeCount();
            // Sized for every attribute; the slots left empty by skipped attributes are cut off by
            // trimStateSet.
            int[] stateSpec = new int[attributeCount];
            int specCount = 0;

            for(int i = 0; i < attributeCount; ++i) {
               int nameResource = attrs.getAttributeNameResource(i);
               // The two appearance attributes are not states, so they are left out of the spec.
               if (nameResource != R.attr.shapeAppearance && nameResource != R.attr.shapeAppearanceOverlay) {
                  // Example: state_pressed=true and state_checked=false become [pressed,
                  // -checked], with specCount 2.
                  int nextCount = specCount + 1;
                  // states declared false are stored as negative ids
                  if (!attrs.getAttributeBooleanValue(i, false)) {
                     nameResource = -nameResource;
                  }

                  stateSpec[specCount] = nameResource;
                  specCount = nextCount;
               }
            }

            builder.addStateShape(StateSet.trimStateSet(stateSpec, specCount), shapeAppearance);
         }
      }
   }
}
