/*
 * Gives typed access to the ten required views of one inflated layout whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind checks each
 * id in turn and either builds the binding or throws a NullPointerException naming the first id it
 * cannot find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

public final class BottomSheetSubsetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextInputLayout cardCodeField;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView imgSubset;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every lookup is non-null, so no public field is ever null on a
   * returned instance.
   */
  private BottomSheetSubsetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnConfirm, @NonNull TextInputLayout cardCodeField,
      @NonNull View divider, @NonNull TextInputEditText etCode, @NonNull Guideline guideline21,
      @NonNull ImageView imgSubset, @NonNull TextView tvCommission, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.cardCodeField = cardCodeField;
    this.divider = divider;
    this.etCode = etCode;
    this.guideline21 = guideline21;
    this.imgSubset = imgSubset;
    this.tvCommission = tvCommission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubsetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubsetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view. When attachToParent is true, the
    // manual addView needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_subset_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubsetCodeBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which is reported below.
    int id;
    // The order of these checks decides which id is reported: with both etCode and tvTitle
    // missing, etCode is named, because its lookup comes first.
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardCodeField;
      TextInputLayout cardCodeField = ViewBindings.findChildViewById(rootView, id);
      if (cardCodeField == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget under this id passes the lookup; only its presence is
      // required.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.imgSubset;
      ImageView imgSubset = ViewBindings.findChildViewById(rootView, id);
      if (imgSubset == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast fails with ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new BottomSheetSubsetCodeBinding((ConstraintLayout) rootView, bottomSheet, btnBack,
          btnConfirm, cardCodeField, divider, etCode, guideline21, imgSubset, tvCommission,
          tvTitle);
    }
    // Only a break reaches here, so id still holds the lookup that failed, and its resource name
    // is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning keeps a partly filled binding from ever reaching a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
