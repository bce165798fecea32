/*
 * Bottom sheet of contact shortcuts built from a DataModel: a phone call, a link from getTelegram
 * and a website link. setArguments must run before the sheet is shown, because it supplies the
 * context and helper used in onCreateView, and each click dismisses the sheet whatever its
 * outcome.
 */
package ir.nordedor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.BottomSheetSocialBinding;

public class SocialBSFragment extends BottomSheetDialogFragment {

    BottomSheetSocialBinding binding;
    Toast toast;
    private Context context;
    private MainFunctions functions;

    public SocialBSFragment() {

    }


    public static SocialBSFragment newInstance() {
        return new SocialBSFragment();
    }

    public void setArguments(Context context) {
        this.context = context;
        functions = new MainFunctions(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetSocialBinding.inflate(inflater, container, false);
        toast = new Toast(context);

        DataModel data = new DataModel(context, false);

        binding.consTel.setOnClickListener(view -> {
            // An empty contact shows a warning instead of starting a call intent; dismiss still
            // runs afterward.
            if (functions.text(data.getContact()).equals(""))
                toast.toastWarning(context.getString(R.string.error_about_call));
            else
                context.startActivity(functions.callIntent(data.getContact()));
            dismiss();
        });

        binding.consInstagram.setOnClickListener(view -> {
            functions.openLink(data.getTelegram());
            dismiss();
        });

        binding.consWeb.setOnClickListener(view -> {
            functions.openLink(data.getWebsite());
            dismiss();
        });


        return binding.getRoot();
    }

}
