/*
 * Applies a retrieved typeface, or on failure the fallback typeface given at construction, to the
 * TextLayoutHelper held by fontHolder, recalculating only when applyTypeface reports a change.
 */
package app.textappearance;

import android.graphics.Typeface;

import fontcallback.FontRetrievalCallback;
import fontholder.FontHolder;
import textlayout.TextLayoutHelper;

public final class TextAppearanceFontCallback extends FontRetrievalCallback {
  public final FontHolder fontHolder;
  /**
   * Once true, late results are ignored and the helper is left untouched.
   */
  public boolean cancelled;
  public final Typeface typeface;

  public TextAppearanceFontCallback(FontHolder fontHolder, Typeface typeface) {
    this.typeface = typeface;
    this.fontHolder = fontHolder;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    if (!this.cancelled) {
      // fontHolder.target must be a TextLayoutHelper, or the cast throws.
      TextLayoutHelper helper = (TextLayoutHelper) this.fontHolder.target;
      if (helper.applyTypeface(this.typeface)) {
        helper.recalculate(false);
      }
    }
  }

  @Override
  public final void onFontRetrieved(Typeface typeface, boolean z) {
    if (!this.cancelled) {
      TextLayoutHelper helper = (TextLayoutHelper) this.fontHolder.target;
      if (helper.applyTypeface(typeface)) {
        helper.recalculate(false);
      }
    }
  }
}
