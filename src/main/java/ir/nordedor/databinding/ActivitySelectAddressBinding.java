/*
 * Holds typed references to the views of the address-selection screen layout, so callers can reach
 * them without doing their own id lookups. Either inflate method builds the view tree from
 * R.layout.activity_select_address and hands it to bind. bind looks up every required child by id
 * and passes them all to the private constructor. Each public field is final and set once, and
 * bind throws instead of returning when any required view is absent, so a returned object never
 * holds a null view. getRoot gives back the ConstraintLayout at the top of the tree, which the
 * caller installs or attaches.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

import org.neshan.mapsdk.MapView;

/**
 * Implements ViewBinding only through getRoot; all other access is through the public fields,
 * which point into the same tree that getRoot returns.
 */
public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * Private and reached only via getRoot. It is typed as ConstraintLayout because bind casts the
   * incoming view to that type, which throws ClassCastException if the layout's top element is of
   * another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final TextInputLayout cityField;

  @NonNull
  public final TextInputEditText etFloor;

  @NonNull
  public final TextInputEditText etPlaque;

  @NonNull
  public final TextInputEditText etPostalAddress;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etRecipientName;

  @NonNull
  public final TextInputEditText etRecipientPhone;

  @NonNull
  public final TextInputEditText etUnit;

  @NonNull
  public final TextInputLayout floorField;

  @NonNull
  public final FrameLayout frmMap;

  /**
   * A ConstraintLayout positioning aid rather than an interactive control, yet bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * bind only finds this map view and stores it; nothing in this class calls any of its methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextInputLayout plaqueField;

  @NonNull
  public final TextInputLayout postalAddressField;

  @NonNull
  public final TextInputLayout postalCodeField;

  @NonNull
  public final TextInputLayout provinceField;

  @NonNull
  public final TextInputLayout recipientNameField;

  @NonNull
  public final TextInputLayout recipientPhoneField;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CardView toolbar;

  /**
   * Typed as AutoCompleteTextView rather than TextInputEditText, so callers can attach a
   * suggestion adapter to it directly; tvProvince has the same type.
   */
  @NonNull
  public final AutoCompleteTextView tvCity;

  @NonNull
  public final TextView tvLocationSelection;

  @NonNull
  public final AutoCompleteTextView tvProvince;

  @NonNull
  public final TextInputLayout unitField;

  /**
   * Private, so instances come only from bind, after each of the 27 child views has passed a null
   * check; the constructor just stores one field per argument.
   */
  private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView cardMap, @NonNull TextInputLayout cityField,
      @NonNull TextInputEditText etFloor, @NonNull TextInputEditText etPlaque,
      @NonNull TextInputEditText etPostalAddress, @NonNull TextInputEditText etPostalCode,
      @NonNull TextInputEditText etRecipientName, @NonNull TextInputEditText etRecipientPhone,
      @NonNull TextInputEditText etUnit, @NonNull TextInputLayout floorField,
      @NonNull FrameLayout frmMap, @NonNull Guideline guideline1, @NonNull MapView map,
      @NonNull TextInputLayout plaqueField, @NonNull TextInputLayout postalAddressField,
      @NonNull TextInputLayout postalCodeField, @NonNull TextInputLayout provinceField,
      @NonNull TextInputLayout recipientNameField, @NonNull TextInputLayout recipientPhoneField,
      @NonNull TextView textView, @NonNull CardView toolbar, @NonNull AutoCompleteTextView tvCity,
      @NonNull TextView tvLocationSelection, @NonNull AutoCompleteTextView tvProvince,
      @NonNull TextInputLayout unitField) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.cardMap = cardMap;
    this.cityField = cityField;
    this.etFloor = etFloor;
    this.etPlaque = etPlaque;
    this.etPostalAddress = etPostalAddress;
    this.etPostalCode = etPostalCode;
    this.etRecipientName = etRecipientName;
    this.etRecipientPhone = etRecipientPhone;
    this.etUnit = etUnit;
    this.floorField = floorField;
    this.frmMap = frmMap;
    this.guideline1 = guideline1;
    this.map = map;
    this.plaqueField = plaqueField;
    this.postalAddressField = postalAddressField;
    this.postalCodeField = postalCodeField;
    this.provinceField = provinceField;
    this.recipientNameField = recipientNameField;
    this.recipientPhoneField = recipientPhoneField;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvLocationSelection = tvLocationSelection;
    this.tvProvince = tvProvince;
    this.unitField = unitField;
  }

  /**
   * Returns the same object bind received, narrowed to ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because the inflater gets no parent, it has nothing
   * to build layout params from, so the root's own layout_ attributes are not applied at inflation
   * time.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent. parent is still passed so that the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is absent the root has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only ones from inflate. It checks children one at a
   * time in field order and stops at the first that is absent, so only that id appears in the
   * exception even if several are gone.
   */
  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. For example, if btnBack and btnSubmit are found but cardMap is not, id
    // is R.id.cardMap when control leaves the block.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, which is what each null check relies on.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // The declared variable type drives an unchecked generic cast: a view with this id but a
      // different class does not take the break and instead fails right here with
      // ClassCastException.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardMap;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.cityField;
      TextInputLayout cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.etFloor;
      TextInputEditText etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.etPlaque;
      TextInputEditText etPlaque = ViewBindings.findChildViewById(rootView, id);
      if (etPlaque == null) {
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

      id = R.id.etRecipientName;
      TextInputEditText etRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientName == null) {
        break missingId;
      }

      id = R.id.etRecipientPhone;
      TextInputEditText etRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientPhone == null) {
        break missingId;
      }

      id = R.id.etUnit;
      TextInputEditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.floorField;
      TextInputLayout floorField = ViewBindings.findChildViewById(rootView, id);
      if (floorField == null) {
        break missingId;
      }

      id = R.id.frmMap;
      FrameLayout frmMap = ViewBindings.findChildViewById(rootView, id);
      if (frmMap == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.plaqueField;
      TextInputLayout plaqueField = ViewBindings.findChildViewById(rootView, id);
      if (plaqueField == null) {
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

      id = R.id.recipientNameField;
      TextInputLayout recipientNameField = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameField == null) {
        break missingId;
      }

      id = R.id.recipientPhoneField;
      TextInputLayout recipientPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneField == null) {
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

      id = R.id.tvCity;
      AutoCompleteTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLocationSelection;
      TextView tvLocationSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSelection == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      AutoCompleteTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.unitField;
      TextInputLayout unitField = ViewBindings.findChildViewById(rootView, id);
      if (unitField == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The lookups do not check the root's type, so a
      // root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivitySelectAddressBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          cardMap, cityField, etFloor, etPlaque, etPostalAddress, etPostalCode, etRecipientName,
          etRecipientPhone, etUnit, floorField, frmMap, guideline1, map, plaqueField,
          postalAddressField, postalCodeField, provinceField, recipientNameField,
          recipientPhoneField, textView, toolbar, tvCity, tvLocationSelection, tvProvince,
          unitField);
    }
    // This is reached only through a break. getResourceName gives the full package:type/entry form
    // for the message, for example ir.nordedor:id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, so a layout edited to drop or rename one of these ids shows
    // up at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
