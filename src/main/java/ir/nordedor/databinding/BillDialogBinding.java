/*
 * Binds the views of the bill_dialog layout, two buttons, two frame layouts and nine text views,
 * to final fields. inflate inflates the layout and passes its root to bind; bind looks up each
 * required ID, throws on the first one absent, and otherwise builds the instance through the
 * private constructor, whose root is returned by getRoot.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * Every public field is final and non-null once constructed, because bind returns an instance only
 * after all thirteen lookups succeed.
 */
public final class BillDialogBinding {
  private final ConstraintLayout rootView;

  /**
   * AppCompatButton rather than android.widget.Button; bind requests this type for
   * R.id.btn_accept, so the layout's view under that ID must be one.
   */
  public final AppCompatButton btnAccept;

  public final AppCompatButton btnCancel;

  public final TextView desk1;

  public final TextView desk7;

  public final FrameLayout line;

  public final FrameLayout line2;

  public final TextView title;

  public final TextView title1;

  public final TextView title2;
  public final TextView title3;

  public final TextView title7;

  public final TextView tvDescBillPay;

  public final TextView tvMobileDesc;

  /**
   * Only bind calls this; the argument order there must line up with these parameters, several of
   * which share the TextView type.
   */
  private BillDialogBinding(ConstraintLayout rootView, AppCompatButton btnAccept,
      AppCompatButton btnCancel, TextView desk1, TextView desk7, FrameLayout line,
      FrameLayout line2, TextView title, TextView title1, TextView title2, TextView title3,
      TextView title7, TextView tvDescBillPay, TextView tvMobileDesc) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.desk1 = desk1;
    this.desk7 = desk7;
    this.line = line;
    this.line2 = line2;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title7 = title7;
    this.tvDescBillPay = tvDescBillPay;
    this.tvMobileDesc = tvMobileDesc;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BillDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Behaves like the one-argument overload when parent is null; when attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @androidx.annotation.NonNull
  public static BillDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.bill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BillDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path with
    // id holding the failed lookup.
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.desk1;
      TextView desk1 = ViewBindings.findChildViewById(rootView, id);
      if (desk1 == null) {
        break missingId;
      }

      id = R.id.desk7;
      TextView desk7 = ViewBindings.findChildViewById(rootView, id);
      if (desk7 == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      FrameLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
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

      // The cast throws ClassCastException if the bill_dialog root is not a ConstraintLayout.
      return new BillDialogBinding((ConstraintLayout) rootView, btnAccept, btnCancel, desk1, desk7,
          line, line2, title, title1, title2, title3, title7, tvDescBillPay, tvMobileDesc);
    }
    // Example: if title3 is the first ID not found, id equals R.id.title3 and the message ends
    // with id/title3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
