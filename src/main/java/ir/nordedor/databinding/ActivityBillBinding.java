/*
 * Binds the activity_bill layout to typed fields: fifteen required descendants plus the root
 * ConstraintLayout. An inflate overload inflates the layout and hands the tree to bind. bind walks
 * the IDs in declaration order, keeping the current one in id, and constructs the holder only
 * after every lookup has returned a view. A missing view sends control out of the labeled block to
 * a NullPointerException carrying that ID's resource name.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and never reassigned.
 */
public final class ActivityBillBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton btnQrCode;

  /**
   * cardBillKey, cardBillPay and cardMobile are looked up independently of the EditTexts
   * etBillKey, etBillPay and etMobile; bind does not check how these views are nested.
   */
  @NonNull
  public final CardView cardBillKey;

  @NonNull
  public final CardView cardBillPay;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final EditText etBillKey;

  @NonNull
  public final EditText etBillPay;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final RelativeLayout formtopup;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvDescBillKey;

  @NonNull
  public final TextView tvDescBillPay;

  @NonNull
  public final TextView tvMobileDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnConfirm, @NonNull ImageButton btnQrCode, @NonNull CardView cardBillKey,
      @NonNull CardView cardBillPay, @NonNull CardView cardMobile, @NonNull EditText etBillKey,
      @NonNull EditText etBillPay, @NonNull EditText etMobile, @NonNull RelativeLayout formtopup,
      @NonNull CardView toolbar, @NonNull TextView tvDescBillKey, @NonNull TextView tvDescBillPay,
      @NonNull TextView tvMobileDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnQrCode = btnQrCode;
    this.cardBillKey = cardBillKey;
    this.cardBillPay = cardBillPay;
    this.cardMobile = cardMobile;
    this.etBillKey = etBillKey;
    this.etBillPay = etBillPay;
    this.etMobile = etMobile;
    this.formtopup = formtopup;
    this.toolbar = toolbar;
    this.tvDescBillKey = tvDescBillKey;
    this.tvDescBillPay = tvDescBillPay;
    this.tvMobileDesc = tvMobileDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; when attachToParent is true the view is added by
    // addView instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the exception code; the block cannot finish normally
    // because its last statement is a return.
    missingId: {
      id = R.id.btnBack;
      // Lookups run in the same order as the constructor parameters, and that order decides which
      // ID is reported when several are missing.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnQrCode;
      ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.cardBillKey;
      CardView cardBillKey = ViewBindings.findChildViewById(rootView, id);
      if (cardBillKey == null) {
        break missingId;
      }

      id = R.id.cardBillPay;
      CardView cardBillPay = ViewBindings.findChildViewById(rootView, id);
      if (cardBillPay == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.etBillKey;
      EditText etBillKey = ViewBindings.findChildViewById(rootView, id);
      if (etBillKey == null) {
        break missingId;
      }

      id = R.id.etBillPay;
      EditText etBillPay = ViewBindings.findChildViewById(rootView, id);
      if (etBillPay == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.formtopup;
      RelativeLayout formtopup = ViewBindings.findChildViewById(rootView, id);
      if (formtopup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescBillKey;
      TextView tvDescBillKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBillKey == null) {
        break missingId;
      }

      id = R.id.tvDescBillPay;
      TextView tvDescBillPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBillPay == null) {
        break missingId;
      }

      id = R.id.tvMobileDesc;
      TextView tvMobileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException.
      return new ActivityBillBinding((ConstraintLayout) rootView, btnBack, btnConfirm, btnQrCode,
          cardBillKey, cardBillPay, cardMobile, etBillKey, etBillPay, etMobile, formtopup, toolbar,
          tvDescBillKey, tvDescBillPay, tvMobileDesc, tvTitle);
    }
    // Reached only through a break. The name has the full form, such as
    // "ir.nordedor:id/etMobile", so the exception identifies the XML ID rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // If both etBillPay and tvTitle are absent, the check for etBillPay breaks first, so only
    // etBillPay is reported; tvTitle is not reported until etBillPay exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
