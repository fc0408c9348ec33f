/*
 * Binds the activity_setting layout to twenty-three typed child views under a ConstraintLayout
 * root. The children are a toolbar with back image and title, the rows llAbout, llLanguage,
 * llMoreApp, llRate, llShare and llVersion with their icons and texts, and five dividers. Both
 * inflate overloads end in bind. bind looks up every child by ID in a fixed nested order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID. Field types must match the classes used in the layout, because each
 * lookup is cast to its field's type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clToolbar;
    /**
     * divider1 through divider5 are bound from the IDs v1 to v5. They are typed as plain View, so
     * only View methods such as setVisibility are available without a cast.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final AppCompatImageView imgLanguage;
    /**
     * Typed as ImageView, while the other icon fields are AppCompatImageView. bind assigns
     * whatever view has the ID ivGone to this type.
     */
    @NonNull
    public final ImageView ivGone;
    @NonNull
    public final AppCompatImageView ivPrivacy;
    @NonNull
    public final AppCompatImageView ivRate;
    @NonNull
    public final AppCompatImageView ivRightLang;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivVersion;
    /**
     * Despite the ll prefix, llAbout, llLanguage, llRate, llShare and llVersion are
     * ConstraintLayouts, and only llMoreApp is a LinearLayout. Changing an element's type in the
     * layout requires changing its field type here, or bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llAbout;
    @NonNull
    public final ConstraintLayout llLanguage;
    @NonNull
    public final LinearLayout llMoreApp;
    @NonNull
    public final ConstraintLayout llRate;
    @NonNull
    public final ConstraintLayout llShare;
    @NonNull
    public final ConstraintLayout llVersion;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvNumVersion;
    /**
     * Bound from the ID tv_text_language.
     */
    @NonNull
    public final TextView tvTextLanguage;
    @NonNull
    public final TextView txtName;

    /**
     * Parameters come in bind's lookup order, with the five dividers last, while the assignments
     * below follow another order. Matching is by position, and there are six AppCompatImageView
     * and seven ConstraintLayout parameters. A reordered argument of the same type would still
     * compile but bind the wrong view.
     */
    private SettingActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView2, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
        this.rootView = constraintLayout;
        this.clToolbar = constraintLayout2;
        this.imgBack = imageView;
        this.imgLanguage = appCompatImageView;
        this.ivGone = imageView2;
        this.ivPrivacy = appCompatImageView2;
        this.ivRate = appCompatImageView3;
        this.ivRightLang = appCompatImageView4;
        this.ivShare = appCompatImageView5;
        this.ivVersion = appCompatImageView6;
        this.llAbout = constraintLayout3;
        this.llLanguage = constraintLayout4;
        this.llMoreApp = linearLayout;
        this.llRate = constraintLayout5;
        this.llShare = constraintLayout6;
        this.llVersion = constraintLayout7;
        this.tvNumVersion = textView;
        this.tvTextLanguage = textView2;
        this.txtName = textView3;
        this.divider1 = view;
        this.divider2 = view2;
        this.divider3 = view3;
        this.divider4 = view4;
        this.divider5 = view5;
    }

    @NonNull
    public static SettingActivityBinding bind(@NonNull View view) {
        // Twenty-three children are looked up one at a time, each nested inside the previous
        // success. i is updated before every lookup, so the exception reports the first absent ID.
        // For example, if everything up to ivGone was found and ivPrivacy was not, the message
        // names ivPrivacy and no later ID is searched.
        int i = R.id.clToolbar;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.imgBack;
            ImageView backImage = ViewBindings.findChildViewById(view, i);
            if (backImage != null) {
                i = R.id.imgLanguage;
                // findChildViewById is generic, so the cast to AppCompatImageView happens at this
                // assignment. A view of another class under imgLanguage throws ClassCastException
                // here rather than reaching the missing-view message.
                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.ivGone;
                    ImageView goneImage = ViewBindings.findChildViewById(view, i);
                    if (goneImage != null) {
                        i = R.id.ivPrivacy;
                        AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView2 != null) {
                            i = R.id.ivRate;
                            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView3 != null) {
                                i = R.id.ivRightLang;
                                AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView4 != null) {
                                    i = R.id.ivShare;
                                    AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(view, i);
                                    if (appCompatImageView5 != null) {
                                        i = R.id.ivVersion;
                                        AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(view, i);
                                        if (appCompatImageView6 != null) {
                                            i = R.id.llAbout;
                                            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, i);
                                            if (constraintLayout2 != null) {
                                                i = R.id.llLanguage;
                                                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, i);
                                                if (constraintLayout3 != null) {
                                                    i = R.id.llMoreApp;
                                                    // The only row looked up as a LinearLayout; the
                                                    // other rows are cast to ConstraintLayout.
                                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout != null) {
                                                        i = R.id.llRate;
                                                        ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, i);
                                                        if (constraintLayout4 != null) {
                                                            i = R.id.llShare;
                                                            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(view, i);
                                                            if (constraintLayout5 != null) {
                                                                i = R.id.llVersion;
                                                                ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(view, i);
                                                                if (constraintLayout6 != null) {
                                                                    i = R.id.tvNumVersion;
                                                                    TextView textView = ViewBindings.findChildViewById(view, i);
                                                                    if (textView != null) {
                                                                        // The ID uses underscores while the field is
                                                                        // tvTextLanguage, so searching the layout for the
                                                                        // field name will not find this view.
                                                                        i = R.id.tv_text_language;
                                                                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView2 != null) {
                                                                            i = R.id.txtName;
                                                                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                                            if (textView3 != null) {
                                                                                // The five divider IDs are checked last, so a
                                                                                // missing divider is only reported after every
                                                                                // toolbar, icon, row and text view was found.
                                                                                i = R.id.v1;
                                                                                View dividerView1 = ViewBindings.findChildViewById(view, i);
                                                                                if (dividerView1 != null) {
                                                                                    i = R.id.v2;
                                                                                    View dividerView2 = ViewBindings.findChildViewById(view, i);
                                                                                    if (dividerView2 != null) {
                                                                                        i = R.id.v3;
                                                                                        View dividerView3 = ViewBindings.findChildViewById(view, i);
                                                                                        if (dividerView3 != null) {
                                                                                            i = R.id.v4;
                                                                                            View dividerView4 = ViewBindings.findChildViewById(view, i);
                                                                                            if (dividerView4 != null) {
                                                                                                i = R.id.v5;
                                                                                                View dividerView5 = ViewBindings.findChildViewById(view, i);
                                                                                                if (dividerView5 != null) {
                                                                                                    // The root argument is the cast view itself, not a
                                                                                                    // looked-up child, so getRoot returns the exact view
                                                                                                    // passed to bind. This cast fails with
                                                                                                    // ClassCastException only after all twenty-three
                                                                                                    // lookups succeed.
                                                                                                    return new SettingActivityBinding((ConstraintLayout) view, constraintLayout, backImage, appCompatImageView, goneImage, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, constraintLayout2, constraintLayout3, linearLayout, constraintLayout4, constraintLayout5, constraintLayout6, textView, textView2, textView3, dividerView1, dividerView2, dividerView3, dividerView4, dividerView5);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName gives the full resource
        // name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Calls the three-argument form with no parent, so the root is inflated with no parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly; the optional addView below keeps the layout params
        // from viewGroup even when attachToParent is false.
        View root = layoutInflater.inflate(R.layout.activity_setting, viewGroup, false);
        // If attachToParent is true and viewGroup is null, addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs on the root after any attach, so the binding is the same whether or not the
        // root was added to viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // rootView is set once in the constructor and never reassigned, so every call returns the
        // same view.
        return this.rootView;
    }
}
