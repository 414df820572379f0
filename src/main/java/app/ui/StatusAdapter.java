/*
 * Feeds a RecyclerView from one of two sources: the Liked activity's likedItems or the static
 * StatusActivity.statusList. For the full list, ad rows are mixed in by view type, each bound by
 * building and sending a fresh ad request, and every status row checks the favourite table to pick
 * its favourite icon. Row clicks are handled by separate listener classes that receive this
 * adapter and reach the activity through host.
 */
package app.ui;

import T1.Z0;
import T1.y0_2;
import T1.z0_2;
import app.model.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ui.gallery.ItemInfo;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.u7;
import com.google.android.gms.internal.ads.vy;
import com.obladex.kostosms.R;
import com.obladex.kostosms.activity.Liked;
import com.obladex.kostosms.activity.StatusActivity;

import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView;

import compat.BaseActivity;

// kind 0 lists the liked statuses, any other kind lists all statuses with native ads between them
public final class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, animations, toasts and opening the database; it may differ from host.
     */
    public final Context context;
    /**
     * Cast to Liked for kind 0 and to StatusActivity otherwise, so it must match the kind.
     */
    public final BaseActivity host;
    public final int kind;

    public StatusAdapter(BaseActivity host, Context context, int kind) {
       this.kind = kind;
       this.host = host;
       this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The count is the list size alone; ad rows take positions inside this range instead of
        // adding to it, so with ads on, the statuses at index 7, 14 and so on are not bound.
        switch (kind) {
            case 0: {
                return ((Liked) host).likedItems.size();
            }
            default: {
                return StatusActivity.statusList.size();
            }
        }
    }

    // view type 1 is an ad row: every seventh row after the first, when ads are enabled
    @Override
    public int getItemViewType(int i) {
        // Only kind 1 yields ad rows. With ads enabled: i = 0 gives 0, i = 7 gives 1, i = 8 gives
        // 0, i = 14 gives 1.
        switch (kind) {
            case 1: {
                return ((StatusActivity) host).adsEnabled && i % 7 == 0 && i != 0 ? 1 : 0;
            }
            default: {
                return super.getItemViewType(i);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DatabaseHelper database;
        int position = i;
        switch (this.kind) {
            case 0: {
                LikedViewHolder likedHolder = (LikedViewHolder) holder;
                ItemInfo item = (ItemInfo) ((Liked) this.host).likedItems.get(position);
                // The entry animation restarts on every bind, so rows animate again each time they
                // scroll back into view.
                Animation anim = AnimationUtils.loadAnimation(this.context, 2130772014);
                likedHolder.card.startAnimation(anim);
                String status = item.text;
                likedHolder.statusText.setText(status);
                likedHolder.favoriteIcon.setImageResource(2131230950);
                // A new helper is created per bind and handed to the unlike listener, which opens
                // and closes the database on click.
                database = new DatabaseHelper(this.context, 1);
                // position is captured now, so the listener acts on whatever index this row had at
                // bind time.
                likedHolder.favoriteIcon.setOnClickListener(new UnlikeClickListener(this, database, item, position));
                likedHolder.copyIcon.setOnClickListener(new CopyClickListener(this, item));
                likedHolder.shareIcon.setOnClickListener(new LikedShareListener(this, item));
                return;
            }
            default: {
                Context context_ = this.context;
                // The view type is recomputed from position, so it matches the holder class made
                // in onCreateViewHolder for the same position.
                int viewType = getItemViewType(position);
                if (viewType == 1) {
                    AdViewHolder adHolder = (AdViewHolder) holder;
                    // A new loader is built on every bind of an ad row, so scrolling an ad row
                    // back into view sends another request.
                    M1.b_2 builder = new M1.b_2(context_, context_.getString(2131951625));
                    builder.b(new StatusNativeAdListener(adHolder, 11));
                    try {
                        // the call declares no checked exception, so the catch needs this
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builder.b.Y2(new r8(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
                    } catch (RemoteException e) {
                        adutil.AdLog.warn("Failed to specify native ad options", e);
                    }
                    // Failures for these rows are logged under the AdMob tag, which
                    // NativeAdFailedListener uses for kind 1.
                    builder.c(new NativeAdFailedListener(1));
                    M1.c_2 adLoader = builder.a();
                    y0_2 builderRequest = new y0_2();
                    builderRequest.d.add("YOUR_TEST_DEVICE_ID");
                    z0_2 adRequest = new z0_2(builderRequest);
                    Context loaderContext = adLoader.a;
                    u7.a(loaderContext);
                    // When both checks return true, the request is passed to X1.c_2.b.execute and
                    // the method returns at once; otherwise adLoader.b.Z1 is called here, with a
                    // RemoteException only logged.
                    if (((Boolean) T7.c.t()).booleanValue() && ((Boolean) T1.r_2.d.c.a(u7.ia)).booleanValue()) {
                        X1.c_2.b.execute(new vy(adLoader, 8, adRequest));
                        return;
                    } else {
                        try {
                            // the call declares no checked exception, so the catch needs this
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adLoader.b.Z1(Z0.a(loaderContext, adRequest));
                        } catch (RemoteException e2) {
                            adutil.AdLog.error("Failed to load ad.", e2);
                        }
                    }
                    // Ad rows never reach the status binding below.
                    return;
                }
                StatusViewHolder statusHolder = (StatusViewHolder) holder;
                String[] selectionArgs = new String[1];
                // Each entry is a map holding at least the keys status and id, both read as
                // strings.
                HashMap map = (HashMap) StatusActivity.statusList.get(position);
                statusHolder.statusText.setText((CharSequence) map.get("status"));
                Animation anim = AnimationUtils.loadAnimation(this.context, 2130772014);
                statusHolder.card.startAnimation(anim);
                // This helper runs the lookup below and is also passed to the favourite listener,
                // along with values, which is passed empty.
                DatabaseHelper statusDatabase = new DatabaseHelper(this.context, 1);
                ContentValues values = new ContentValues();
                selectionArgs[0] = (String) map.get("id");
                // The lookup only checks whether a row with this id exists: moveToFirst is true
                // for one or more matches and false for none, and the database is closed before
                // binding goes on.
                SQLiteDatabase db = statusDatabase.getWritableDatabase();
                Cursor cursor = db.rawQuery("SELECT id FROM favourite WHERE id=? ", selectionArgs);
                boolean isLiked = cursor.moveToFirst();
                cursor.close();
                db.close();
                // The icon reflects the stored favourite state, so a change made elsewhere shows
                // on the next bind.
                statusHolder.favoriteIcon.setImageResource(isLiked ? 2131230950 : 2131230949);
                statusHolder.favoriteIcon.setOnClickListener(new FavouriteClickListener(this, statusDatabase, map, statusHolder, values));
                statusHolder.copyIcon.setOnClickListener(new StatusActionListener(this, map, 0));
                statusHolder.shareIcon.setOnClickListener(new StatusActionListener(this, map, 1));
            }
        }
    }

    /**
     * Status rows of both kinds use the same row layout; only view type 1 outside kind 0 gets the
     * ad layout with a TemplateView.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view;
        RecyclerView.ViewHolder view_holder;
        switch (this.kind) {
            case 0: {
                // Views are looked up once here and stored on the holder so binding does not
                // search the tree again.
                view = LayoutInflater.from(this.context).inflate(2131558474, parent, false);
                view_holder = new LikedViewHolder(view);
                ((LikedViewHolder) view_holder).favoriteIcon = (ImageView) view.findViewById(R.id.favorite_icon);
                ((LikedViewHolder) view_holder).copyIcon = (ImageView) view.findViewById(R.id.copy_icon);
                ((LikedViewHolder) view_holder).shareIcon = (ImageView) view.findViewById(R.id.shareIcon);
                ((LikedViewHolder) view_holder).card = (CardView) view.findViewById(R.id.inner_card_view);
                ((LikedViewHolder) view_holder).statusText = (TextView) view.findViewById(R.id.statusText);
                break;
            }
            default: {
                Context context_ = this.context;
                int view_type = i;
                if (view_type == 1) {
                    view = LayoutInflater.from(context_).inflate(2131558527, parent, false);
                    view_holder = new AdViewHolder(view);
                    ((AdViewHolder) view_holder).templateView = (TemplateView) view.findViewById(R.id.my_template);
                } else {
                    view = LayoutInflater.from(context_).inflate(2131558474, parent, false);
                    view_holder = new StatusViewHolder(view);
                    ((StatusViewHolder) view_holder).favoriteIcon = (ImageView) view.findViewById(R.id.favorite_icon);
                    ((StatusViewHolder) view_holder).copyIcon = (ImageView) view.findViewById(R.id.copy_icon);
                    ((StatusViewHolder) view_holder).shareIcon = (ImageView) view.findViewById(R.id.shareIcon);
                    ((StatusViewHolder) view_holder).statusText = (TextView) view.findViewById(R.id.statusText);
                    ((StatusViewHolder) view_holder).card = (CardView) view.findViewById(R.id.inner_card_view);
                }
            }

        }
        return view_holder;
    }
}
