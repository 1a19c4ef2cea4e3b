/*
 * Implements two colour-space behaviours, selected by kind. Kind 0 converts between a
 * three-component form, with the first component in [0, 100] and the others in [-128, 128], and
 * XYZ-style values scaled by ComposableLambdaFactory.whitePoint; every other kind only clamps each
 * component to [-2, 2]. getMinimum and getMaximum report those ranges. pack and toLinear go from
 * the components toward XYZ-style values, and fromXyz goes the other way before handing the
 * clamped triple to FlowUtils.packColor. Each conversion clamps its inputs first, so out-of-range
 * components never reach the formulas.
 */
package unnamed;

public final class ColorSpaceVariant extends Bounds {
   /**
    * 0 selects the converting behaviour; any other value selects the plain [-2, 2] clamp in every
    * method.
    */
   public final byte kind;

   public ColorSpaceVariant(
      String name, long upper, int components, byte kind2) {
      super(upper, components, name);
      this.kind = kind2;
   }

   @Override
   public final float getMaximum(int component) {
      switch (this.kind) {
         case 0:
            // Component 0 tops out at 100, and components 1 and 2 at 128.
            return component == 0 ? 100.0F : 128.0F;
         default:
            return 2.0F;
      }
   }

   @Override
   public final float getMinimum(int component) {
      switch (this.kind) {
         case 0:
            return component == 0 ? 0.0F : -128.0F;
         default:
            return -2.0F;
      }
   }

   @Override
   public final long pack(float r, float g, float b) {
      long result;
      long j;
      switch (this.kind) {
         case 0:
            if (r < 0.0F) {
               r = 0.0F;
            }

            if (r > 100.0F) {
               r = 100.0F;
            }

            if (g < -128.0F) {
               g = -128.0F;
            }

            if (g > 128.0F) {
               g = 128.0F;
            }

            // Traced for r = 50 and g = 0: f = 66 / 116 ≈ 0.569 and fx equals f. Both exceed
            // 0.20689656, so each is cubed to about 0.184 before being scaled by the white point.
            float f = (r + 16.0F) / 116.0F;
            float fx = f + g * 0.002F;
            // Values at or below the threshold take the linear segment instead of the cube.
            if (fx > 0.20689656F) {
               fx = fx * fx * fx;
            } else {
               fx = (fx - 0.13793103F) * 0.12841855F;
            }

            if (f > 0.20689656F) {
               f = f * f * f;
            } else {
               f = (f - 0.13793103F) * 0.12841855F;
            }

            float[] white = ComposableLambdaFactory.whitePoint;
            r = fx * white[0];
            g = f * white[1];
            // Packs x into the high 32 bits and y into the low 32 bits; b is not used here,
            // because the third value comes from toLinear.
            result = (long)Float.floatToRawIntBits(r);
            j = Float.floatToRawIntBits(g);
            // The mask is needed because an int widened to long is sign-extended: without it, a
            // negative y would set every high bit and wipe out x.
            return result << 32 | j & 4294967295L;
         default:
            if (r < -2.0F) {
               r = -2.0F;
            }

            if (r > 2.0F) {
               r = 2.0F;
            }

            if (g < -2.0F) {
               g = -2.0F;
            }

            if (g > 2.0F) {
               g = 2.0F;
            }

            result = (long)Float.floatToRawIntBits(r);
            j = Float.floatToRawIntBits(g);
            return result << 32 | j & 4294967295L;
      }
   }

   @Override
   public final float toLinear(float r, float g, float b) {
      switch (this.kind) {
         case 0:
            if (r < 0.0F) {
               r = 0.0F;
            }

            if (r > 100.0F) {
               r = 100.0F;
            }

            if (b < -128.0F) {
               b = -128.0F;
            }

            if (b > 128.0F) {
               b = 128.0F;
            }

            // Only r and b feed the third component; g is ignored.
            float f = (r + 16.0F) / 116.0F - b * 0.005F;
            float fz;
            if (f > 0.20689656F) {
               fz = f * f * f;
            } else {
               fz = (f - 0.13793103F) * 0.12841855F;
            }

            return fz * ComposableLambdaFactory.whitePoint[2];
         default:
            if (b < -2.0F) {
               b = -2.0F;
            }

            if (b > 2.0F) {
               b = 2.0F;
            }

            // Non-zero kinds return the clamped third component unchanged.
            return b;
      }
   }

   @Override
   public final long fromXyz(float x, float y, float z, float alpha, Bounds colorSpace) {
      switch (this.kind) {
         case 0:
            // Dividing by the white point first makes the white point itself map to 1, 1, 1, which
            // the steps below turn into 100, 0, 0.
            x /= ComposableLambdaFactory.whitePoint[0];
            y /= ComposableLambdaFactory.whitePoint[1];
            z /= ComposableLambdaFactory.whitePoint[2];
            float fx;
            // Above the threshold a cube root is used, otherwise a linear segment, mirroring the
            // cube-or-linear choice in pack.
            if (x > 0.008856452F) {
               fx = (float)Math.cbrt(x);
            } else {
               fx = x * 7.787037F + 0.13793103F;
            }

            float fy;
            if (y > 0.008856452F) {
               fy = (float)Math.cbrt(y);
            } else {
               fy = y * 7.787037F + 0.13793103F;
            }

            if (z > 0.008856452F) {
               z = (float)Math.cbrt(z);
            } else {
               z = z * 7.787037F + 0.13793103F;
            }

            // The components are rebuilt from the transformed values, then clamped to the same
            // ranges that getMinimum and getMaximum report.
            x = fy * 116.0F - 16.0F;
            y = (fx - fy) * 500.0F;
            z = (fy - z) * 200.0F;
            if (x < 0.0F) {
               x = 0.0F;
            }

            if (x > 100.0F) {
               x = 100.0F;
            }

            if (y < -128.0F) {
               y = -128.0F;
            }

            if (y > 128.0F) {
               y = 128.0F;
            }

            if (z < -128.0F) {
               z = -128.0F;
            }

            if (z > 128.0F) {
               z = 128.0F;
            }

            return FlowUtils.packColor(x, y, z, alpha, colorSpace);
         default:
            // Other kinds only clamp, with no transform.
            if (x < -2.0F) {
               x = -2.0F;
            }

            if (x > 2.0F) {
               x = 2.0F;
            }

            if (y < -2.0F) {
               y = -2.0F;
            }

            if (y > 2.0F) {
               y = 2.0F;
            }

            if (z < -2.0F) {
               z = -2.0F;
            }

            if (z > 2.0F) {
               z = 2.0F;
            }

            return FlowUtils.packColor(x, y, z, alpha, colorSpace);
      }
   }
}
