/*
 * Gives typed access to 24 views of the activity_factor layout under a ConstraintLayout root. The
 * single path is inflate, then bind, then the private constructor. bind checks the ids in
 * declaration order and stops at the first one absent from the tree, throwing NullPointerException
 * with that id's resource name. Every field is public and final and is filled exactly once.
 * Holders of the binding read the views directly and use getRoot for the tree as a whole.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import ir.nordedor.R;

public final class ActivityFactorBinding implements ViewBinding {
  /**
   * The root is fixed at construction and handed out unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CardView cardMain;

  /**
   * The four divider fields are typed as plain View, so any view class under these ids binds, and
   * only View methods are available on them. Only divider15, divider17, divider19 and divider20
   * are looked up.
   */
  @NonNull
  public final View divider15;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  /**
   * frmHeader and frmMain are FrameLayouts, so callers can add child views into them directly.
   */
  @NonNull
  public final FrameLayout frmHeader;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView imageView19;

  /**
   * A CircularImageView from the shapeimageview library. The layout must declare that class under
   * imgProfile, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imgProfile;

  /**
   * Typed as NestedScrollView, so callers can use its scroll methods without casting.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBillKindT;

  @NonNull
  public final TextView tvDescCode;

  @NonNull
  public final TextView tvDescGate;

  @NonNull
  public final TextView tvDescTime;

  @NonNull
  public final TextView tvDescWage;

  @NonNull
  public final TextView tvKindTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCode;

  @NonNull
  public final TextView tvTitleGate;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameter order matches the lookup order in bind. Twelve TextViews and four Views sit next to
   * each other, so a swap would compile and silently bind the wrong views.
   */
  private ActivityFactorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull CardView cardMain, @NonNull View divider15, @NonNull View divider17,
      @NonNull View divider19, @NonNull View divider20, @NonNull FrameLayout frmHeader,
      @NonNull FrameLayout frmMain, @NonNull ImageView imageView19,
      @NonNull CircularImageView imgProfile, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView, @NonNull TextView tvBillKindT, @NonNull TextView tvDescCode,
      @NonNull TextView tvDescGate, @NonNull TextView tvDescTime, @NonNull TextView tvDescWage,
      @NonNull TextView tvKindTitle, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCode, @NonNull TextView tvTitleGate, @NonNull TextView tvTitleTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardMain = cardMain;
    this.divider15 = divider15;
    this.divider17 = divider17;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.frmHeader = frmHeader;
    this.frmMain = frmMain;
    this.imageView19 = imageView19;
    this.imgProfile = imgProfile;
    this.scrollView = scrollView;
    this.textView = textView;
    this.tvBillKindT = tvBillKindT;
    this.tvDescCode = tvDescCode;
    this.tvDescGate = tvDescGate;
    this.tvDescTime = tvDescTime;
    this.tvDescWage = tvDescWage;
    this.tvKindTitle = tvKindTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleCode = tvTitleCode;
    this.tvTitleGate = tvTitleGate;
    this.tvTitleTime = tvTitleTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, never a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes get no params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, when given, only supplies layout params.
    // Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_factor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFactorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btnBack is checked first. If it is missing, id already holds R.id.btnBack when the block
      // breaks, and no later view is searched.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.divider15;
      // Since the target type is View, only a missing id fails here. A class mismatch cannot
      // happen for the dividers.
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider17;
      View divider17 = ViewBindings.findChildViewById(rootView, id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.frmHeader;
      FrameLayout frmHeader = ViewBindings.findChildViewById(rootView, id);
      if (frmHeader == null) {
        break missingId;
      }

      id = R.id.frmMain;
      FrameLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The generic lookup casts at this assignment, so a view of another class under imgProfile
      // fails here with ClassCastException, not a null check.
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBillKindT;
      TextView tvBillKindT = ViewBindings.findChildViewById(rootView, id);
      if (tvBillKindT == null) {
        break missingId;
      }

      id = R.id.tvDescCode;
      TextView tvDescCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCode == null) {
        break missingId;
      }

      id = R.id.tvDescGate;
      TextView tvDescGate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGate == null) {
        break missingId;
      }

      id = R.id.tvDescTime;
      TextView tvDescTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTime == null) {
        break missingId;
      }

      id = R.id.tvDescWage;
      TextView tvDescWage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWage == null) {
        break missingId;
      }

      id = R.id.tvKindTitle;
      TextView tvKindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKindTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCode;
      TextView tvTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCode == null) {
        break missingId;
      }

      id = R.id.tvTitleGate;
      TextView tvTitleGate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGate == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Runs only after all 24 lookups found a view. It casts the root, which must be a
      // ConstraintLayout.
      return new ActivityFactorBinding((ConstraintLayout) rootView, btnBack, cardMain, divider15,
          divider17, divider19, divider20, frmHeader, frmMain, imageView19, imgProfile, scrollView,
          textView, tvBillKindT, tvDescCode, tvDescGate, tvDescTime, tvDescWage, tvKindTitle,
          tvPrice, tvTitle, tvTitleCode, tvTitleGate, tvTitleTime, tvUnit);
    }
    // This example message would read "Missing required view with ID: ir.nordedor:id/tvUnit" when
    // tvUnit is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
