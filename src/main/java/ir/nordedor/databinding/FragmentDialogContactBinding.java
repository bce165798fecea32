/*
 * Gives typed, non-null references to the views of the fragment_dialog_contact layout. Both
 * inflate overloads inflate that layout and end in bind, and a caller holding a view inflated
 * elsewhere can call bind directly. bind checks five child IDs in a fixed order, then either
 * builds the binding or throws naming the first ID it could not find.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentDialogContactBinding implements ViewBinding {
  /**
   * Same object as bottomSheet, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView descContact;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final RecyclerView recItems;

  /**
   * Looked up by R.id.root among the children, so it is not the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentDialogContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView descContact, @NonNull EditText etSearch,
      @NonNull Guideline guideline12, @NonNull RecyclerView recItems,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.descContact = descContact;
    this.etSearch = etSearch;
    this.guideline12 = guideline12;
    this.recItems = recItems;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentDialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater} into the given {@link
   * ViewGroup}. When {@code attachToParent} is true, the inflated layout will be attached to {@code
   * parent}.
   */
  @NonNull
  public static FragmentDialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false gives the root layout parameters from
    // parent and makes inflate return the layout's own root, which bind needs. Attaching is then
    // done here, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view, throwing if a required child view is missing.
   */
  @NonNull
  public static FragmentDialogContactBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break this names the view that was not
    // found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.desc_contact;
      TextView descContact = ViewBindings.findChildViewById(rootView, id);
      if (descContact == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.recItems;
      RecyclerView recItems = ViewBindings.findChildViewById(rootView, id);
      if (recItems == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new FragmentDialogContactBinding((LinearLayout) rootView, bottomSheet, descContact,
          etSearch, guideline12, recItems, root);
    }
    // Example: if desc_contact is found but etSearch is not, id equals R.id.etSearch here and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
