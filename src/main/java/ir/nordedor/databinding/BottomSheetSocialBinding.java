/*
 * Gives typed access to the views of one inflated layout whose root is a ConstraintLayout. Either
 * inflate method builds the tree from a fixed layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order and builds an instance only if all seventeen are
 * found. If one is missing, it throws a NullPointerException naming the first missing id. Callers
 * may also call bind directly on a tree they inflated themselves, provided its root is a
 * ConstraintLayout and every id is present.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.nordedor.R;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot. Every field is final, so an instance never changes once bind has built it.
 */
public final class BottomSheetSocialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout consInstagram;

  @NonNull
  public final ConstraintLayout consTel;

  @NonNull
  public final ConstraintLayout consWeb;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MaterialRippleLayout rippleEffect1;

  @NonNull
  public final MaterialRippleLayout rippleEffect2;

  @NonNull
  public final MaterialRippleLayout rippleEffect3;

  @NonNull
  public final TextView tvIns;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTel;

  /**
   * Private so that only bind can create an instance, and bind calls it only after every lookup
   * has returned non-null; each public field is therefore set for the whole life of the binding.
   */
  private BottomSheetSocialBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull ConstraintLayout consInstagram,
      @NonNull ConstraintLayout consTel, @NonNull ConstraintLayout consWeb,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull MaterialRippleLayout rippleEffect1, @NonNull MaterialRippleLayout rippleEffect2,
      @NonNull MaterialRippleLayout rippleEffect3, @NonNull TextView tvIns, @NonNull TextView tvSite,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.consInstagram = consInstagram;
    this.consTel = consTel;
    this.consWeb = consWeb;
    this.frameLayout = frameLayout;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rippleEffect1 = rippleEffect1;
    this.rippleEffect2 = rippleEffect2;
    this.rippleEffect3 = rippleEffect3;
    this.tvIns = tvIns;
    this.tvSite = tvSite;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and leaves it
    // detached, so the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Any attaching is done by the addView below, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetSocialBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which is reported below.
    int id;
    // The lookups run in this fixed order, so when several views are missing only the first is
    // reported: with both tvIns and tvTel absent, the message names tvIns.
    missingId: {
      id = R.id.cardView;
      // The id is assigned before each lookup so that a break leaves it naming the view that
      // failed. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.consInstagram;
      ConstraintLayout consInstagram = ViewBindings.findChildViewById(rootView, id);
      if (consInstagram == null) {
        break missingId;
      }

      id = R.id.consTel;
      ConstraintLayout consTel = ViewBindings.findChildViewById(rootView, id);
      if (consTel == null) {
        break missingId;
      }

      id = R.id.consWeb;
      ConstraintLayout consWeb = ViewBindings.findChildViewById(rootView, id);
      if (consWeb == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ripple_effect_1;
      MaterialRippleLayout rippleEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffect1 == null) {
        break missingId;
      }

      id = R.id.ripple_effect_2;
      MaterialRippleLayout rippleEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffect2 == null) {
        break missingId;
      }

      id = R.id.ripple_effect_3;
      MaterialRippleLayout rippleEffect3 = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffect3 == null) {
        break missingId;
      }

      id = R.id.tvIns;
      TextView tvIns = ViewBindings.findChildViewById(rootView, id);
      if (tvIns == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the view handed to bind is not a ConstraintLayout.
      return new BottomSheetSocialBinding((ConstraintLayout) rootView, cardView, cardView2,
          consInstagram, consTel, consWeb, frameLayout, guideline4, guideline5, imageView1,
          imageView2, imageView3, rippleEffect1, rippleEffect2, rippleEffect3, tvIns, tvSite,
          tvTel);
    }
    // Reached only by a break, so id holds the lookup that failed. Its resource name gives a
    // readable message, e.g. "Missing required view with ID: ir.nordedor:id/tvTel".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than storing a null means no partly bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
