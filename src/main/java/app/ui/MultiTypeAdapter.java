/*
 * A RecyclerView adapter whose fixed viewType picks one of three lists. Mode 0 shows category
 * cards from an ArrayList of HashMaps, with sourceData holding a Context. Mode 1 shows font
 * previews from a String array of asset paths. Mode 2 shows a grid of images named in the
 * sourceData list, interleaved with native ads taken from dataList. The click listeners created
 * during binding read callback: CategoryClickListener casts it to CategoryOpener, and
 * PickerClickListener casts it to EditorSelectionListener. callback, sourceData and dataList must
 * be set before the adapter is attached.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.ImageHolder;
import com.squareup.picasso.Picasso;
import adutil.AdLog;
import nativeads.NativeAdContent;

import ui.gallery.CardHolder;
import ui.gallery.NativeAdHolder;
import ui.gallery.PreviewClickListener;
import ui.gallery.TextHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must already be set when a tap happens, and its type must suit the current mode.
     */
    public Object callback;
    public final int viewType;
    public Object sourceData;
    public Object dataList;

    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList)this.dataList).size();
            case 1:
                return ((String[])this.dataList).length;
            default:
                // One native ad follows every eight images
                List images = (List)this.sourceData;
                int size = images.size();
                return images.size() / 8 + size;
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Ads sit at positions 8, 17, 26 and so on, which matches the one extra position that
        // getItemCount adds for every eight images.
        switch (this.viewType) {
            case 2:
                // Every ninth position holds a native ad
                return i > 0 && (i + 1) % 9 == 0 ? 2 : 1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                CategoryViewHolder categoryHolder = (CategoryViewHolder)holder;
                HashMap category = (HashMap)((ArrayList)this.dataList).get(position);
                ArrayList colors = new ArrayList();
                Context context = (Context)this.sourceData;
                // The animation is loaded and started on every bind, so cards animate again when
                // they are recycled.
                Animation animation = AnimationUtils.loadAnimation(context, 2130772014);
                categoryHolder.card.startAnimation(animation);
                int color = context.getResources().getColor(2131099756);
                colors.add(color);
                color = context.getResources().getColor(2131099757);
                colors.add(color);
                color = context.getResources().getColor(2131099758);
                colors.add(color);
                color = context.getResources().getColor(2131099759);
                colors.add(color);
                color = context.getResources().getColor(2131099760);
                colors.add(color);
                color = context.getResources().getColor(2131099761);
                colors.add(color);
                CharSequence name = (CharSequence)category.get("category_name");
                categoryHolder.title.setText(name);
                String logo = (String)category.get("logo");
                // The "logo" value must be a numeric string holding a drawable resource id;
                // otherwise parseInt throws NumberFormatException.
                int logoResource = Integer.parseInt(logo);
                categoryHolder.logo.setImageResource(logoResource);
                // Each bind attaches a fresh listener that captures this row's map and position.
                CategoryClickListener listener = new CategoryClickListener(this, category, position);
                categoryHolder.card.setOnClickListener(listener);
                break;
            }
            case 1: {
                TextHolder textHolder = (TextHolder)holder;
                Context context = (Context)this.sourceData;
                String[] fonts = (String[])this.dataList;
                // The typeface is built from the asset path on every bind. The same Typeface is
                // handed to the click listener, so a tap applies exactly the font that is
                // previewed.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts[position]);
                textHolder.title.setTypeface(typeface);
                PickerClickListener listener = new PickerClickListener(this, 2, typeface);
                textHolder.title.setOnClickListener(listener);
                break;
            }
            default: {
                if (getItemViewType(position) == 2) {
                    NativeAdHolder adHolder = (NativeAdHolder)holder;
                    ArrayList ads = (ArrayList)this.dataList;
                    if (!ads.isEmpty()) {
                        // Ads are chosen round-robin by block of nine. Position 8 uses ad 0, and
                        // position 17 uses ad 1, wrapping with % ads.size(). With an empty ad list
                        // the holder is left untouched.
                        NativeAdContent ad = (NativeAdContent) ads.get(position / 9 % ads.size());
                        NativeAdView adView = adHolder.adView;
                        // The ad view's child views are registered before any text is set and
                        // before setNativeAd, so the ad framework knows which views hold which
                        // asset.
                        adView.setMediaView((MediaView) adView.findViewById(2131361870));
                        adView.setHeadlineView(adView.findViewById(2131361869));
                        adView.setBodyView(adView.findViewById(2131361867));
                        adView.setCallToActionView(adView.findViewById(2131361868));
                        adView.setIconView(adView.findViewById(2131361866));
                        ((TextView)adView.getHeadlineView()).setText(ad.headline());
                        ((TextView)adView.getBodyView()).setText(ad.body());
                        TextView callToActionView = (Button) adView.getCallToActionView();
                        zb adData = (zb) ad;
                        String callToAction;

                        // The call-to-action text comes from a remote call. On RemoteException the
                        // error is logged and the button is given null text, so binding continues.
                        try {
                            callToAction = adData.a.q();
                        } catch (RemoteException e) {
                            AdLog.error("", e);
                            callToAction = null;
                        }

                        callToActionView.setText(callToAction);
                        ImageHolder icon = adData.c;
                        // The icon is set only when the ad carries one; otherwise the icon view
                        // keeps whatever it showed before.
                        if (icon != null) {
                            Drawable drawable = (Drawable)icon.drawable;
                            ((ImageView)adView.getIconView()).setImageDrawable(drawable);
                        }

                        adView.setNativeAd(ad);
                        // The ad row is made visible only after a successful bind.
                        adHolder.itemView.setVisibility(View.VISIBLE);
                    }
                } else {
                    CardHolder cardHolder = (CardHolder)holder;
                    // Converts a list position to an image index by subtracting the ads placed
                    // before it. For example, position 10 gives 10 − 1 = 9, and position 7 gives
                    // 7.
                    int imageIndex = position - position / 9;
                    String url = "https://media.example/story/love_&_sad_images/" + (String)((List)this.sourceData).get(imageIndex);
                    // The GenericDelegate of type 3 hides this card's progress bar whether the
                    // load succeeds or fails.
                    Picasso.get().load(url).into(cardHolder.image, new GenericDelegate(cardHolder, 3));
                    PreviewClickListener listener = new PreviewClickListener(this, imageIndex);
                    cardHolder.card.setOnClickListener(listener);
                }
                break;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;
        switch (this.viewType) {
            case 0: {
                // Only mode 0 inflates with the Context stored in sourceData; the other modes use
                // the parent's context.
                View view = LayoutInflater.from((Context)this.sourceData).inflate(2131558471, parent, false);
                CategoryViewHolder categoryHolder = new CategoryViewHolder(view);
                holder = categoryHolder;
                categoryHolder.title = (TextView) view.findViewById(2131361941);
                categoryHolder.card = (CardView) view.findViewById(2131361939);
                categoryHolder.logo = (ImageView) view.findViewById(2131361940);
                break;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558472, parent, false);
                TextHolder textHolder = new TextHolder(view);
                textHolder.title = (TextView) view.findViewById(2131362104);
                holder = textHolder;
                break;
            }
            default:
                // The type argument comes from getItemViewType, where 2 marks an ad row and any
                // other value builds an image card with its progress bar.
                if (type == 2) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558526, parent, false);
                    NativeAdHolder adHolder = new NativeAdHolder(view);
                    holder = adHolder;
                    adHolder.adView = (NativeAdView) view.findViewById(2131362201);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558473, parent, false);
                    CardHolder cardHolder = new CardHolder(view);
                    holder = cardHolder;
                    cardHolder.card = (CardView) view.findViewById(2131361920);
                    cardHolder.image = (ImageView) view.findViewById(2131362105);
                    cardHolder.progress = (ProgressBar) view.findViewById(2131362274);
                }
        }

        return holder;
    }
}
