/*
 * Gives typed access to the views of the fragment_services layout, so callers avoid repeated id
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated root straight to bind. bind finds each required view by
 * id under the root and wraps the two included layouts in their own binding classes. It then hands
 * everything to the private constructor, and the first missing id stops it with a
 * NullPointerException. The resulting object never changes, and getRoot returns the
 * CoordinatorLayout at the top of the tree.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.nordedor.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentServicesBinding implements ViewBinding {
  /**
   * The view passed to bind. The coordinatorLayout field below holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout consBarcode;

  @NonNull
  public final LinearLayout consData;

  @NonNull
  public final ConstraintLayout consShimmerItems;

  /**
   * Taken from the root itself rather than searched for, because findChildViewById only searches
   * below the root and never matches the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds a nested binding rather than a plain View. It is built by ItemMainErrorBinding.bind on
   * the view found under the errorView id, so callers reach the included views through it.
   */
  @NonNull
  public final ItemMainErrorBinding errorView;

  @NonNull
  public final FrameLayout frm1;

  @NonNull
  public final Guideline guideHorizontal;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final FrameLayout handle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linearQr;

  @NonNull
  public final LinearLayoutCompat lrn1;

  @NonNull
  public final LinearLayoutCompat lrn2;

  @NonNull
  public final LinearLayoutCompat lrn3;

  @NonNull
  public final ItemMainNotfoundBinding notFoundView;

  @NonNull
  public final ImageView qrLogo;

  @NonNull
  public final RecyclerView recItems;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ViewPager slider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores them.
   */
  private FragmentServicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheet,
      @NonNull CardView cardBanner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout consBarcode, @NonNull LinearLayout consData,
      @NonNull ConstraintLayout consShimmerItems, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ItemMainErrorBinding errorView, @NonNull FrameLayout frm1,
      @NonNull Guideline guideHorizontal, @NonNull Guideline guideVertical,
      @NonNull FrameLayout handle, @NonNull ImageView imageView, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout linearQr, @NonNull LinearLayoutCompat lrn1,
      @NonNull LinearLayoutCompat lrn2, @NonNull LinearLayoutCompat lrn3,
      @NonNull ItemMainNotfoundBinding notFoundView, @NonNull ImageView qrLogo,
      @NonNull RecyclerView recItems, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ViewPager slider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.cardBanner = cardBanner;
    this.collapsingToolbar = collapsingToolbar;
    this.consBarcode = consBarcode;
    this.consData = consData;
    this.consShimmerItems = consShimmerItems;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorView;
    this.frm1 = frm1;
    this.guideHorizontal = guideHorizontal;
    this.guideVertical = guideVertical;
    this.handle = handle;
    this.imageView = imageView;
    this.indicator = indicator;
    this.linearQr = linearQr;
    this.lrn1 = lrn1;
    this.lrn2 = lrn2;
    this.lrn3 = lrn3;
    this.notFoundView = notFoundView;
    this.qrLogo = qrLogo;
    this.recItems = recItems;
    this.shimmerLayout = shimmerLayout;
    this.slider = slider;
  }

  /**
   * Narrowed from the interface's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root. Its layout width and
    // height settings are not applied until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attaching is always left to the next step.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root is already inside the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling through the whole block returns a binding, so the code after the block runs only
    // after a break. Lookups run in field order, so if both bottomSheet and slider were missing,
    // only bottomSheet would be reported.
    missingId: {
      id = R.id.appBarLayout;
      // Returns null when no descendant has the id. If the layout declares a different class under
      // this id, the assignment throws ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.consBarcode;
      ConstraintLayout consBarcode = ViewBindings.findChildViewById(rootView, id);
      if (consBarcode == null) {
        break missingId;
      }

      id = R.id.consData;
      LinearLayout consData = ViewBindings.findChildViewById(rootView, id);
      if (consData == null) {
        break missingId;
      }

      id = R.id.consShimmerItems;
      ConstraintLayout consShimmerItems = ViewBindings.findChildViewById(rootView, id);
      if (consShimmerItems == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after seven lookups
      // and before errorView is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Included layouts are found as a plain View and then handed to their own binding's bind,
      // which resolves the views inside them. Nothing here catches what that call throws, so its
      // exception leaves this method unchanged.
      ItemMainErrorBinding binding_errorView = ItemMainErrorBinding.bind(errorView);

      id = R.id.frm1;
      FrameLayout frm1 = ViewBindings.findChildViewById(rootView, id);
      if (frm1 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal;
      Guideline guideHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal == null) {
        break missingId;
      }

      id = R.id.guideVertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.handle;
      FrameLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearQr;
      LinearLayout linearQr = ViewBindings.findChildViewById(rootView, id);
      if (linearQr == null) {
        break missingId;
      }

      id = R.id.lrn1;
      LinearLayoutCompat lrn1 = ViewBindings.findChildViewById(rootView, id);
      if (lrn1 == null) {
        break missingId;
      }

      id = R.id.lrn2;
      LinearLayoutCompat lrn2 = ViewBindings.findChildViewById(rootView, id);
      if (lrn2 == null) {
        break missingId;
      }

      id = R.id.lrn3;
      LinearLayoutCompat lrn3 = ViewBindings.findChildViewById(rootView, id);
      if (lrn3 == null) {
        break missingId;
      }

      id = R.id.notFoundView;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // Same pattern as errorView: found as a plain View, then wrapped in its own binding.
      ItemMainNotfoundBinding binding_notFoundView = ItemMainNotfoundBinding.bind(notFoundView);

      id = R.id.qr_logo;
      ImageView qrLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrLogo == null) {
        break missingId;
      }

      id = R.id.recItems;
      RecyclerView recItems = ViewBindings.findChildViewById(rootView, id);
      if (recItems == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The root is passed twice, once as rootView and
      // once as coordinatorLayout.
      return new FragmentServicesBinding((CoordinatorLayout) rootView, appBarLayout, bottomSheet,
          cardBanner, collapsingToolbar, consBarcode, consData, consShimmerItems, coordinatorLayout,
          binding_errorView, frm1, guideHorizontal, guideVertical, handle, imageView, indicator,
          linearQr, lrn1, lrn2, lrn3, binding_notFoundView, qrLogo, recItems, shimmerLayout,
          slider);
    }
    // Turns the numeric id into its full resource name, such as ir.nordedor:id/slider, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it. The exception passes straight to whoever
    // called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
