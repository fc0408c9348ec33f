/*
 * Binds the activity_select_song layout to typed fields: a banner view, a toolbar with back image
 * and title, a done card inside clDone, the song ListView and a floating record button. Both
 * inflate overloads end in bind. bind looks up all nine children in a fixed order and constructs
 * the binding only when every lookup succeeds. The root cast in bind requires the layout's top
 * element to be a ConstraintLayout, and getRoot returns that cast view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectSongBinding implements ViewBinding {
    /**
     * banner is typed as a plain View, so any subclass API needs a cast by the caller.
     */
    @NonNull
    public final View banner;
    @NonNull
    public final ConstraintLayout clDone;
    @NonNull
    public final ConstraintLayout clToolbar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final MaterialCardView mcvDone;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under the ID song_list.
     */
    @NonNull
    public final ListView songList;
    @NonNull
    public final TextView txtName;
    /**
     * Found under the ID voice_record.
     */
    @NonNull
    public final FloatingActionButton voiceRecord;

    /**
     * Matching is by position, and two parameters after the root share the ConstraintLayout type.
     * Swapping clDone and clToolbar in a call would still compile but bind each field to the other
     * view.
     */
    private SelectSongBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView, @NonNull MaterialCardView materialCardView, @NonNull RelativeLayout relativeLayout, @NonNull ListView listView, @NonNull TextView textView, @NonNull FloatingActionButton floatingActionButton) {
        this.rootView = constraintLayout;
        this.banner = view;
        this.clDone = constraintLayout2;
        this.clToolbar = constraintLayout3;
        this.imgBack = imageView;
        this.mcvDone = materialCardView;
        this.rlBanner = relativeLayout;
        this.songList = listView;
        this.txtName = textView;
        this.voiceRecord = floatingActionButton;
    }

    @NonNull
    public static SelectSongBinding bind(@NonNull View view) {
        // The lookups run in this order: banner, clDone, clToolbar, imgBack, mcvDone, rlBanner,
        // song_list, txtName, voice_record. i is reassigned before each one, so the throw below
        // reports the first ID in this order whose lookup returned null. For example, if mcvDone
        // and txtName are both missing, the message names mcvDone.
        int i = R.id.banner;
        View bannerView = ViewBindings.findChildViewById(view, i);
        if (bannerView != null) {
            i = R.id.clDone;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.clToolbar;
                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, i);
                if (constraintLayout2 != null) {
                    i = R.id.imgBack;
                    ImageView backImage = ViewBindings.findChildViewById(view, i);
                    if (backImage != null) {
                        i = R.id.mcvDone;
                        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, i);
                        if (materialCardView != null) {
                            i = R.id.rlBanner;
                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                i = R.id.song_list;
                                ListView listView = ViewBindings.findChildViewById(view, i);
                                if (listView != null) {
                                    i = R.id.txtName;
                                    TextView textView = ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.voice_record;
                                        // findChildViewById is generic, so the cast to
                                        // FloatingActionButton happens at this assignment. A view
                                        // of another class under voice_record throws
                                        // ClassCastException here rather than producing the
                                        // missing-view message.
                                        FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(view, i);
                                        if (floatingActionButton != null) {
                                            // Arguments follow the lookup order after the root,
                                            // which matches the constructor's parameter order.
                                            return new SelectSongBinding((ConstraintLayout) view, bannerView, constraintLayout, constraintLayout2, backImage, materialCardView, relativeLayout, listView, textView, floatingActionButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup in the chain returned null. The message names the ID left
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SelectSongBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params until it is placed in a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SelectSongBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is still passed to LayoutInflater so it can build layout params for the root,
        // while the false flag keeps LayoutInflater from adding it there.
        View root = layoutInflater.inflate(R.layout.activity_select_song, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null despite the @Nullable annotation, or addView
        // throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any attach, so the returned binding wraps the same root either way.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
