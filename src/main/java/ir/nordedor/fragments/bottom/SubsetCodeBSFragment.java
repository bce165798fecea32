/*
 * Shows a bottom sheet on the login screen for entering a subset code. Confirm hands a non-empty
 * code to the host LoginActivity by setting its subsetCode field and then calling its API_Runner
 * with "checkSubsetCode". The host must be a LoginActivity, or the casts throw ClassCastException.
 */
package ir.nordedor.fragments.bottom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.LoginActivity;
import ir.nordedor.databinding.BottomSheetSubsetCodeBinding;

public class SubsetCodeBSFragment extends BottomSheetDialogFragment {

    BottomSheetSubsetCodeBinding binding;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }
    @Override
    public void onAttach(@NonNull Context c) {
        super.onAttach(c);
        // Kept for the error string and for the casts to LoginActivity in the confirm handler.
        context = c;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetSubsetCodeBinding.inflate(inflater, container, false);
        // The text is read when confirm is clicked, not when the sheet opens.
        binding.btnConfirm.setOnClickListener(v->{
            String code = binding.etCode.getText().toString();
            // An empty code marks the field with an error and does not call the host. Whitespace
            // counts as input.
            if (code.isEmpty())
                binding.cardCodeField.setError(context.getString(R.string.et_error_null));
            else {
                ((LoginActivity) context).subsetCode = code;
                ((LoginActivity) context).API_Runner("checkSubsetCode");
            }
        });
        // Closes the sheet without changing anything in the host.
        binding.btnBack.setOnClickListener(v-> dismiss());
        return binding.getRoot();
    }

}
