/*
 * Gives typed, non-null access to the eleven widgets of the fragment_authenticate_address layout.
 * Among them are four TextInputLayout fields, two TextInputEditText fields and two
 * AutoCompleteTextView fields. inflate builds the view tree and passes its root to bind. bind
 * fetches each child by ID and either calls the private constructor with all of them or throws.
 * The finished object keeps final references and exposes the root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

public final class FragmentAuthenticateAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final TextInputLayout cityField;

  @NonNull
  public final TextInputEditText etPostalAddress;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputLayout postalAddressField;

  @NonNull
  public final TextInputLayout postalCodeField;

  @NonNull
  public final TextInputLayout provinceField;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AutoCompleteTextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AutoCompleteTextView tvProvince;

  /**
   * Only bind calls this, so argument order has to follow the parameter list; the two
   * AutoCompleteTextView parameters tvCity and tvProvince would still compile if swapped.
   */
  private FragmentAuthenticateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull TextInputLayout cityField,
      @NonNull TextInputEditText etPostalAddress, @NonNull TextInputEditText etPostalCode,
      @NonNull TextInputLayout postalAddressField, @NonNull TextInputLayout postalCodeField,
      @NonNull TextInputLayout provinceField, @NonNull NestedScrollView scroll,
      @NonNull AutoCompleteTextView tvCity, @NonNull TextView tvDesc,
      @NonNull AutoCompleteTextView tvProvince) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cityField = cityField;
    this.etPostalAddress = etPostalAddress;
    this.etPostalCode = etPostalCode;
    this.postalAddressField = postalAddressField;
    this.postalCodeField = postalCodeField;
    this.provinceField = provinceField;
    this.scroll = scroll;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers can use layout-specific methods
    // without their own cast.
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root's layout_*
    // attributes are not applied for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_authenticate_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind can still throw after the root was attached above.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticateAddressBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id still
    // holding the ID of the lookup that returned null.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cityField;
      TextInputLayout cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.etPostalAddress;
      TextInputEditText etPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPostalAddress == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.postalAddressField;
      TextInputLayout postalAddressField = ViewBindings.findChildViewById(rootView, id);
      if (postalAddressField == null) {
        break missingId;
      }

      id = R.id.postalCodeField;
      TextInputLayout postalCodeField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeField == null) {
        break missingId;
      }

      id = R.id.provinceField;
      TextInputLayout provinceField = ViewBindings.findChildViewById(rootView, id);
      if (provinceField == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // tvCity and tvProvince are bound as AutoCompleteTextView. A view with one of these IDs but
      // of another type fails with ClassCastException at this assignment, not with the
      // missing-view message.
      id = R.id.tvCity;
      AutoCompleteTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      AutoCompleteTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // Reached only after all eleven lookups passed; the cast of rootView can still fail with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAuthenticateAddressBinding((ConstraintLayout) rootView, btnPay, cityField,
          etPostalAddress, etPostalCode, postalAddressField, postalCodeField, provinceField, scroll,
          tvCity, tvDesc, tvProvince);
    }
    // For an ID like R.id.btnPay this yields the full package:id/btnPay name that ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
