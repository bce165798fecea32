/*
 * Binds the views of R.layout.bottom_sheet_gift_card_use, which include a text input and its
 * wrapping field, to final fields. The inflate overloads inflate the layout and pass its root to
 * bind, which finds each required id in a fixed order and calls the private constructor only when
 * all of them are present. Otherwise bind throws, naming the first absent id, so no binding is
 * ever returned with a null field.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BottomSheetGiftCardUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Both the TextInputLayout and the TextInputEditText are looked up separately by their own ids;
   * read or set the entered text through etCode, and use cardCodeField for field-level state on
   * the wrapper.
   */
  @NonNull
  public final TextInputLayout cardCodeField;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView imgSubset;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, whose null checks cover every argument passed in.
   */
  private BottomSheetGiftCardUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnConfirm, @NonNull TextInputLayout cardCodeField,
      @NonNull TextInputEditText etCode, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline21, @NonNull ImageView imgSubset, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.cardCodeField = cardCodeField;
    this.etCode = etCode;
    this.frameLayout = frameLayout;
    this.guideline21 = guideline21;
    this.imgSubset = imgSubset;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGiftCardUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGiftCardUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the result is the layout root itself; the
    // parent, when given, only supplies layout params, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_sheet_gift_card_use, parent, false);
    if (attachToParent) {
      // The view is added before bind, so it remains in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGiftCardUseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // Lookup order decides which id is reported: if etCode and tvTitle were both absent, the
    // exception would name etCode, because that lookup comes first.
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

      id = R.id.etCode;
      // The variable's declared type supplies the cast from the generic lookup, so a view with
      // this id but of another class throws ClassCastException here.
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout fails at this point rather than earlier.
      return new BottomSheetGiftCardUseBinding((ConstraintLayout) rootView, bottomSheet, btnBack,
          btnConfirm, cardCodeField, etCode, frameLayout, guideline21, imgSubset, tvDesc, tvTitle);
    }
    // Reached only through a break; id still holds the first id whose lookup returned null, and
    // the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
