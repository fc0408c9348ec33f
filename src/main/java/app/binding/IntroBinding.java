/*
 * Collects typed references to the views of the activity_intro layout: a view pager, four
 * indicator images and their row, title and content texts, next and start buttons, a scroll view,
 * and several frame, linear and relative containers. Instances come from inflate, which inflates
 * the layout and forwards the root to bind, or from bind called directly on an inflated root. bind
 * checks sixteen ids in a fixed order and builds the binding only when all are present; otherwise
 * it throws, naming the first absent id. All fields are final, so a binding stays tied to one
 * inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmezo.prank.phonecalls.callvoices.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  /**
   * circle1 to circle4 are bound from the ids cricle_1 to cricle_4 in matching order, so the digit
   * in each field name equals the digit in its id.
   */
  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final FrameLayout adsIntroContainer;

  @NonNull
  public final LinearLayout circleContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final RelativeLayout nativeIntroContainer;

  @NonNull
  public final NestedScrollView introScrollView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to build an instance is bind, which first proves all sixteen views
   * exist.
   */
  private IntroBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout viewPagerContainer,
      @NonNull ImageView circle1, @NonNull ImageView circle2, @NonNull ImageView circle3,
      @NonNull ImageView circle4, @NonNull FrameLayout adsIntroContainer,
      @NonNull LinearLayout circleContainer, @NonNull LinearLayout textContainer,
      @NonNull RelativeLayout nativeIntroContainer, @NonNull NestedScrollView introScrollView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull TextView nextButton, @NonNull TextView startButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPagerContainer = viewPagerContainer;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.adsIntroContainer = adsIntroContainer;
    this.circleContainer = circleContainer;
    this.textContainer = textContainer;
    this.nativeIntroContainer = nativeIntroContainer;
    this.introScrollView = introScrollView;
    this.bottomContainer = bottomContainer;
    this.contentText = contentText;
    this.titleText = titleText;
    this.nextButton = nextButton;
    this.startButton = startButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the call returns the layout's own root, which is what
    // bind must get; the parent only shapes its layout params. With attachToParent true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clVp;
      // Each findChildViewById call searches every descendant of rootView, including views nested
      // inside the scroll view, but not rootView itself.
      ConstraintLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.cricle_1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.cricle_2;
      ImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.cricle_3;
      ImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.cricle_4;
      ImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.fr_ads_intro;
      FrameLayout adsIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsIntroContainer == null) {
        break missingId;
      }

      id = R.id.ll_cricle;
      LinearLayout circleContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleContainer == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.nativeIntro;
      RelativeLayout nativeIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeIntroContainer == null) {
        break missingId;
      }

      id = R.id.nvIntro;
      NestedScrollView introScrollView = ViewBindings.findChildViewById(rootView, id);
      if (introScrollView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The seventeen arguments are positional and many share a type. For example, titleText,
      // contentText, nextButton and startButton are all TextView, so a reorder compiles yet binds
      // fields to the wrong views; keep this list in the constructor's order.
      return new IntroBinding((ConstraintLayout) rootView, viewPagerContainer, circle1, circle2,
          circle3, circle4, adsIntroContainer, circleContainer, textContainer, nativeIntroContainer,
          introScrollView, bottomContainer, contentText, titleText, nextButton, startButton,
          viewPager);
    }
    // Only a break reaches here, with id left at the failed lookup. For example, if all views up
    // to nvIntro exist but rl_bottom does not, the message names rl_bottom and the last five ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
