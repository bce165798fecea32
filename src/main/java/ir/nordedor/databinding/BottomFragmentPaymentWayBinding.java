/*
 * Wraps one inflated payment-options layout and hands callers typed references to its views, so
 * they are never looked up again by ID. Control runs one way: either inflate method builds the
 * view tree, then bind walks it and looks up each required child by resource ID in a fixed order.
 * bind returns an instance only when every lookup succeeds. On the first miss it stops and throws
 * an exception naming the missing ID. The fields are final and set once by the private
 * constructor, so a binding never changes after bind returns it.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.nordedor.R;

/**
 * Holds the views of a single inflated tree; create a new instance with inflate or bind for each
 * inflation rather than reusing one across trees.
 */
public final class BottomFragmentPaymentWayBinding implements ViewBinding {
  /**
   * Same object as the public parent field, since bind passes rootView in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ConstraintLayout consGateway;

  @NonNull
  public final ConstraintLayout consGold;

  @NonNull
  public final ConstraintLayout consGoldDesc;

  @NonNull
  public final ConstraintLayout consWallet;

  @NonNull
  public final ConstraintLayout consWalletDesc;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialRippleLayout fieldGate;

  @NonNull
  public final MaterialRippleLayout fieldGold;

  @NonNull
  public final MaterialRippleLayout fieldWallet;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imgGate;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final ImageView imgWallet;

  /**
   * Not found by ID: bind casts rootView to fill it, so it is identical to rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvGateDesc;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldChange;

  @NonNull
  public final TextView tvGoldDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletChange;

  @NonNull
  public final TextView tvWalletDesc;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private BottomFragmentPaymentWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnPay, @NonNull ConstraintLayout consGateway,
      @NonNull ConstraintLayout consGold, @NonNull ConstraintLayout consGoldDesc,
      @NonNull ConstraintLayout consWallet, @NonNull ConstraintLayout consWalletDesc,
      @NonNull View divider, @NonNull MaterialRippleLayout fieldGate,
      @NonNull MaterialRippleLayout fieldGold, @NonNull MaterialRippleLayout fieldWallet,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull ImageView imgGate, @NonNull ImageView imgGold, @NonNull ImageView imgWallet,
      @NonNull ConstraintLayout parent, @NonNull TextView tvDesc, @NonNull TextView tvGate,
      @NonNull TextView tvGateDesc, @NonNull TextView tvGold, @NonNull TextView tvGoldChange,
      @NonNull TextView tvGoldDesc, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvWallet, @NonNull TextView tvWalletChange,
      @NonNull TextView tvWalletDesc) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.consGateway = consGateway;
    this.consGold = consGold;
    this.consGoldDesc = consGoldDesc;
    this.consWallet = consWallet;
    this.consWalletDesc = consWalletDesc;
    this.divider = divider;
    this.fieldGate = fieldGate;
    this.fieldGold = fieldGold;
    this.fieldWallet = fieldWallet;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgGate = imgGate;
    this.imgGold = imgGold;
    this.imgWallet = imgWallet;
    this.parent = parent;
    this.tvDesc = tvDesc;
    this.tvGate = tvGate;
    this.tvGateDesc = tvGateDesc;
    this.tvGold = tvGold;
    this.tvGoldChange = tvGoldChange;
    this.tvGoldDesc = tvGoldDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
    this.tvWalletChange = tvWalletChange;
    this.tvWalletDesc = tvWalletDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentPaymentWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentPaymentWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root rather
    // than the parent. The parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottom_fragment_payment_way, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomFragmentPaymentWayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Every failed lookup breaks out of this block to the error path below. Only full success
    // returns from inside it.
    missingId: {
      // id is assigned before every lookup, which is what lets the error path report exactly which
      // view was missing.
      id = R.id.bottomSheet;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result's type is inferred from the assignment, so a view with this ID but a
      // different class fails with ClassCastException rather than the missing-ID error.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.consGateway;
      ConstraintLayout consGateway = ViewBindings.findChildViewById(rootView, id);
      if (consGateway == null) {
        break missingId;
      }

      id = R.id.consGold;
      ConstraintLayout consGold = ViewBindings.findChildViewById(rootView, id);
      if (consGold == null) {
        break missingId;
      }

      id = R.id.consGoldDesc;
      ConstraintLayout consGoldDesc = ViewBindings.findChildViewById(rootView, id);
      if (consGoldDesc == null) {
        break missingId;
      }

      id = R.id.consWallet;
      ConstraintLayout consWallet = ViewBindings.findChildViewById(rootView, id);
      if (consWallet == null) {
        break missingId;
      }

      id = R.id.consWalletDesc;
      ConstraintLayout consWalletDesc = ViewBindings.findChildViewById(rootView, id);
      if (consWalletDesc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fieldGate;
      MaterialRippleLayout fieldGate = ViewBindings.findChildViewById(rootView, id);
      if (fieldGate == null) {
        break missingId;
      }

      id = R.id.fieldGold;
      MaterialRippleLayout fieldGold = ViewBindings.findChildViewById(rootView, id);
      if (fieldGold == null) {
        break missingId;
      }

      id = R.id.fieldWallet;
      MaterialRippleLayout fieldWallet = ViewBindings.findChildViewById(rootView, id);
      if (fieldWallet == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imgGate;
      ImageView imgGate = ViewBindings.findChildViewById(rootView, id);
      if (imgGate == null) {
        break missingId;
      }

      id = R.id.imgGold;
      ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      // No lookup here, because the root is not matched by findChildViewById. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Lookups go in declaration order, so if several views are absent, only the first one in
      // this order is reported.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      id = R.id.tvGateDesc;
      TextView tvGateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGateDesc == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldChange;
      TextView tvGoldChange = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldChange == null) {
        break missingId;
      }

      id = R.id.tvGoldDesc;
      TextView tvGoldDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDesc == null) {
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

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletChange;
      TextView tvWalletChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletChange == null) {
        break missingId;
      }

      id = R.id.tvWalletDesc;
      TextView tvWalletDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDesc == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again here and
      // passed for both rootView and parent.
      return new BottomFragmentPaymentWayBinding((ConstraintLayout) rootView, bottomSheet, btnBack,
          btnPay, consGateway, consGold, consGoldDesc, consWallet, consWalletDesc, divider,
          fieldGate, fieldGold, fieldWallet, guideline6, guideline7, guideline8, imgGate, imgGold,
          imgWallet, parent, tvDesc, tvGate, tvGateDesc, tvGold, tvGoldChange, tvGoldDesc, tvPrice,
          tvTitle, tvWallet, tvWalletChange, tvWalletDesc);
    }
    // Reached only by a break. For example, if tvGold is absent while every earlier view exists,
    // id still holds R.id.tvGold, and getResourceName turns it into a name of the form
    // package:id/tvGold for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching a broader exception type will also
    // catch this missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
