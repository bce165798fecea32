/*
 * Binds the activity_buy_gift_card layout to typed fields: fifteen required descendants found by
 * ID, plus the root, exposed both as main and through getRoot. An inflate overload inflates the
 * layout and passes the tree to bind. bind checks each lookup in turn, recording the current ID,
 * and builds the holder only after all of them succeed. The first missing view breaks out of the
 * labeled block, and the call ends with a NullPointerException naming that ID.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

/**
 * Built only by bind through the private constructor; all references are final.
 */
public final class ActivityBuyGiftCardBinding {
  /**
   * Same object as main; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextInputLayout cardGoldField;

  @NonNull
  public final TextInputLayout cardMessageField;

  /**
   * consPage and constraintLayout2 are ConstraintLayouts found by ID among the root's descendants,
   * so neither is the root; main is the root.
   */
  @NonNull
  public final ConstraintLayout consPage;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * etGold and etMessage are TextInputEditTexts bound separately from the TextInputLayouts
   * cardGoldField and cardMessageField; bind does not check how they are nested.
   */
  @NonNull
  public final TextInputEditText etGold;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvIncreaseWallet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGold;

  /**
   * An AutoCompleteTextView, bound separately from unitField; the binding holds both but sets no
   * content on either.
   */
  @NonNull
  public final AutoCompleteTextView tvUnit;

  @NonNull
  public final TextInputLayout unitField;

  /**
   * Assigns references only; null safety comes from bind's checks, not from this constructor.
   */
  private ActivityBuyGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull TextInputLayout cardGoldField, @NonNull TextInputLayout cardMessageField,
      @NonNull ConstraintLayout consPage, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextInputEditText etGold, @NonNull TextInputEditText etMessage,
      @NonNull ImageButton imgBack, @NonNull ConstraintLayout main, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvGold, @NonNull TextView tvIncreaseWallet, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleGold, @NonNull AutoCompleteTextView tvUnit,
      @NonNull TextInputLayout unitField) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardGoldField = cardGoldField;
    this.cardMessageField = cardMessageField;
    this.consPage = consPage;
    this.constraintLayout2 = constraintLayout2;
    this.etGold = etGold;
    this.etMessage = etMessage;
    this.imgBack = imgBack;
    this.main = main;
    this.toolbar = toolbar;
    this.tvGold = tvGold;
    this.tvIncreaseWallet = tvIncreaseWallet;
    this.tvTitle = tvTitle;
    this.tvTitleGold = tvTitleGold;
    this.tvUnit = tvUnit;
    this.unitField = unitField;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater; addView attaches only when asked, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_buy_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyGiftCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the code after the block reads it to name the
    // missing view.
    int id;
    // A break from any check skips the return and falls through to the exception.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardGoldField;
      TextInputLayout cardGoldField = ViewBindings.findChildViewById(rootView, id);
      if (cardGoldField == null) {
        break missingId;
      }

      id = R.id.cardMessageField;
      TextInputLayout cardMessageField = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageField == null) {
        break missingId;
      }

      id = R.id.consPage;
      ConstraintLayout consPage = ViewBindings.findChildViewById(rootView, id);
      if (consPage == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.etGold;
      TextInputEditText etGold = ViewBindings.findChildViewById(rootView, id);
      if (etGold == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, and placed between imgBack and toolbar in
      // the order of checks; a root of another type throws ClassCastException here, before any
      // later lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvIncreaseWallet;
      TextView tvIncreaseWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseWallet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGold == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      // A view of another type carrying this ID throws ClassCastException at this assignment
      // rather than returning null.
      AutoCompleteTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.unitField;
      TextInputLayout unitField = ViewBindings.findChildViewById(rootView, id);
      if (unitField == null) {
        break missingId;
      }

      // Reached after all fifteen lookups; the root is passed both as rootView and as main.
      return new ActivityBuyGiftCardBinding((ConstraintLayout) rootView, btnPay, cardGoldField,
          cardMessageField, consPage, constraintLayout2, etGold, etMessage, imgBack, main, toolbar,
          tvGold, tvIncreaseWallet, tvTitle, tvTitleGold, tvUnit, unitField);
    }
    // getResourceName gives the full name, for example "ir.nordedor:id/etGold". An ID unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // If only unitField is absent, fourteen lookups succeed, id stays R.id.unitField, and every
    // view already found is discarded with the failed call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
