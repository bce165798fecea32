/*
 * Gives typed access to the views of the fragment_wallet layout, so callers don't have to search
 * the view tree again. An instance comes from inflate, which builds the layout and passes its root
 * to bind, or from bind directly when the tree already exists. bind resolves each required id
 * under the root in a fixed order. It then either passes every result to the private constructor
 * or throws on the first id it cannot find. A constructed binding therefore never holds a null
 * reference. Two of the fields are nested binding objects for included layouts, not views.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.nordedor.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to CoordinatorLayout, so a layout
   * whose root is another type fails with a ClassCastException before any binding is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView btnDeposit;

  @NonNull
  public final ImageView btnManage;

  @NonNull
  public final ImageView btnWithdraw;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout consBarcode;

  @NonNull
  public final LinearLayout consData;

  @NonNull
  public final ConstraintLayout consHeader;

  @NonNull
  public final ConstraintLayout consShimmerItems;

  /**
   * Same object as rootView: bind takes it from a cast of the root instead of an id lookup, so the
   * root view is reachable under two names.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding, not a view. bind finds the included layout's top view by id and wraps it
   * with ItemErrorBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final ItemErrorBinding errorView;

  @NonNull
  public final LinearLayout frmDeposit;

  @NonNull
  public final LinearLayout frmManage;

  @NonNull
  public final LinearLayout frmWithdraw;

  @NonNull
  public final Guideline guideHorizontal;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final FrameLayout handle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final LinearLayoutCompat lrn1;

  /**
   * Also a nested binding, built with ItemNotfoundBinding.bind from the view found under
   * R.id.notFoundView.
   */
  @NonNull
  public final ItemNotfoundBinding notFoundView;

  @NonNull
  public final RecyclerView recItems;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWallet;

  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheet,
      @NonNull ImageView btnDeposit, @NonNull ImageView btnManage, @NonNull ImageView btnWithdraw,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout consBarcode,
      @NonNull LinearLayout consData, @NonNull ConstraintLayout consHeader,
      @NonNull ConstraintLayout consShimmerItems, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ItemErrorBinding errorView, @NonNull LinearLayout frmDeposit,
      @NonNull LinearLayout frmManage, @NonNull LinearLayout frmWithdraw,
      @NonNull Guideline guideHorizontal, @NonNull Guideline guideVertical,
      @NonNull FrameLayout handle, @NonNull ImageView imageView, @NonNull LinearLayout lnPrice,
      @NonNull LinearLayoutCompat lrn1, @NonNull ItemNotfoundBinding notFoundView,
      @NonNull RecyclerView recItems, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.btnDeposit = btnDeposit;
    this.btnManage = btnManage;
    this.btnWithdraw = btnWithdraw;
    this.collapsingToolbar = collapsingToolbar;
    this.consBarcode = consBarcode;
    this.consData = consData;
    this.consHeader = consHeader;
    this.consShimmerItems = consShimmerItems;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorView;
    this.frmDeposit = frmDeposit;
    this.frmManage = frmManage;
    this.frmWithdraw = frmWithdraw;
    this.guideHorizontal = guideHorizontal;
    this.guideVertical = guideVertical;
    this.handle = handle;
    this.imageView = imageView;
    this.lnPrice = lnPrice;
    this.lrn1 = lrn1;
    this.notFoundView = notFoundView;
    this.recItems = recItems;
    this.shimmerLayout = shimmerLayout;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWallet = tvWallet;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no cast
   * to use coordinator-specific methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout params are not generated for any parent and
   * nothing is attached.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards when asked. The value
   * handed to bind is therefore the layout's own root, not the parent. A non-null parent is still
   * passed to inflate so that layout params are generated for that container. parent may be null
   * only when attachToParent is false; otherwise parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and the first null result stops the search. For example, if
   * both bottomSheet and tvWallet are absent, only bottomSheet is named in the exception. Every
   * lookup is required; no view here is optional.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the failing id. The
    // success path returns from inside the block, so control reaches the code after it only
    // through a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      ImageView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnManage;
      ImageView btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      ImageView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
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

      id = R.id.consHeader;
      ConstraintLayout consHeader = ViewBindings.findChildViewById(rootView, id);
      if (consHeader == null) {
        break missingId;
      }

      id = R.id.consShimmerItems;
      ConstraintLayout consShimmerItems = ViewBindings.findChildViewById(rootView, id);
      if (consShimmerItems == null) {
        break missingId;
      }

      // The root gets no lookup, because findChildViewById searches only below the view it is
      // given and would not find the root itself. A root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      // Fetched as a plain View because it is the top of an included layout. Anything thrown by
      // the nested bind on the next step escapes before the remaining lookups run.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ItemErrorBinding binding_errorView = ItemErrorBinding.bind(errorView);

      id = R.id.frmDeposit;
      LinearLayout frmDeposit = ViewBindings.findChildViewById(rootView, id);
      if (frmDeposit == null) {
        break missingId;
      }

      id = R.id.frmManage;
      LinearLayout frmManage = ViewBindings.findChildViewById(rootView, id);
      if (frmManage == null) {
        break missingId;
      }

      id = R.id.frmWithdraw;
      LinearLayout frmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (frmWithdraw == null) {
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

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.lrn1;
      LinearLayoutCompat lrn1 = ViewBindings.findChildViewById(rootView, id);
      if (lrn1 == null) {
        break missingId;
      }

      id = R.id.notFoundView;
      // Handled like errorView: it is found as a plain View, then wrapped in its own binding.
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      ItemNotfoundBinding binding_notFoundView = ItemNotfoundBinding.bind(notFoundView);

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

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already held in
      // coordinatorLayout.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, appBarLayout, bottomSheet,
          btnDeposit, btnManage, btnWithdraw, collapsingToolbar, consBarcode, consData, consHeader,
          consShimmerItems, coordinatorLayout, binding_errorView, frmDeposit, frmManage,
          frmWithdraw, guideHorizontal, guideVertical, handle, imageView, lnPrice, lrn1,
          binding_notFoundView, recItems, shimmerLayout, tvPrice, tvTitle, tvUnit, tvWallet);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view, for example ending in id/tvWallet.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
