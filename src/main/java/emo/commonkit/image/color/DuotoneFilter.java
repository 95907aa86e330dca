/*
 * Recolors each pixel into tones of one or two chosen colors while keeping its alpha. filterRGB
 * picks one of three formulas by mode. Mode 0 darkens a lightened, more saturated version of the
 * first color by pixel luminance, and mode 1 blends that tint toward white as luminance rises. Any
 * other mode interpolates each channel between the first and second color. The tints pass through
 * an integer HSL round trip in which every component uses a 0..255 scale, and two scratch arrays
 * are rewritten on every call, so calls on one instance must not overlap.
 */
package emo.commonkit.image.color;

public class DuotoneFilter extends ImageFilter {
    private int firstR;
    private int firstG;
    private int firstB;
    private int secondR;
    private int secondG;
    private int secondB;
    /**
     * Starts at 0; setSecondColor switches it to 2, and any value other than 0 or 1 selects
     * two-color interpolation.
     */
    private int mode;
    /**
     * Filled by rgbToHsl inside scaleSaturation, while rgbScratch holds each intermediate tint, so
     * every pixel overwrites both.
     */
    private int[] hslScratch = new int[3];
    private int[] rgbScratch = new int[3];

    /**
     * Channels are stored as given, expected in 0..255, and the mode is left unchanged.
     */
    public void setFirstColor(int r, int g, int b) {
        this.firstR = r;
        this.firstG = g;
        this.firstB = b;
    }

    /**
     * Unpacks a 0xRRGGBB value, ignoring the top byte, and forces two-color mode, so setMode must
     * be called afterwards to return to mode 0 or 1.
     */
    public void setSecondColor(int rgb) {
        this.secondR = rgb >> 16 & 0xFF;
        this.secondG = rgb >> 8 & 0xFF;
        this.secondB = rgb & 0xFF;
        this.mode = 2;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int filterRGB(int x, int y, int rgb) {
        int alpha = rgb & 0xFF000000;
        int r = rgb >> 16 & 0xFF;
        int g = rgb >> 8 & 0xFF;
        int b = rgb & 0xFF;
        // The weights sum to 1.0, so luminance stays in 0..255; pure green (0,255,0) gives about
        // 182.
        float luminance = r * 0.2125f + g * 0.7154f + b * 0.0721f;
        int newR = 0;
        int newG = 0;
        int newB = 0;
        if (this.mode == 0) {
            float gamma = 0.45f;
            // Each first-color channel is lightened by gammaCurve, so 0 becomes 195 and 255 stays
            // 255, then saturation is multiplied by 4; scaling by luminance makes a black pixel
            // come out black.
            this.rgbScratch = this.scaleSaturation(DuotoneFilter.gammaCurve(this.firstR, gamma), DuotoneFilter.gammaCurve(this.firstG, gamma), DuotoneFilter.gammaCurve(this.firstB, gamma), 4.0f, this.rgbScratch);
            newR = (int)(this.rgbScratch[0] * luminance / 255.0f);
            newG = (int)(this.rgbScratch[1] * luminance / 255.0f);
            newB = (int)(this.rgbScratch[2] * luminance / 255.0f);
        } else if (this.mode == 1) {
            this.rgbScratch = this.applyGamma(this.firstR, this.firstG, this.firstB, 0.45f, this.rgbScratch);
            this.rgbScratch = this.scaleSaturation(this.rgbScratch[0], this.rgbScratch[1], this.rgbScratch[2], 1.35f, this.rgbScratch);
            // Linear blend from the tint at luminance 0 to 255 at luminance 255; a tint channel of
            // 100 with luminance 127.5 gives 177.
            newR = (int)((255 - this.rgbScratch[0]) * luminance / 255.0f + this.rgbScratch[0]);
            newG = (int)((255 - this.rgbScratch[1]) * luminance / 255.0f + this.rgbScratch[1]);
            newB = (int)((255 - this.rgbScratch[2]) * luminance / 255.0f + this.rgbScratch[2]);
        } else {
            // Each output channel depends only on the same input channel: with first (0,0,0) and
            // second (255,128,0), an input green of 128 gives 128*128/255, about 64.
            newR = (int)((this.secondR - this.firstR) * (r * 1.0f / 255.0f) + this.firstR);
            newG = (int)((this.secondG - this.firstG) * (g * 1.0f / 255.0f) + this.firstG);
            newB = (int)((this.secondB - this.firstB) * (b * 1.0f / 255.0f) + this.firstB);
        }
        return alpha | newR << 16 | newG << 8 | newB;
    }

    /**
     * Multiplies every channel by gamma raised to 0.45, about 0.70 for the 0.45 passed in, so 200
     * becomes 139.
     */
    private int[] applyGamma(int colorRed, int colorGreen, int colorBlue, float gamma, int[] returnval) {
        int r = (int)(colorRed * Math.pow(gamma, 0.45f));
        int g = (int)(colorGreen * Math.pow(gamma, 0.45f));
        int b = (int)(colorBlue * Math.pow(gamma, 0.45f));
        returnval[0] = r > 255 ? 255 : r;
        returnval[1] = g > 255 ? 255 : g;
        returnval[2] = b > 255 ? 255 : b;
        return returnval;
    }

    private int[] scaleSaturation(int colorRed, int colorGreen, int colorBlue, float percent, int[] returnval) {
        int[] hsl = DuotoneFilter.rgbToHsl(colorRed, colorGreen, colorBlue, this.hslScratch);
        // Saturation is scaled and truncated; going past 255 both clips it and lowers the
        // lightness.
        hsl[1] = (int)(percent * hsl[1]);
        if (hsl[1] > 255) {
            hsl[1] = 255;
            // Lightness drops by 15 - 0.06*l: 128 becomes 121, near 250 the change is zero, and
            // 255 rounds back to 255, which the next check moves to 254.
            hsl[2] = (int)Math.round(hsl[2] - (-0.06 * hsl[2] + 15.0));
            if (hsl[2] >= 128 && hsl[2] >= 255) {
                hsl[2] = 254;
            }
        } else if (hsl[1] < 0) {
            hsl[1] = 0;
        }
        return this.hslToRgb(hsl[0], hsl[1], hsl[2], returnval);
    }

    /**
     * Raises the normalized channel to 1/0.45, mixes it with white by weight 1 - percent, then
     * takes the 0.45 power and rounds, so for inputs 0..255 the result is never below (1 -
     * percent)^0.45 * 255.
     */
    private static int gammaCurve(int colorR, float percent) {
        float m1 = 1.0f - percent;
        double base = Math.pow(colorR / 255.0, 1 / 0.45) * percent + m1;
        return (int)(Math.pow(base, 0.45) * 255.0 + 0.5);
    }

    // Hue, saturation and lightness are all scaled to 0..255.
    private static int[] rgbToHsl(int colorR, int colorG, int colorB, int[] hsl) {
        int hslMax = 255;
        int rgbMax = 255;
        // Gray input has no hue, so 170 is used, the blue position on this scale.
        int undefinedHue = hslMax * 2 / 3;
        int max = Math.max(Math.max(colorR, colorG), colorB);
        int min = Math.min(Math.min(colorR, colorG), colorB);
        // Rounded integer form of (max+min)/2 on 0..255; (255,0,0) gives 128.
        int l = ((max + min) * hslMax + rgbMax) / (2 * rgbMax);
        int s;
        int h;
        if (max == min) {
            s = 0;
            h = undefinedHue;
        } else {
            // The spread is divided by max+min for dark colors and by its complement for light
            // ones, adding half the divisor to round; (255,0,0) gets 255.
            if (l <= hslMax / 2) {
                s = ((max - min) * hslMax + (max + min) / 2) / (max + min);
            } else {
                s = ((max - min) * hslMax + (2 * rgbMax - max - min) / 2) / (2 * rgbMax - max - min);
            }
            // Each delta measures how far that channel sits below max, scaled to one sixth of the
            // circle (42) and rounded; red gives rDelta 0 and gDelta = bDelta = 42, hence hue 0.
            int rDelta = ((max - colorR) * (hslMax / 6) + (max - min) / 2) / (max - min);
            int gDelta = ((max - colorG) * (hslMax / 6) + (max - min) / 2) / (max - min);
            int bDelta = ((max - colorB) * (hslMax / 6) + (max - min) / 2) / (max - min);
            if (colorR == max) {
                h = bDelta - gDelta;
            } else if (colorG == max) {
                h = hslMax / 3 + rDelta - bDelta;
            } else {
                h = 2 * hslMax / 3 + gDelta - rDelta;
            }
            if (h < 0) {
                h += hslMax;
            }
            if (h > hslMax) {
                h -= hslMax;
            }
        }
        // A null array is replaced by a new one; scaleSaturation passes the shared scratch.
        if (hsl == null) {
            hsl = new int[3];
        }
        hsl[0] = h;
        hsl[1] = s;
        hsl[2] = l;
        return hsl;
    }

    private int[] hslToRgb(int hNum, int sNum, int lNum, int[] rgbIndices) {
        int maxValue = 255;
        int dividerValue = 255;
        int r = 0;
        int g = 0;
        int b = 0;
        // Zero saturation yields gray with every channel equal to the lightness.
        if (sNum == 0) {
            int v = lNum * maxValue / dividerValue;
            b = v;
            g = v;
            r = v;
        } else {
            // m2 is the upper channel bound, rounded in integers; m1 mirrors it below the
            // lightness.
            int m2 = lNum <= dividerValue / 2 ? (lNum * (dividerValue + sNum) + dividerValue / 2) / dividerValue : lNum + sNum - (lNum * sNum + dividerValue / 2) / dividerValue;
            int m1 = 2 * lNum - m2;
            // Red and blue sample the hue one third of the circle (85) ahead of and behind green.
            r = (this.hueToChannel(m1, m2, hNum + dividerValue / 3) * maxValue + dividerValue / 2) / dividerValue;
            g = (this.hueToChannel(m1, m2, hNum) * maxValue + dividerValue / 2) / dividerValue;
            b = (this.hueToChannel(m1, m2, hNum - dividerValue / 3) * maxValue + dividerValue / 2) / dividerValue;
        }
        if (r > 255) {
            r = 255;
        }
        if (g > 255) {
            g = 255;
        }
        if (b > 255) {
            b = 255;
        }
        rgbIndices[0] = r;
        rgbIndices[1] = g;
        rgbIndices[2] = b;
        return rgbIndices;
    }

    private int hueToChannel(int m1, int m2, int hNum) {
        int w = 255;
        // Offsets from hslToRgb are wrapped back into 0..255 first.
        if (hNum < 0) {
            hNum += w;
        }
        if (hNum > w) {
            hNum -= w;
        }
        // Rising ramp up to 42, plateau at m2 until 127, falling ramp until 170, then m1; adding
        // 21 rounds each division by 42.
        if (hNum < w / 6) {
            return m1 + ((m2 - m1) * hNum + w / 12) / (w / 6);
        }
        if (hNum < w / 2) {
            return m2;
        }
        if (hNum < w * 2 / 3) {
            return m1 + ((m2 - m1) * (w * 2 / 3 - hNum) + w / 12) / (w / 6);
        }
        return m1;
    }
}
