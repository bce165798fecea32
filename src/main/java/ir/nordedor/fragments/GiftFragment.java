/*
 * Runs the referral screen. It reads the user's referral code from DataModel and shows it with
 * Persian digits. The copy button puts the raw code on the clipboard and shows a success toast.
 * The share button opens a share intent with the app's share text, and a vertical list shows the
 * entries of Config.GIFTS.
 */
package ir.nordedor.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.adapter.GiftAdapter;
import ir.nordedor.api.Config;
import ir.nordedor.builder.Functions;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.builder.Toast;

public class GiftFragment extends Fragment {

    private RecyclerView recItem;
    Toast toast;
    private Button btnCopy;
    private Button btnShare;
    private TextView tvCode;
    private String REF_CODE;
    private String USER_ID;
    private Context context;
    private Activity activity;
    private Functions functions;
    private MainFunctions mainFunctions;

    public GiftFragment() {
    }

    /**
     * Builds the helpers up front. onAttach builds them only when this constructor was not used.
     */
    public GiftFragment(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        mainFunctions = new MainFunctions(context);
        functions = new Functions(context);
        toast = new Toast(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills context, activity and helpers only on the no-arg path, where they are still null,
        // so the click handlers have functions, mainFunctions and toast.
        if (this.context == null) {
            this.context = context;
            this.activity = getActivity();
            mainFunctions = new MainFunctions(context);
            functions = new Functions(context);
            toast = new Toast(context);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift, container, false);

        btnCopy = view.findViewById(R.id.btncopy);
        tvCode = view.findViewById(R.id.tvCode);
        btnShare = view.findViewById(R.id.btnShare);
        recItem = view.findViewById(R.id.recItem);

        DataModel dataModel = new DataModel(context, false);
        // The code is read once for each view creation. The copy button uses this raw value, while
        // tvCode shows a digit-converted form.
        REF_CODE = dataModel.getREFCODE();

        btnCopy.setOnClickListener(v -> {
            CopytoClipboard(REF_CODE);
        });

        btnShare.setOnClickListener(v -> functions.shareIntent(mainFunctions.shareAppString(), getString(R.string.share)));

        recItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        GiftAdapter adapter = new GiftAdapter(context, Config.GIFTS);
        recItem.setAdapter(adapter);

        tvCode.setText(new PersianDigitConverter().PersianDigit(REF_CODE, true));

        return view;
    }


    /**
     * Replaces the current primary clip with the plain code under a fixed label, then confirms
     * with a toast.
     */
    private void CopytoClipboard(String code) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("کدبازاریابی", code);
        clipboard.setPrimaryClip(clip);
        toast.toastSuccess("کد بازاریابی با موفقیت کپی شد");
    }


}
