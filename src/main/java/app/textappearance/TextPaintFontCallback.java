/*
 * Wraps a font callback so a typeface that arrives later is first applied to the paint through
 * TextAppearance.applyFontToPaint, then forwarded with its synchronous flag unchanged.
 */
package app.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fontcallback.FontRetrievalCallback;

public final class TextPaintFontCallback extends FontRetrievalCallback {

  public final Context context;

  public final TextPaint paint;

  public final FontRetrievalCallback delegate;

  public final TextAppearance textAppearance;

  public TextPaintFontCallback(
      TextAppearance textAppearance,
      Context context,
      TextPaint paint,
      FontRetrievalCallback delegate) {
    this.textAppearance = textAppearance;
    this.context = context;
    this.paint = paint;
    this.delegate = delegate;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    // On failure the paint keeps whatever font was applied before, and only the delegate is told.
    delegate.onFontRetrievalFailed(reason);
  }

  @Override
  public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    textAppearance.applyFontToPaint(context, paint, typeface);
    delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
  }
}
