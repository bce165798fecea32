/*
 * Holds typed references to the views of the bottom_sheet_transfer layout, so callers reach its
 * buttons, text views, images and containers without their own findViewById calls. Control runs
 * from inflate to bind. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes its root to bind. bind looks up each required child by id and only then calls
 * the private constructor. A binding therefore exists only with all twenty-nine child fields
 * filled, and it keeps no state beyond the views it points at.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * Each instance points at one inflated tree. Calling inflate again yields a new tree and a new
 * binding, and the old binding keeps pointing at the old views.
 */
public final class BottomSheetTransferBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the very view bind was given, cast to
   * ConstraintLayout, so it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChangeReceiver;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout consCartToWallet;

  @NonNull
  public final ConstraintLayout consReceiver;

  @NonNull
  public final ConstraintLayout consWalletToWallet;

  @NonNull
  public final TextView descPayWay;

  @NonNull
  public final TextView descPrice;

  @NonNull
  public final TextView descReceiverPrice;

  @NonNull
  public final TextView descWageReceiver;

  @NonNull
  public final TextView descWageSender;

  @NonNull
  public final View divider8;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgCartToWallet;

  /**
   * Its type comes from the circularimageview library. The view the layout declares under this id
   * must be that class or a subclass at runtime, or bind fails with ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final ImageView imgWalletToWallet;

  @NonNull
  public final TextView tvCartToWallet;

  @NonNull
  public final TextView tvDescReceiver;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiverPrice;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final TextView tvWageReceiver;

  @NonNull
  public final TextView tvWageSender;

  @NonNull
  public final TextView tvWalletToWallet;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there. It stores references only and does no lookup or validation of its own.
   */
  private BottomSheetTransferBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Button btnCancel, @NonNull Button btnChangeReceiver,
                                     @NonNull Button btnConfirm,
                                     @NonNull ConstraintLayout consCartToWallet,
                                     @NonNull ConstraintLayout consReceiver,
                                     @NonNull ConstraintLayout consWalletToWallet,
                                     @NonNull TextView descPayWay, @NonNull TextView descPrice,
                                     @NonNull TextView descReceiverPrice,
                                     @NonNull TextView descWageReceiver,
                                     @NonNull TextView descWageSender, @NonNull View divider8,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull Guideline guideline12, @NonNull Guideline guideline5,
                                     @NonNull ImageView imgCartToWallet,
                                     @NonNull CircularImageView imgProfile,
                                     @NonNull ImageView imgWalletToWallet,
                                     @NonNull TextView tvCartToWallet,
                                     @NonNull TextView tvDescReceiver,
                                     @NonNull TextView tvFinalPrice, @NonNull TextView tvMobile,
                                     @NonNull TextView tvName, @NonNull TextView tvPrice,
                                     @NonNull TextView tvReceiverPrice,
                                     @NonNull TextView tvTitleGold,
                                     @NonNull TextView tvWageReceiver,
                                     @NonNull TextView tvWageSender,
                                     @NonNull TextView tvWalletToWallet) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeReceiver = btnChangeReceiver;
    this.btnConfirm = btnConfirm;
    this.consCartToWallet = consCartToWallet;
    this.consReceiver = consReceiver;
    this.consWalletToWallet = consWalletToWallet;
    this.descPayWay = descPayWay;
    this.descPrice = descPrice;
    this.descReceiverPrice = descReceiverPrice;
    this.descWageReceiver = descWageReceiver;
    this.descWageSender = descWageSender;
    this.divider8 = divider8;
    this.frameLayout = frameLayout;
    this.guideline12 = guideline12;
    this.guideline5 = guideline5;
    this.imgCartToWallet = imgCartToWallet;
    this.imgProfile = imgProfile;
    this.imgWalletToWallet = imgWalletToWallet;
    this.tvCartToWallet = tvCartToWallet;
    this.tvDescReceiver = tvDescReceiver;
    this.tvFinalPrice = tvFinalPrice;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReceiverPrice = tvReceiverPrice;
    this.tvTitleGold = tvTitleGold;
    this.tvWageReceiver = tvWageReceiver;
    this.tvWageSender = tvWageSender;
    this.tvWalletToWallet = tvWalletToWallet;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use the root's
   * constraint API without a cast. This is the view a caller shows or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes then get no parent to
   * resolve against, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static BottomSheetTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is passed. With a parent and attach true the
    // inflater would return the parent, not this layout's root, and bind needs the root. The
    // parent still supplies layout params for the root element.
    View root = inflater.inflate(R.layout.bottom_sheet_transfer, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on one from inflate. The tree's root must be a
   * ConstraintLayout and must contain every id looked up below, or this throws.
   */
  @NonNull
  public static BottomSheetTransferBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched. The
    // code after the block therefore sees the first missing view in lookup order, and the block's
    // only normal exit is the return.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the views below rootView, and its generic result is cast to
      // Button on assignment. A view with this id but of another class throws ClassCastException
      // here rather than giving null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChangeReceiver;
      Button btnChangeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeReceiver == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.consCartToWallet;
      ConstraintLayout consCartToWallet = ViewBindings.findChildViewById(rootView, id);
      if (consCartToWallet == null) {
        break missingId;
      }

      id = R.id.consReceiver;
      ConstraintLayout consReceiver = ViewBindings.findChildViewById(rootView, id);
      if (consReceiver == null) {
        break missingId;
      }

      id = R.id.consWalletToWallet;
      ConstraintLayout consWalletToWallet = ViewBindings.findChildViewById(rootView, id);
      if (consWalletToWallet == null) {
        break missingId;
      }

      id = R.id.desc_pay_way;
      TextView descPayWay = ViewBindings.findChildViewById(rootView, id);
      if (descPayWay == null) {
        break missingId;
      }

      id = R.id.desc_price;
      TextView descPrice = ViewBindings.findChildViewById(rootView, id);
      if (descPrice == null) {
        break missingId;
      }

      id = R.id.desc_receiver_price;
      TextView descReceiverPrice = ViewBindings.findChildViewById(rootView, id);
      if (descReceiverPrice == null) {
        break missingId;
      }

      id = R.id.desc_wage_receiver;
      TextView descWageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (descWageReceiver == null) {
        break missingId;
      }

      id = R.id.desc_wage_sender;
      TextView descWageSender = ViewBindings.findChildViewById(rootView, id);
      if (descWageSender == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under this id is accepted without a cast failure.
      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so removing either guideline from the
      // layout makes bind throw even if no caller reads these fields.
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imgCartToWallet;
      ImageView imgCartToWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgCartToWallet == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgWalletToWallet;
      ImageView imgWalletToWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletToWallet == null) {
        break missingId;
      }

      id = R.id.tvCartToWallet;
      TextView tvCartToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvCartToWallet == null) {
        break missingId;
      }

      id = R.id.tvDescReceiver;
      TextView tvDescReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReceiver == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReceiverPrice;
      TextView tvReceiverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGold == null) {
        break missingId;
      }

      id = R.id.tvWageReceiver;
      TextView tvWageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvWageReceiver == null) {
        break missingId;
      }

      id = R.id.tvWageSender;
      TextView tvWageSender = ViewBindings.findChildViewById(rootView, id);
      if (tvWageSender == null) {
        break missingId;
      }

      id = R.id.tvWalletToWallet;
      TextView tvWalletToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletToWallet == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast on rootView is not checked by the block
      // above, so a root of another type throws ClassCastException here even when every child was
      // found.
      return new BottomSheetTransferBinding((ConstraintLayout) rootView, btnCancel,
              btnChangeReceiver, btnConfirm, consCartToWallet, consReceiver, consWalletToWallet,
              descPayWay, descPrice, descReceiverPrice, descWageReceiver, descWageSender, divider8,
              frameLayout, guideline12, guideline5, imgCartToWallet, imgProfile, imgWalletToWallet,
              tvCartToWallet, tvDescReceiver, tvFinalPrice, tvMobile, tvName, tvPrice,
              tvReceiverPrice, tvTitleGold, tvWageReceiver, tvWageSender, tvWalletToWallet);
    }
    // Example: if btnCancel is found but btnChangeReceiver is not, the break leaves id equal to
    // R.id.btnChangeReceiver. getResourceName turns that id into its full package:type/entry name
    // for the message. getResourceName throws Resources.NotFoundException if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, keeping bind's non-null result.
    // Callers get either a complete binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
