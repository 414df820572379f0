package app.textappearance;

import android.graphics.Typeface;

import fontcallback.FontRetrievalCallback;
import resources.FontLoadCallback;

/**
 * Stores the loaded typeface in the {@link TextAppearance}, marks the font as resolved and passes
 * the result on to the wrapped callback.
 */
public final class FontRequestCallback extends FontLoadCallback {

  public final TextAppearance textAppearance;

  public final FontRetrievalCallback delegate;

  public FontRequestCallback(TextAppearance textAppearance, FontRetrievalCallback delegate) {
    this.textAppearance = textAppearance;
    this.delegate = delegate;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    // The font is marked resolved even on failure, so getFont returns the stored typeface instead
    // of retrying.
    textAppearance.fontResolved = true;
    delegate.onFontRetrievalFailed(reason);
  }

  @Override
  public final void onFontRetrieved(Typeface typeface) {
    // The typeface is restyled with textStyle before storing, so the delegate receives the styled
    // one.
    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
    textAppearance.fontResolved = true;
    delegate.onFontRetrieved(textAppearance.typeface, false);
  }
}
