/*
 * Holds typed references to the nineteen named views of the fragment_authenticate_personal layout:
 * a pay button, TextInputLayout wrappers, TextInputEditText fields, two AutoCompleteTextViews, two
 * guidelines, a NestedScrollView and a description text. inflate builds the tree and always hands
 * its own root to bind. bind resolves every child by id in declaration order and only then calls
 * the private constructor. A single absent id aborts the whole binding with a NullPointerException
 * carrying that id's resource name. Nothing here reads or writes field contents; it only wires
 * references.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

public final class FragmentAuthenticatePersonalBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the cast in bind requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  /**
   * The TextInputLayout wrappers and the TextInputEditText fields are bound as separate objects,
   * each found by its own id, so every one needs an id in the layout or bind fails.
   */
  @NonNull
  public final TextInputLayout cardCityField;

  @NonNull
  public final TextInputLayout cardCodeField;

  @NonNull
  public final TextInputLayout cardCodeReceiptField;

  @NonNull
  public final TextInputLayout cardField;

  @NonNull
  public final TextInputLayout cardLNameField;

  @NonNull
  public final TextInputLayout dateField;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etCodeReceipt;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputLayout genderField;

  /**
   * Guidelines draw nothing but are still required: if either id is missing from the layout, bind
   * throws.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as AutoCompleteTextView, so the layout element with this id must be that class or a
   * subclass; otherwise the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AutoCompleteTextView tvGender;

  /**
   * Only bind calls this, with all nineteen views already checked non-null; many parameters share
   * a type, so the argument order in that call must match this list exactly.
   */
  private FragmentAuthenticatePersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull TextInputLayout cardCityField,
      @NonNull TextInputLayout cardCodeField, @NonNull TextInputLayout cardCodeReceiptField,
      @NonNull TextInputLayout cardField, @NonNull TextInputLayout cardLNameField,
      @NonNull TextInputLayout dateField, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCode, @NonNull TextInputEditText etCodeReceipt,
      @NonNull TextInputEditText etFName, @NonNull TextInputEditText etLName,
      @NonNull TextInputLayout genderField, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull NestedScrollView scroll,
      @NonNull AutoCompleteTextView tvDate, @NonNull TextView tvDesc,
      @NonNull AutoCompleteTextView tvGender) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardCityField = cardCityField;
    this.cardCodeField = cardCodeField;
    this.cardCodeReceiptField = cardCodeReceiptField;
    this.cardField = cardField;
    this.cardLNameField = cardLNameField;
    this.dateField = dateField;
    this.etCity = etCity;
    this.etCode = etCode;
    this.etCodeReceipt = etCodeReceipt;
    this.etFName = etFName;
    this.etLName = etLName;
    this.genderField = genderField;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.scroll = scroll;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning the parent, which would give bind the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_authenticate_personal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added after inflation
      // but before any lookups run.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks a required id, and with attachToParent true the
    // root has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields, from btnPay to tvGender. Example: if
   * cardCityField and etCity are both absent, the search stops at cardCityField, so only that name
   * appears in the error.
   */
  @NonNull
  public static FragmentAuthenticatePersonalBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardCityField;
      TextInputLayout cardCityField = ViewBindings.findChildViewById(rootView, id);
      if (cardCityField == null) {
        break missingId;
      }

      id = R.id.cardCodeField;
      TextInputLayout cardCodeField = ViewBindings.findChildViewById(rootView, id);
      if (cardCodeField == null) {
        break missingId;
      }

      id = R.id.cardCodeReceiptField;
      TextInputLayout cardCodeReceiptField = ViewBindings.findChildViewById(rootView, id);
      if (cardCodeReceiptField == null) {
        break missingId;
      }

      id = R.id.cardField;
      TextInputLayout cardField = ViewBindings.findChildViewById(rootView, id);
      if (cardField == null) {
        break missingId;
      }

      id = R.id.cardLNameField;
      TextInputLayout cardLNameField = ViewBindings.findChildViewById(rootView, id);
      if (cardLNameField == null) {
        break missingId;
      }

      id = R.id.dateField;
      TextInputLayout dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCodeReceipt;
      TextInputEditText etCodeReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etCodeReceipt == null) {
        break missingId;
      }

      id = R.id.etFName;
      TextInputEditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.etLName;
      TextInputEditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.genderField;
      TextInputLayout genderField = ViewBindings.findChildViewById(rootView, id);
      if (genderField == null) {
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

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AutoCompleteTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AutoCompleteTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return views; the root itself is cast rather than
      // looked up.
      return new FragmentAuthenticatePersonalBinding((ConstraintLayout) rootView, btnPay,
          cardCityField, cardCodeField, cardCodeReceiptField, cardField, cardLNameField, dateField,
          etCity, etCode, etCodeReceipt, etFName, etLName, genderField, guideline6, guideline7,
          scroll, tvDate, tvDesc, tvGender);
    }
    // id still holds the value set just before the failed lookup, and getResourceName maps it to
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
