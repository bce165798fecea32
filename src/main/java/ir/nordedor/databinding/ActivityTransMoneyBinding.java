/*
 * Binds the views of the money-transfer screen layout to typed fields so callers can reach each
 * widget without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads or hands an already inflated tree to bind; both end in bind, which looks up
 * every required child by id and only then calls the private constructor. The result is an
 * immutable holder whose getRoot returns the tree's top view. If any listed id is absent, no
 * binding is returned and a NullPointerException naming that id is thrown instead.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * Each instance wraps exactly one inflated view tree; all fields are final and set once in the
 * constructor, so a second tree needs a second binding.
 */
public final class ActivityTransMoneyBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnContact;

  /**
   * Declared as TextView despite its prefix, so if the layout changes this widget's class, the
   * field type here and the local type in bind must change with it.
   */
  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final ImageButton btnScanner;

  /**
   * Also a TextView rather than a Button; the same rule about matching the layout's widget class
   * applies.
   */
  @NonNull
  public final TextView btnUnit;

  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final CardView cardReceiver;

  @NonNull
  public final CardView cardWageReceiver;

  @NonNull
  public final CardView cardWageSender;

  @NonNull
  public final CardView cardWalletBalance;

  /**
   * These three ConstraintLayout fields are nested containers inside the tree, distinct from the
   * root, which is the separate private field above.
   */
  @NonNull
  public final ConstraintLayout consCartToWallet;

  @NonNull
  public final ConstraintLayout consContact;

  @NonNull
  public final ConstraintLayout consWalletToWallet;

  /**
   * Bound from the layout id desc_pay_way; the field name is the camelCase form of that
   * underscored id, as with descPrice.
   */
  @NonNull
  public final TextView descPayWay;

  @NonNull
  public final TextView descPrice;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextInputLayout etPriceField;

  @NonNull
  public final TextInputEditText etReceiver;

  @NonNull
  public final TextInputLayout etReceiverField;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imgCartToWallet;

  /**
   * Typed as the third-party CircularImageView, so the layout must use that class for this id or
   * the assignment in bind fails.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final ImageView imgWalletToWallet;

  @NonNull
  public final LinearLayout linearWage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  /**
   * Typed as a CardView, not a toolbar widget, so toolbar-specific calls are not available through
   * this field.
   */
  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvCartToWallet;

  @NonNull
  public final TextView tvDescReceiver;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvWageReceiver;

  @NonNull
  public final TextView tvWageSender;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletToWallet;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field is
   * non-null; the parameter order must match the argument order in bind's constructor call
   * exactly, since most parameters share a type and a swap would still compile.
   */
  private ActivityTransMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnCheck, @NonNull Button btnContact, @NonNull TextView btnHelp,
      @NonNull ImageButton btnScanner, @NonNull TextView btnUnit, @NonNull CardView cardPrice,
      @NonNull CardView cardReceiver, @NonNull CardView cardWageReceiver,
      @NonNull CardView cardWageSender, @NonNull CardView cardWalletBalance,
      @NonNull ConstraintLayout consCartToWallet, @NonNull ConstraintLayout consContact,
      @NonNull ConstraintLayout consWalletToWallet, @NonNull TextView descPayWay,
      @NonNull TextView descPrice, @NonNull TextInputEditText etPrice,
      @NonNull TextInputLayout etPriceField, @NonNull TextInputEditText etReceiver,
      @NonNull TextInputLayout etReceiverField, @NonNull Guideline guideline12,
      @NonNull ImageView imgCartToWallet, @NonNull CircularImageView imgProfile,
      @NonNull ImageView imgWalletToWallet, @NonNull LinearLayout linearWage,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView, @NonNull CardView toolbar,
      @NonNull TextView tvCartToWallet, @NonNull TextView tvDescReceiver, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPass, @NonNull TextView tvWageReceiver,
      @NonNull TextView tvWageSender, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWalletToWallet) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.btnContact = btnContact;
    this.btnHelp = btnHelp;
    this.btnScanner = btnScanner;
    this.btnUnit = btnUnit;
    this.cardPrice = cardPrice;
    this.cardReceiver = cardReceiver;
    this.cardWageReceiver = cardWageReceiver;
    this.cardWageSender = cardWageSender;
    this.cardWalletBalance = cardWalletBalance;
    this.consCartToWallet = consCartToWallet;
    this.consContact = consContact;
    this.consWalletToWallet = consWalletToWallet;
    this.descPayWay = descPayWay;
    this.descPrice = descPrice;
    this.etPrice = etPrice;
    this.etPriceField = etPriceField;
    this.etReceiver = etReceiver;
    this.etReceiverField = etReceiverField;
    this.guideline12 = guideline12;
    this.imgCartToWallet = imgCartToWallet;
    this.imgProfile = imgProfile;
    this.imgWalletToWallet = imgWalletToWallet;
    this.linearWage = linearWage;
    this.scrollView = scrollView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvCartToWallet = tvCartToWallet;
    this.tvDescReceiver = tvDescReceiver;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvWageReceiver = tvWageReceiver;
    this.tvWageSender = tvWageSender;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletToWallet = tvWalletToWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field, so repeated calls give the same root view; attaching or removing
    // it is left to the caller.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the returned root has no parent
   * and no layout params derived from one.
   */
  @NonNull
  public static ActivityTransMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, and binds it. A true attachToParent
   * needs a non-null parent, because the root is added by calling addView on parent.
   */
  @NonNull
  public static ActivityTransMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true: with attachment on,
    // LayoutInflater would return the parent rather than the new root, and bind needs the layout's
    // own root. Passing parent still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_trans_money, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so the root returned to bind is the inflated layout
      // whatever attachToParent is.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws while the root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree and fills every field from it. The root must be a
   * ConstraintLayout, because the final constructor call casts it after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityTransMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id left in 'id'.
    int id;
    // The labelled block holds every lookup; only its final statement returns, so leaving the
    // block by any route reaches the exception code after it.
    missingId: {
      // Views are looked up in field order, so when several are missing the error names the first
      // in this order; for example, with both btnCheck and tvName absent, the message names
      // btnCheck.
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches beneath the root, so an id carried only by the
      // root view itself would not be found.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnContact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnScanner;
      ImageButton btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      id = R.id.btnUnit;
      TextView btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.cardPrice;
      CardView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.cardReceiver;
      CardView cardReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cardReceiver == null) {
        break missingId;
      }

      id = R.id.cardWageReceiver;
      CardView cardWageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cardWageReceiver == null) {
        break missingId;
      }

      id = R.id.cardWageSender;
      CardView cardWageSender = ViewBindings.findChildViewById(rootView, id);
      if (cardWageSender == null) {
        break missingId;
      }

      id = R.id.cardWalletBalance;
      CardView cardWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletBalance == null) {
        break missingId;
      }

      id = R.id.consCartToWallet;
      ConstraintLayout consCartToWallet = ViewBindings.findChildViewById(rootView, id);
      if (consCartToWallet == null) {
        break missingId;
      }

      id = R.id.consContact;
      ConstraintLayout consContact = ViewBindings.findChildViewById(rootView, id);
      if (consContact == null) {
        break missingId;
      }

      id = R.id.consWalletToWallet;
      ConstraintLayout consWalletToWallet = ViewBindings.findChildViewById(rootView, id);
      if (consWalletToWallet == null) {
        break missingId;
      }

      // The lookup uses the layout's underscored id while the local variable and field use the
      // camelCase name.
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

      id = R.id.etPrice;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etPriceField;
      TextInputLayout etPriceField = ViewBindings.findChildViewById(rootView, id);
      if (etPriceField == null) {
        break missingId;
      }

      id = R.id.etReceiver;
      TextInputEditText etReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.etReceiverField;
      TextInputLayout etReceiverField = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverField == null) {
        break missingId;
      }

      // Guideline lookups follow the same path as visible widgets, so this one counts as a
      // required view.
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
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

      id = R.id.linearWage;
      LinearLayout linearWage = ViewBindings.findChildViewById(rootView, id);
      if (linearWage == null) {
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

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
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

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvWalletToWallet;
      TextView tvWalletToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletToWallet == null) {
        break missingId;
      }

      // Reached only once all 37 lookups are non-null. A root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than the missing-view message.
      return new ActivityTransMoneyBinding((ConstraintLayout) rootView, btnBack, btnCheck,
          btnContact, btnHelp, btnScanner, btnUnit, cardPrice, cardReceiver, cardWageReceiver,
          cardWageSender, cardWalletBalance, consCartToWallet, consContact, consWalletToWallet,
          descPayWay, descPrice, etPrice, etPriceField, etReceiver, etReceiverField, guideline12,
          imgCartToWallet, imgProfile, imgWalletToWallet, linearWage, scrollView, textView, toolbar,
          tvCartToWallet, tvDescReceiver, tvMobile, tvName, tvPass, tvWageReceiver, tvWageSender,
          tvWalletBalance, tvWalletToWallet);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName returns the full package:type/entry form, for example
    // ir.nordedor:id/btnCheck when the btnCheck lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message embeds that full resource name, so a failing bind points to the exact layout id
    // that is missing from the inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
