/*
 * Asks the user for a gift card code and sends it to the host MainActivity by calling
 * API_Runner("useGiftCard", code). An empty field shows an inline error instead.
 */
package ir.nordedor.fragments.bottom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.databinding.BottomSheetGiftCardUseBinding;

public class GiftCardUseBSFragment extends BottomSheetDialogFragment {

    BottomSheetGiftCardUseBinding binding;
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the confirm handler, which casts it to MainActivity, so this sheet must be
        // shown from that activity.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = BottomSheetGiftCardUseBinding.inflate(inflater, container, false);

        binding.btnConfirm.setOnClickListener((view) -> {

            String code = binding.etCode.getText().toString();

            // Only a zero-length entry is rejected; the text is otherwise passed exactly as typed,
            // without trimming.
            if (code.isEmpty()) {
                binding.etCode.setError(context.getString(R.string.et_error_null));
            } else {
                ((MainActivity) context).API_Runner("useGiftCard", code);
            }
        });
        binding.btnBack.setOnClickListener((view) -> dismiss());
        return binding.getRoot();
    }
}
