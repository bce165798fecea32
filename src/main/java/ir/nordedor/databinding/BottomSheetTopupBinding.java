/*
 * Gives typed access to the fourteen required views of one inflated layout whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which checks each id in a
 * fixed order. bind builds the binding only if every lookup succeeds and otherwise throws a
 * NullPointerException naming the first id that is missing. The private constructor is reached
 * only through bind, so every public field of a returned instance refers to a view.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The fields are final
 * and set once, so the binding keeps pointing at the same views for as long as it is held.
 */
public final class BottomSheetTopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final EditText etCustomPrice;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tvInven;

  @NonNull
  public final TextView tvInvenTl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all fourteen checks pass; arguments are stored exactly
   * as given.
   */
  private BottomSheetTopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAdd,
      @NonNull AppCompatButton btnConfirm, @NonNull ImageButton btnRemove,
      @NonNull ConstraintLayout constraintLayout8, @NonNull EditText etCustomPrice,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16, @NonNull TextView textView16,
      @NonNull TextView tv100, @NonNull TextView tv20, @NonNull TextView tv50,
      @NonNull TextView tvInven, @NonNull TextView tvInvenTl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.btnRemove = btnRemove;
    this.constraintLayout8 = constraintLayout8;
    this.etCustomPrice = etCustomPrice;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.textView16 = textView16;
    this.tv100 = tv100;
    this.tv20 = tv20;
    this.tv50 = tv50;
    this.tvInven = tvInven;
    this.tvInvenTl = tvInvenTl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from a
    // container, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with false lets layout params come from parent without
    // attaching. Attaching happens only through the addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopupBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which is reported below.
    int id;
    // The lookups run in this fixed order, so only the earliest missing view is reported: if
    // btnAdd and tvTitle are both absent, the message names btnAdd.
    missingId: {
      id = R.id.btnAdd;
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.etCustomPrice;
      // The returned view is cast to EditText, so a view under this id that is not an EditText or
      // a subclass throws ClassCastException here.
      EditText etCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCustomPrice == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv50;
      TextView tv50 = ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tvInven;
      TextView tvInven = ViewBindings.findChildViewById(rootView, id);
      if (tvInven == null) {
        break missingId;
      }

      id = R.id.tvInvenTl;
      TextView tvInvenTl = ViewBindings.findChildViewById(rootView, id);
      if (tvInvenTl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast needs the view passed
      // to bind to be a ConstraintLayout, or it throws ClassCastException.
      return new BottomSheetTopupBinding((ConstraintLayout) rootView, btnAdd, btnConfirm, btnRemove,
          constraintLayout8, etCustomPrice, guideline15, guideline16, textView16, tv100, tv20,
          tv50, tvInven, tvInvenTl, tvTitle);
    }
    // A break is the only way here, so id holds the failed lookup, and its resource name makes the
    // message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever handed out; callers see the
    // exception as soon as they bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
