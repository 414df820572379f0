/*
 * Text view that follows the finger by changing its translation; a touch becomes a drag once it
 * passes the touch slop, and a click otherwise.
 */
package com.obladex.kostosms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The editor's text: the user drags it over the picture; a tap without a drag is a click.
 */
public class TransformableTextView extends AppCompatTextView {
    private float downX;
    private float downY;
    private boolean dragged;

    public TransformableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the finger's offset from the current translation, so the text keeps its
                // position relative to the finger instead of jumping to it.
                downX = event.getRawX() - getTranslationX();
                downY = event.getRawY() - getTranslationY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - downX;
                float y = event.getRawY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once past the slop, dragged stays true and every later move follows the finger.
                // With a slop of 24 px, a 10 px wobble keeps the gesture a tap.
                if (dragged || Math.abs(x - getTranslationX()) > slop || Math.abs(y - getTranslationY()) > slop) {
                    dragged = true;
                    setTranslationX(x);
                    setTranslationY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // The click listener and accessibility click run only for a touch that never
                    // became a drag.
                    performClick();
                }
                return true;
            default:
                // Cancel and other actions fall back to the default handling and leave dragged as
                // it was.
                return super.onTouchEvent(event);
        }
    }
}
