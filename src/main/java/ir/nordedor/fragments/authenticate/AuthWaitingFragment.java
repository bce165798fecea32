/*
 * Shows the waiting screen after an authentication request, using the Auth record from the
 * arguments. A positive sendTime is rendered as a Persian calendar date and time inside the
 * send_date_waiting string; otherwise that line is hidden. The confirm button opens a
 * SocialBSFragment bottom sheet through the host's support fragment manager, so the attached
 * context must be a FragmentActivity.
 */
package ir.nordedor.fragments.authenticate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ir.nordedor.R;
import ir.nordedor.databinding.FragmentAuthenticateWaitingBinding;
import ir.nordedor.fragments.SocialBSFragment;
import ir.nordedor.model.Auth;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class AuthWaitingFragment extends Fragment {
    FragmentAuthenticateWaitingBinding binding;

    public static final String BIND_AUTH = "ba";
    Auth auth;
    private Context context;


    public static AuthWaitingFragment newInstance(Auth auth) {

        AuthWaitingFragment fragment = new AuthWaitingFragment();
        Bundle args = new Bundle();
        args.putSerializable(BIND_AUTH,auth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments auth stays null, and the sendTime check in onCreateView fails on
            // it.
            auth =  (Auth) getArguments().getSerializable(BIND_AUTH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = FragmentAuthenticateWaitingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // OPEN BOTTOM SHEET LIST
        binding.btnConfirm.setOnClickListener(v -> {
            // Each tap creates and shows a new sheet instance, handing it the context through its
            // setArguments method.
            SocialBSFragment fragment = SocialBSFragment.newInstance();
            fragment.setArguments(context);
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "Fragment_Bottom_Dialog");

        });

        // sendTime is in seconds and is multiplied by 1000 for the millisecond setter. Zero or a
        // negative value counts as "not sent" and hides the line.
        if (auth.sendTime > 0L){
            PersianCalendar persianCalendar = new PersianCalendar();
            persianCalendar.setTimeInMillis(auth.sendTime * 1000L);
            // "{date}" becomes the weekday name, day, month name and year, then hours and minutes
            // in the default time zone. The minutes are plain ints, so 9:05 shows as 9:5.
            binding.tvSendDate.setText(context.getString(R.string.send_date_waiting).replace("{date}",
                    persianCalendar.getPersianWeekDayName()+
                            " "+ persianCalendar.getPersianDay() +
                            " "+persianCalendar.getPersianMonthName() +
                            " "+persianCalendar.getPersianYear()+
                            " , "+persianCalendar.getTime().getHours()+
                            ":"+persianCalendar.getTime().getMinutes()));
            binding.tvSendDate.setVisibility(View.VISIBLE);
        }else {
            binding.tvSendDate.setVisibility(View.GONE);
        }


        return view;
    }

}
