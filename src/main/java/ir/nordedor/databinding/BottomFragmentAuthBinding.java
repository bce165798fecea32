/*
 * Binds the views of the bottom_fragment_auth layout to typed fields so callers can reach them
 * without their own findViewById calls. Either inflate overload creates the view tree and hands
 * its root to bind, and bind may also be called directly on a tree inflated elsewhere. bind looks
 * up each required child by ID in a fixed order. Only when every lookup succeeds does it call the
 * private constructor, which stores the views in final fields. A missing view stops binding with a
 * NullPointerException naming that ID, so a returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

public final class BottomFragmentAuthBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is the same object stored in the
   * public parent field, because bind passes the one cast root for both.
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
  public final TextInputLayout cardCityField;

  @NonNull
  public final TextInputLayout cardCodeField;

  @NonNull
  public final TextInputLayout cardField;

  @NonNull
  public final TextInputLayout cardLNameField;

  @NonNull
  public final TextInputLayout dateField;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputLayout genderField;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * Holds the layout root itself rather than a child; see the cast in bind.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AutoCompleteTextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AutoCompleteTextView tvGender;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after each argument has been checked against
   * null. The constructor only copies references and does no lookups of its own.
   */
  private BottomFragmentAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnPay, @NonNull TextInputLayout cardCityField,
      @NonNull TextInputLayout cardCodeField, @NonNull TextInputLayout cardField,
      @NonNull TextInputLayout cardLNameField, @NonNull TextInputLayout dateField,
      @NonNull View divider, @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etFName, @NonNull TextInputEditText etLName,
      @NonNull TextInputLayout genderField, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull ConstraintLayout parent, @NonNull AutoCompleteTextView tvDate,
      @NonNull TextView tvDesc, @NonNull AutoCompleteTextView tvGender, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.cardCityField = cardCityField;
    this.cardCodeField = cardCodeField;
    this.cardField = cardField;
    this.cardLNameField = cardLNameField;
    this.dateField = dateField;
    this.divider = divider;
    this.etCity = etCity;
    this.etCode = etCode;
    this.etFName = etFName;
    this.etLName = etLName;
    this.genderField = genderField;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.parent = parent;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvGender = tvGender;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must add getRoot to a view hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent. When a parent is given, it is used only to build the root's layout parameters,
    // and attachment happens separately below.
    View root = inflater.inflate(R.layout.bottom_fragment_auth, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentAuthBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping all later lookups and the
    // constructor call, and falls through to the throw. For example, if etCode is absent, the
    // lookups for bottomSheet through etCity succeed and id is left at R.id.etCode. The exception
    // then names that ID, and etFName and the rest are never searched.
    missingId: {
      id = R.id.bottomSheet;
      // findChildViewById searches the descendants of rootView, not rootView itself, so it returns
      // null when no child carries the ID.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, which throws ClassCastException if bind
      // is handed a root that is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is passed twice, once as
      // rootView and once as parent.
      return new BottomFragmentAuthBinding((ConstraintLayout) rootView, bottomSheet, btnBack, btnPay,
          cardCityField, cardCodeField, cardField, cardLNameField, dateField, divider, etCity,
          etCode, etFName, etLName, genderField, guideline6, guideline7, guideline8, parent, tvDate,
          tvDesc, tvGender, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
