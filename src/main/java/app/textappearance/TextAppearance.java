/*
 * Reads a text appearance style into size, color, shadow, style and font fields, then applies them
 * to a TextPaint. When the font resource loads at once, getFont resolves the typeface
 * synchronously. Otherwise a fallback is applied first and fetchFontAsync requests the resource,
 * with FontRequestCallback storing the result. fontResolved is the shared switch: once it is true,
 * getFont returns the cached typeface and fetchFontAsync reports it without fetching.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.provider.FontsContractCompat;

import com.google.android.material.resources.MaterialResources;

import fontcallback.FontRetrievalCallback;
import fontutil.TypefaceUtils;
import resources.FontResources;
import styleable.Styleables;

public final class TextAppearance {

  private static final String TAG = "TextAppearance";

  public float textSize;

  public ColorStateList textColor;

  public final ColorStateList shadowColors;

  public final float shadowDx;

  public final float shadowDy;

  public final float shadowRadius;

  public final int textStyle;

  public final int typefaceIndex;

  public final int fontResourceId;

  public final String fontFamilyName;

  public final boolean hasLetterSpacing;

  public final float letterSpacing;

  public Typeface typeface;

  /**
   * Set by getFont, fetchFontAsync or FontRequestCallback and never reset, so each instance
   * resolves its font once.
   */
  public boolean fontResolved = false;

  public TextAppearance(Context context, int id) {
    // The indices passed to the reads below are positions in Styleables.TEXT_APPEARANCE, so they
    // must follow that array's order.
    final TypedArray a = context.obtainStyledAttributes(id, Styleables.TEXT_APPEARANCE);

    textSize = a.getDimension(0, 0);

    textColor =  MaterialResources.getColorStateList(context, a, 3);
    // These two color attributes are read but not kept.
    MaterialResources.getColorStateList(
        context, a, 4);
    MaterialResources.getColorStateList(
        context, a, 5);

    textStyle = a.getInt(2, Typeface.NORMAL);

    // Default 1 makes createFallbackTypeface pick SANS_SERIF when the style sets no typeface.
    typefaceIndex = a.getInt(1, 1);
    // Prefer attribute 12 for the font and fall back to attribute 10.
    int fontFamilyIndex = a.hasValue(12) ? 12 : 10;

    // A value of 0 means no font resource, which fetchFontAsync treats as already resolved.
    fontResourceId = a.getResourceId(fontFamilyIndex, 0);
    fontFamilyName = a.getString(fontFamilyIndex);

    a.getBoolean(14, false);

    shadowColors =  MaterialResources.getColorStateList(context, a, 6);
    shadowDx = a.getFloat(7, 0);
    shadowDy = a.getFloat(8, 0);
    shadowRadius = a.getFloat(9, 0);

    a.recycle();

    final TypedArray b = context.obtainStyledAttributes(id, Styleables.MATERIAL_TEXT_APPEARANCE);
    // Tracked apart from the value so an explicit 0 is still applied, while an unset attribute
    // leaves the paint's spacing alone.
    hasLetterSpacing = b.hasValue(0);
    this.letterSpacing = b.getFloat(0, 0);
    b.recycle();
  }

  /**
   * Keeps an existing typeface. Otherwise it tries fontFamilyName, then the generic family chosen
   * by typefaceIndex, restyled with textStyle.
   */
  public final void createFallbackTypeface() {
    if (typeface == null && fontFamilyName != null) {
      typeface = Typeface.create(fontFamilyName, textStyle);
    }
    // For example, with no family name, typefaceIndex 2 and textStyle BOLD, the switch picks SERIF
    // and the result is bold SERIF; an unknown index such as 7 falls to DEFAULT.
    if (typeface == null) {
      switch (typefaceIndex) {
        case 1:
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          typeface = Typeface.SERIF;
          break;
        case 3:
          typeface = Typeface.MONOSPACE;
          break;
        case 0:
        default:
          typeface = Typeface.DEFAULT;
          break;
      }
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  public final Typeface getFont(Context context) {
    // A resolved font is returned from the cache, even when a different context is passed.
    if (fontResolved) {
      return typeface;
    }
    if (!context.isRestricted()) {
      try {
        typeface = FontResources.getFont(context, fontResourceId);
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        // Expected if it is not a font resource.
      } catch (Exception e) {
        Log.d(TAG, "Error loading font " + fontFamilyName, e);
      }
    }
    createFallbackTypeface();
    // Marked resolved even when loading failed, so later calls reuse the fallback instead of
    // retrying.
    fontResolved = true;
    return typeface;
  }

  public final void fetchFontAsync(
      final Context context, final FontRetrievalCallback fontCallback) {
    // When the font loads synchronously, getFont sets fontResolved, and the callback below fires
    // at once with the synchronous flag true.
    if (isFontResourceAvailable(context)) {
      getFont(context);
    } else {
      // typeface holds a fallback before any async request starts.
      createFallbackTypeface();
    }
    final int fontResourceId = this.fontResourceId;
    if (fontResourceId == 0) {
      // No need to fetch a FontFamily.
      fontResolved = true;
    }
    if (fontResolved) {
      // There was no FontFamily to fetch, so jump straight to applying the (fallback) Typeface.
      fontCallback.onFontRetrieved(typeface, /* fontResolvedSynchronously= */ true);
      return;
    }

    try {
      FontRequestCallback callbackWrapper = new FontRequestCallback(this, fontCallback);
      if (context.isRestricted()) {
        // A restricted context reports a security failure through the wrapper instead of loading.
        callbackWrapper.notifyFailure(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION);
      } else {
        FontResources.loadFont(
            context,
            fontResourceId,
            new TypedValue(),
            Typeface.NORMAL,
            callbackWrapper,
            false,
            false);
      }
    } catch (Resources.NotFoundException e) {
      // Expected if it is not a font resource.
      fontResolved = true;
      fontCallback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
    } catch (Exception e) {
      Log.d(TAG, "Error loading font " + fontFamilyName, e);
      // As in the branch above, the font is marked resolved so a failing resource is not fetched
      // again.
      fontResolved = true;
      fontCallback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }
  }

  /** Determines whether the font resource can be loaded synchronously. */
  public final boolean isFontResourceAvailable(Context context) {
    // Returns true only for a nonzero resource id, an unrestricted context and a typeface that
    // loads with no callback; each call performs that load.
    if (fontResourceId != 0) {
      if (!context.isRestricted()) {
        Typeface typeface =
            FontResources.loadFont(
                context,
                fontResourceId,
                new TypedValue(),
                Typeface.NORMAL,
                null,
                false,
                /* isRequestFromLayoutInflator= */ true);
        if (typeface != null) {
          return true;
        }
      }
    }
    return false;
  }

  public final void updateDrawState(
      Context context,
      TextPaint drawState,
      FontRetrievalCallback fontCallback) {
    applyFont(context, drawState, fontCallback);
    ColorStateList textColor = this.textColor;

    // With no color list the text is drawn black; otherwise it takes the color for the paint's
    // current drawable state, or the list's default.
    drawState.setColor(
        textColor != null
            ? textColor.getColorForState(drawState.drawableState, textColor.getDefaultColor())
            : Color.BLACK);

    // The shadow color comes from shadowColors and is 0 when that is null.
    ColorStateList shadowColorStateList = shadowColors;
    int shadowColor =
          shadowColorStateList != null ?
        shadowColorStateList.getColorForState(
              drawState.drawableState, shadowColorStateList.getDefaultColor()) : 0;
    // The shadow layer is set on every call, replacing any earlier one on this paint.
    drawState.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
  }

  public final void applyFont(
      Context context, TextPaint paint, FontRetrievalCallback fontCallback) {
    // Check if the font requires an async fetch call and update accordingly.
    if (isFontResourceAvailable(context)) {
      // May trigger a font request or load from the font cache.
      Typeface typeface = getFont(context);
      applyFontToPaint(context, paint, typeface);
    } else {
      createFallbackTypeface();
      applyFontToPaint(context, paint, typeface);
      // The fallback is applied now, and TextPaintFontCallback reapplies the fetched font to this
      // paint when it arrives.
      fetchFontAsync(context, new TextPaintFontCallback(this, context, paint, fontCallback));
    }
  }

  public final void applyFontToPaint(Context context, TextPaint textPaint,
      Typeface typeface) {
    // The configuration-adjusted typeface replaces the given one only when the helper returns
    // non-null.
    Typeface boldTypeface = TypefaceUtils.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
    if (boldTypeface != null) {
      typeface = boldTypeface;
    }
    textPaint.setTypeface(typeface);

    // Set the complementary style from textStyle.
    int fakeStyle = textStyle & ~typeface.getStyle();
    // Only styles the typeface lacks are faked: textStyle BOLD_ITALIC (3) on a bold typeface (1)
    // gives 3 & ~1 = 2, so there is no fake bold but a -0.25 skew for italic.
    textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
    textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);

    textPaint.setTextSize(textSize);
    if (hasLetterSpacing) {
      textPaint.setLetterSpacing(letterSpacing);
    }
  }
}
