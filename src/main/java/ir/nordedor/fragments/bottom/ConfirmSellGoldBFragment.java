/*
 * Shows a bottom sheet where the user confirms a gold sale whose figures were worked out
 * elsewhere. newInstance packs the price, gold amount, final price, commission and commission
 * terms into the fragment's arguments. onCreateView reads them back, shows each money value with
 * thousands grouping and the currency word, and picks a commission text by type. Paying closes the
 * sheet and passes control to the host GoldActivity's "sellGold" runner. The sheet does no
 * arithmetic on the figures it shows.
 */
package ir.nordedor.fragments.bottom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.R;
import ir.nordedor.activity.GoldActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.databinding.BottomFragmentConfirmSellGoldBinding;

import java.text.DecimalFormat;

public class ConfirmSellGoldBFragment extends BottomSheetDialogFragment {

    /**
     * Argument keys. newInstance writes each value under one of these keys, and onCreateView reads
     * it back under the same key.
     */
    private static final String BIND_PRICE = "bp";
    private static final String BIND_GOLD = "bg";
    private static final String BIND_FINAL_PRICE = "bfp";
    private static final String BIND_COMMISSION = "bc";
    private static final String BIND_COMMISSION_TYPE = "bct";
    private static final String BIND_COMMISSION_VAL = "bcv";

    private Context context;
    BottomFragmentConfirmSellGoldBinding binding;
    DecimalFormat formatPrice;

    /**
     * The values go into the arguments bundle rather than into fields. The framework restores
     * arguments when it recreates the sheet, and it calls only the no-argument constructor.
     */
    public static ConfirmSellGoldBFragment newInstance(long price, double gold, long finalPrice,
                                                       long commission, String commissionType,
                                                       String commission_val) {
        ConfirmSellGoldBFragment fragment = new ConfirmSellGoldBFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(BIND_PRICE, price);
        bundle.putDouble(BIND_GOLD, gold);
        bundle.putLong(BIND_FINAL_PRICE, finalPrice);
        bundle.putLong(BIND_COMMISSION, commission);
        bundle.putString(BIND_COMMISSION_TYPE, commissionType);
        bundle.putString(BIND_COMMISSION_VAL, commission_val);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which runs after attachment and needs it for string lookups,
        // MainFunctions and the cast to GoldActivity.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomFragmentConfirmSellGoldBinding.inflate(inflater, container, false);
        long price = getArguments().getLong(BIND_PRICE);
        long gold = (long) getArguments().getDouble(BIND_GOLD);
        long finalPrice = getArguments().getLong(BIND_FINAL_PRICE);
        long commission = getArguments().getLong(BIND_COMMISSION);
        String commissionType = getArguments().getString(BIND_COMMISSION_TYPE);
        String commissionVal = getArguments().getString(BIND_COMMISSION_VAL);
        // "#,###" groups the digits by thousands and shows no decimals, e.g. 1250000 becomes
        // 1,250,000 under an English locale.
        formatPrice = new DecimalFormat("#,###");

        binding.tvGold.setText(new MainFunctions(context).goldText(gold));
        binding.tvPrice.setText(formatPrice.format(price) + " " + context.getString(R.string.vahed_mali));
        binding.tvCommission.setText(formatPrice.format(commission) + " " + context.getString(R.string.vahed_mali));
        binding.tvFinalPrice.setText(formatPrice.format(finalPrice) + " " + context.getString(R.string.vahed_mali));
        // "percent" fills the {x} slot of the template with the commission value and the percent
        // word. "price" shows a fixed text. Any other type leaves tvDesc3 as the layout set it.
        if (commissionType.equals("percent"))
            binding.tvDesc3.setText(context.getString(R.string.gold_commission).replace("{x}", commissionVal + " " + context.getString(R.string.percent)));
        else if (commissionType.equals("price"))
            binding.tvDesc3.setText(context.getString(R.string.gold_commission2));

        // The sheet closes first, then the host runs the sale. The cast means only a GoldActivity
        // can host this sheet.
        binding.btnPay.setOnClickListener(view -> {
            dismiss();
            ((GoldActivity) context).API_Runner("sellGold");
        });

        binding.btnBack.setOnClickListener(view -> {
            dismiss();
        });

        return binding.getRoot();
    }
}
