/*
 * Holds typed references to the views of the R.layout.toolbar layout, so callers can reach them
 * without their own id lookups. Both inflate overloads create the view tree and hand it to bind.
 * bind looks up eighteen child views by id in a fixed order and builds the binding only if all of
 * them are found. The first view that cannot be found stops the lookup and raises a
 * NullPointerException naming its id. The root must be a ConstraintLayout because bind casts it,
 * and getRoot returns that same instance.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind never passes null to
   * it, so callers can use these fields without null checks.
   */
  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton btnStar;

  @NonNull
  public final CardView cardGoldPrice;

  @NonNull
  public final ConstraintLayout consGold;

  @NonNull
  public final ConstraintLayout consPoint;

  @NonNull
  public final ConstraintLayout consWallet;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvGoldPriceUnit;

  @NonNull
  public final TextView tvGoldUnit;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVIP;

  @NonNull
  public final TextView tvWalletGoldPrice;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor only stores the references.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnShare, @NonNull ImageButton btnStar,
      @NonNull CardView cardGoldPrice, @NonNull ConstraintLayout consGold,
      @NonNull ConstraintLayout consPoint, @NonNull ConstraintLayout consWallet,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvGoldPrice,
      @NonNull TextView tvGoldPriceUnit, @NonNull TextView tvGoldUnit, @NonNull TextView tvPoint,
      @NonNull TextView tvPrice, @NonNull TextView tvVIP, @NonNull TextView tvWalletGoldPrice) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnShare = btnShare;
    this.btnStar = btnStar;
    this.cardGoldPrice = cardGoldPrice;
    this.consGold = consGold;
    this.consPoint = consPoint;
    this.consWallet = consWallet;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvGoldPrice = tvGoldPrice;
    this.tvGoldPriceUnit = tvGoldPriceUnit;
    this.tvGoldUnit = tvGoldUnit;
    this.tvPoint = tvPoint;
    this.tvPrice = tvPrice;
    this.tvVIP = tvVIP;
    this.tvWalletGoldPrice = tvWalletGoldPrice;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and calls addView only when asked, so the inflater
   * can still use the parent for layout parameters while this method controls attaching;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout that lacks any required view fails at creation rather
    // than at a later use.
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // When every lookup succeeds, control reaches the return inside this labeled block; any break
    // skips that return and goes to the error path, with id still holding the id of the failed
    // lookup.
    missingId: {
      id = R.id.btn_menu;
      // findChildViewById returns null when no view carries the id; because the checks run in the
      // listed order, only the first missing view is reported, e.g. btn_menu before btn_share if
      // both are missing.
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_star;
      ImageButton btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.cardGoldPrice;
      CardView cardGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardGoldPrice == null) {
        break missingId;
      }

      id = R.id.consGold;
      ConstraintLayout consGold = ViewBindings.findChildViewById(rootView, id);
      if (consGold == null) {
        break missingId;
      }

      id = R.id.consPoint;
      ConstraintLayout consPoint = ViewBindings.findChildViewById(rootView, id);
      if (consPoint == null) {
        break missingId;
      }

      id = R.id.consWallet;
      ConstraintLayout consWallet = ViewBindings.findChildViewById(rootView, id);
      if (consWallet == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvGoldPrice;
      TextView tvGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPrice == null) {
        break missingId;
      }

      id = R.id.tvGoldPriceUnit;
      TextView tvGoldPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvGoldUnit;
      TextView tvGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldUnit == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVIP;
      TextView tvVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvVIP == null) {
        break missingId;
      }

      id = R.id.tvWalletGoldPrice;
      TextView tvWalletGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGoldPrice == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException, and only after all lookups have succeeded.
      return new ToolbarBinding((ConstraintLayout) rootView, btnMenu, btnShare, btnStar,
          cardGoldPrice, consGold, consPoint, consWallet, textView8, textView9, toolbar,
          toolbarTitle, tvGoldPrice, tvGoldPriceUnit, tvGoldUnit, tvPoint, tvPrice, tvVIP,
          tvWalletGoldPrice);
    }
    // Turns the numeric id back into its resource name, so the message names the layout entry,
    // e.g. one ending in id/btn_star if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
