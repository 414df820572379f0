package bindings;

import android.view.View;

/**
 * The views of activity_photo that the editor reads. textView and storyText are both the overlay
 * text; photoLayout is the container that is saved as the picture.
 */
public final class PhotoBinding {
    public final View gradientView;
    public final View photoView;
    public final View photoLayout;
    public final View textView;
    public final View storyText;
    public final View toolbar;

    public PhotoBinding(View root, View gradientView, View photoView, View textContainer, View inputText, View toolbar) {
        this.gradientView = gradientView;
        this.photoView = photoView;
        this.photoLayout = textContainer;
        this.textView = inputText;
        this.storyText = inputText;
        this.toolbar = toolbar;
    }
}
