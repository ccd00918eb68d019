/*
 * Converts between sRGB colors and a perceptual appearance model under viewing conditions.
 * fromArgb runs the forward path: gamma expansion, a matrix to XYZ, a second matrix to cone
 * responses, scaling by the viewing conditions, nonlinear compression, then lightness, chroma and
 * hue. fromJch builds the same record straight from those three values. Both derive brightness and
 * astar/bstar the same way. toArgb and toArgbFrom invert the forward path step by step back to XYZ
 * and pass it to ColorUtils.xyzToArgb; they differ only in doing the arithmetic in double or in
 * float.
 */
package unnamed;

import android.graphics.Color;

// Class representing the perceptually-relevant appearance of a color.

public final class ColorAppearance {

   /**
    * Lightness (J)
    * A lightness of 0 and 100 corresponds to black and white, respectively.
    */
   public final float lightness;

   /**
    * Chroma (C)
    * A chroma of 0 corresponds to a neutral color.
    */
   public final float chroma;

   /**
    * Hue angle in degrees, from 0 up to 360.
    */

   public final float hue;

   /**
    * Lightness in the uniform color space, 1.7 J / (1 + 0.007 J).
    */

   public final float brightness;

   /** Cartesian coordinates of the colorfulness in the uniform color space,
    * derived from the hue angle.
    */

   public final float astar;
   public final float bstar;

   public ColorAppearance(float hue, float chroma, float lightness,
                          float brightness, float astar, float bstar) {

      this.hue = hue;
      this.chroma = chroma;
      this.lightness = lightness;
      this.brightness = brightness;
      this.astar = astar;
      this.bstar = bstar;
   }

   /**
    * Get the appearance dimensions corresponding to an SRGB value under the
    * default viewing conditions.
    */
   public static ColorAppearance fromArgb(int argb) {
      ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
      // Channels are gamma-expanded first because the sRGB-to-XYZ matrix works on linear values.
      float red = CommonUtils.gammaExpand(Color.red(argb));
      float green = CommonUtils.gammaExpand(Color.green(argb));
      float blue = CommonUtils.gammaExpand(Color.blue(argb));

      // linear sRGB to XYZ
      float[][] srgbToXyz = CommonUtils.srgbToXyzMatrix;
      float x = srgbToXyz[0][0] * red + srgbToXyz[0][1] * green + srgbToXyz[0][2] * blue;
      float y = srgbToXyz[1][0] * red + srgbToXyz[1][1] * green + srgbToXyz[1][2] * blue;
      float z = srgbToXyz[2][0] * red + srgbToXyz[2][1] * green + srgbToXyz[2][2] * blue;

      // XYZ to cone responses
      float[][] cat = CommonUtils.cat02Matrix;
      float rC = cat[0][0] * x + cat[0][1] * y + cat[0][2] * z;
      float gC = cat[1][0] * x + cat[1][1] * y + cat[1][2] * z;
      float bC = cat[2][0] * x + cat[2][1] * y + cat[2][2] * z;

      // The rgbD factors scale each cone response here; the toArgb methods divide by the same
      // factors to undo this.
      float[] rgbD = viewingConditions.rgbD;
      float flRoot = viewingConditions.flRoot;
      float c = viewingConditions.c;
      float aw = viewingConditions.aw;

      // discount illuminant
      float rD = rgbD[0] * rC;
      float gD = rgbD[1] * gC;
      float bD = rgbD[2] * bC;

      // chromatic adaptation
      float fl = viewingConditions.fl;
      // Each response is compressed as 400·x/(x+27.13), with x = (|v|·fl/100)^0.42. The sign is
      // restored afterward so negative responses stay negative, and the toArgb methods invert this
      // with exponent 1/0.42.
      float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
      float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
      float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
      float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
      float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
      float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

      // redness-greenness and yellowness-blueness
      double bADouble = bA;
      // a and b are opponent axes built from the three compressed responses; u feeds the chroma
      // step and p2 the lightness step.
      float a = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
      float b = (float) (rA + gA - bADouble * 2.0) / 9.0F;

      float gA20 = gA * 20.0F;
      float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
      float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;

      float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
      // atan2 gives -180 to 180 degrees, so negatives are shifted up: -90 becomes 270, which keeps
      // hue within 0 up to 360.
      if (hue < 0.0F) {
         hue += 360.0F;
      } else if (hue >= 360.0F) {
         hue -= 360.0F;
      }
      float hueRadians = 3.1415927F * hue / 180.0F;

      // Lightness follows from p2·nbb relative to aw, raised to z·c and multiplied by 100.
      float j = (float) Math.pow(p2 * viewingConditions.nbb / aw, viewingConditions.z * c) * 100.0F;
      Math.sqrt(j / 100.0F);
      float awPlus4 = aw + 4.0F;

      // t scales the length of the (a, b) vector by a hue-dependent eccentricity and the nc and
      // ncb factors, then divides by u + 0.305.
      float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
            * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb
            * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
      float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
      // Chroma is alpha weighted by the square root of J/100, so for equal alpha a color at J = 25
      // gets half the chroma of one at J = 100.
      float chroma = alpha * (float) Math.sqrt(j / 100.0);
      Math.sqrt(alpha * c / awPlus4);

      // Colorfulness flRoot·chroma is compressed logarithmically; 43.85965 is about 1/0.0228, so
      // small values pass almost unchanged, and astar/bstar then place the result on the hue
      // angle.
      float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
      double hueRadiansDouble = hueRadians;
      float astar = mstar * (float) Math.cos(hueRadiansDouble);
      float bstar = mstar * (float) Math.sin(hueRadiansDouble);
      // Brightness is 1.7J/(0.007J+1); for example, J = 50 gives 85 / 1.35, about 62.96.
      return new ColorAppearance(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
   }

   /**
    * Get the appearance dimensions corresponding to lightness J, chroma C and
    * hue h in degrees under the default viewing conditions.
    */
   public static ColorAppearance fromJch(float J, float C, float h) {
      // No RGB conversion happens here: J, C and h are stored as given, and only brightness, astar
      // and bstar are derived, with the same formulas as fromArgb.
      ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
      double jRatio = J / 100.0;
      Math.sqrt(jRatio);
      float awPlus4 = viewingConditions.aw + 4.0F;
      float m = viewingConditions.flRoot * C;
      Math.sqrt(C / (float) Math.sqrt(jRatio) * viewingConditions.c / awPlus4);
      float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
      double hueRadians = 3.1415927F * h / 180.0F;
      float astar = mstar * (float) Math.cos(hueRadians);
      float bstar = mstar * (float) Math.sin(hueRadians);
      return new ColorAppearance(h, C, J, 1.7F * J / (0.007F * J + 1.0F), astar, bstar);
   }

   // Create an ARGB color from this appearance under the specified viewing
   // parameters.
   public int toArgbFrom(ViewingConditions vc) {
      float chroma = this.chroma;
      float lightness = this.lightness;
      // Alpha is taken as 0 when chroma or lightness is 0, which avoids dividing by the square
      // root of zero for black.
      float alpha = chroma == 0.0F || lightness == 0.0F ? 0.0F : chroma / (float) Math.sqrt(lightness / 100.0F);
      float n = vc.n;
      float fl = vc.fl;

      // The exponent 1.111… is 1/0.9 and undoes the 0.9 power applied to t in fromArgb.
      float t = (float) Math.pow(alpha / (float) Math.pow(1.64F
            - (float) Math.pow(0.28999999165534973, n), 0.7300000190734863), 1.1111111640930176);
      float hueRadians = hue * 3.1415927F / 180.0F;
      float eccen = ((float) Math.cos(2.0F + hueRadians) + 3.8F) * 0.25F;
      // ac recovers the achromatic signal by inverting the lightness power, and p2 then removes
      // the nbb factor.
      float ac = vc.aw * (float) Math.pow(lightness / 100.0F, 1.0F / vc.c / vc.z);
      float p1 = eccen * 3846.1538F * vc.nc * vc.ncb;
      float p2 = ac / vc.nbb;
      double hueRadiansDouble = hueRadians;
      float mySin = (float) Math.sin(hueRadiansDouble);
      float myCos = (float) Math.cos(hueRadiansDouble);

      // gamma solves for the length of the (a, b) vector from t, p1 and the sine and cosine of the
      // hue; a and b are its projections on the hue angle.
      float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * mySin + (11.0F * t * myCos + p1 * 23.0F));
      float a = myCos * gamma;
      float b = gamma * mySin;
      float p2Scaled = p2 * 460.0F;
      // These three lines recombine p2, a and b into the compressed cone responses, which inverts
      // the opponent sums of fromArgb.
      float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
      float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
      float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;

      // When |rA| exceeds 400 the denominator turns negative and max clamps the base to 0, so that
      // channel becomes 0 rather than NaN from a negative base raised to a fractional power.
      float rCBase = Math.max(0.0F, Math.abs(rA) * 27.13F / (400.0F - Math.abs(rA)));
      float flFactor = 100.0F / fl;
      float rC = Math.signum(rA) * flFactor * (float) Math.pow(rCBase, 2.3809523582458496);
      float gCBase = Math.max(0.0F, Math.abs(gA) * 27.13F / (400.0F - Math.abs(gA)));
      float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.3809523582458496);
      float bCBase = Math.max(0.0F, Math.abs(bA) * 27.13F / (400.0F - Math.abs(bA)));
      float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.3809523582458496);

      float[] rgbD = vc.rgbD;
      // Dividing by rgbD undoes the illuminant discount before the inverse cone matrix gives XYZ
      // back.
      float rF = rC / rgbD[0];
      float gF = gC / rgbD[1];
      float bF = bC / rgbD[2];

      float[][] coneToXyz = CommonUtils.cat02InverseMatrix;
      float x = coneToXyz[0][0] * rF + coneToXyz[0][1] * gF + coneToXyz[0][2] * bF;
      float y = coneToXyz[1][0] * rF + coneToXyz[1][1] * gF + coneToXyz[1][2] * bF;
      float z = coneToXyz[2][0] * rF + coneToXyz[2][1] * gF + coneToXyz[2][2] * bF;

      return ColorUtils.xyzToArgb(x, y, z);
   }

   // Create an ARGB color from this appearance under the specified viewing
   // conditions.
   public int toArgb(ViewingConditions viewingConditions) {
      float chroma = this.chroma;
      float lightness = this.lightness;
      // Same zero guard as toArgbFrom; the steps after it mirror toArgbFrom in double precision.
      float alpha = chroma == 0.0F || lightness == 0.0F ? 0.0F : chroma / (float) Math.sqrt(lightness / 100.0);

      float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
            1.1111111111111112);
      double hueRadians = hue * 3.1415927F / 180.0F;
      float eccen = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
      float ac = viewingConditions.aw
            * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
      float p1 = eccen * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
      float p2 = ac / viewingConditions.nbb;
      float mySin = (float) Math.sin(hueRadians);
      float myCos = (float) Math.cos(hueRadians);

      float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * mySin + (11.0F * t * myCos + p1 * 23.0F));
      float a = myCos * gamma;
      float b = gamma * mySin;
      float p2Scaled = p2 * 460.0F;
      float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
      float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
      float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;

      float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
      float flFactor = 100.0F / viewingConditions.fl;
      float rC = Math.signum(rA) * flFactor * (float) Math.pow(rCBase, 2.380952380952381);
      float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
      float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.380952380952381);
      float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
      float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.380952380952381);

      float[] rgbD = viewingConditions.rgbD;
      float rF = rC / rgbD[0];
      float gF = gC / rgbD[1];
      float bF = bC / rgbD[2];

      float[][] coneToXyz = CommonUtils.cat02InverseMatrix;
      float x = coneToXyz[0][0] * rF + coneToXyz[0][1] * gF + coneToXyz[0][2] * bF;
      float y = coneToXyz[1][0] * rF + coneToXyz[1][1] * gF + coneToXyz[1][2] * bF;
      float z = coneToXyz[2][0] * rF + coneToXyz[2][1] * gF + coneToXyz[2][2] * bF;

      return ColorUtils.xyzToArgb(x, y, z);
   }
}
