/*
 * Gives typed, non-null references to the five child views of the fragment_internet layout and to
 * its ConstraintLayout root. Both inflate overloads end in bind. bind checks the child IDs one by
 * one and either builds the binding or throws NullPointerException naming the first ID that was
 * not found.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentInternetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout only after all five children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnretry;

  @NonNull
  public final RelativeLayout frmerror;

  @NonNull
  public final ImageView imageerr;

  @NonNull
  public final RecyclerView recyclerviewAllInternet;

  @NonNull
  public final TextView txterror;

  private FragmentInternetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnretry,
      @NonNull RelativeLayout frmerror, @NonNull ImageView imageerr,
      @NonNull RecyclerView recyclerviewAllInternet, @NonNull TextView txterror) {
    this.rootView = rootView;
    this.btnretry = btnretry;
    this.frmerror = frmerror;
    this.imageerr = imageerr;
    this.recyclerviewAllInternet = recyclerviewAllInternet;
    this.txterror = txterror;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater} into the given {@link
   * ViewGroup}. When {@code attachToParent} is true, the inflated layout will be attached to {@code
   * parent}.
   */
  @NonNull
  public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root even when parent is given, and
    // parent only supplies layout parameters. Attaching is done here, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view, throwing if a required child view is missing.
   */
  @NonNull
  public static FragmentInternetBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the throw, with id still holding the failed
    // lookup's ID.
    missingId: {
      id = R.id.btnretry;
      Button btnretry = ViewBindings.findChildViewById(rootView, id);
      if (btnretry == null) {
        break missingId;
      }

      id = R.id.frmerror;
      // The RelativeLayout local sets the generic result type, so a view with this ID but another
      // class fails here with ClassCastException.
      RelativeLayout frmerror = ViewBindings.findChildViewById(rootView, id);
      if (frmerror == null) {
        break missingId;
      }

      id = R.id.imageerr;
      ImageView imageerr = ViewBindings.findChildViewById(rootView, id);
      if (imageerr == null) {
        break missingId;
      }

      id = R.id.recyclerview_all_internet;
      RecyclerView recyclerviewAllInternet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAllInternet == null) {
        break missingId;
      }

      id = R.id.txterror;
      TextView txterror = ViewBindings.findChildViewById(rootView, id);
      if (txterror == null) {
        break missingId;
      }

      // Every argument was null-checked above, which is what the constructor's NonNull parameters
      // rely on.
      return new FragmentInternetBinding((ConstraintLayout) rootView, btnretry, frmerror, imageerr,
          recyclerviewAllInternet, txterror);
    }
    // Example: with btnretry, frmerror and imageerr found but recyclerview_all_internet absent, id
    // equals R.id.recyclerview_all_internet and txterror is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
