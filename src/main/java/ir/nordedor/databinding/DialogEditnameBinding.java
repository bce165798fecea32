/*
 * Binds the seven children of the dialog_editname layout, including Material text-input widgets
 * and an AppCompat button, to typed fields. inflate creates the tree and passes its root to bind,
 * which builds the binding only after finding every child. A caller therefore gets either all
 * seven references or an exception.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

public final class DialogEditnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view inflated under this id must be that class or a subclass
   * at runtime. Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * The edit text and its TextInputLayout are separate lookups. bind does not check that one is
   * nested in the other, only that both ids exist below the root.
   */
  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputLayout etFullNameField;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private DialogEditnameBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatButton btnAccept,
                                @NonNull TextInputEditText etFullName,
                                @NonNull TextInputLayout etFullNameField,
                                @NonNull FrameLayout line, @NonNull TextView title,
                                @NonNull TextView title2, @NonNull TextView title3) {
    // Only bind reaches this constructor, after a null check on every argument.
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.etFullName = etFullName;
    this.etFullNameField = etFullNameField;
    this.line = line;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditnameBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root and not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_editname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditnameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The id here is btn_accept while the field is btnAccept, so search the layout for the
    // underscored name. It is tried first, so a layout lacking it reports that id even if other
    // ids are also absent.
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etFullNameField;
      TextInputLayout etFullNameField = ViewBindings.findChildViewById(rootView, id);
      if (etFullNameField == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root cast happens only after all seven children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogEditnameBinding((ConstraintLayout) rootView, btnAccept, etFullName,
              etFullNameField, line, title, title2, title3);
    }
    // The exception names the first id in lookup order that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
