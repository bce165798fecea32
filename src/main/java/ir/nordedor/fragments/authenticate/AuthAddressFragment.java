/*
 * Collects the address step of authentication: province, city, postal address and postal code,
 * edited into an Auth object passed in through the fragment arguments. Province and city lists are
 * requested by asking the hosting AuthenticateActivity to run "getProvinces" or "getCities".
 * onSelectProvince and onSelectCity take the chosen item, dismiss the activity's dialog and record
 * its id. Submitting validates every field, writes the fields into the Auth, advances its level to
 * the bank card page and asks the activity to run "doAuth". The host must be an
 * AuthenticateActivity, and its shared object field is set before each API_Runner call that sends
 * data.
 */
package ir.nordedor.fragments.authenticate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.FragmentAuthenticateAddressBinding;
import ir.nordedor.model.Auth;
import ir.nordedor.model.City;
import ir.nordedor.model.Province;

public class AuthAddressFragment extends Fragment {

    public static final String BIND_AUTH = "ba";

    FragmentAuthenticateAddressBinding binding;
    Context context;
    Auth auth;
    MainFunctions functions;
    Toast toast;

    /**
     * -1 marks "nothing chosen", and submit rejects it. Both fields are overwritten from auth in
     * onCreateView.
     */
    int cityId=-1;
    int provinceId=-1;

    public AuthAddressFragment() {
        // Required empty public constructor
    }

    /**
     * The Auth travels as a Serializable under BIND_AUTH and is read back in onCreate.
     * onCreateView dereferences it, so the fragment must be created through this factory.
     */
    public static AuthAddressFragment newInstance(Auth auth) {
        AuthAddressFragment fragment = new AuthAddressFragment();
        Bundle args = new Bundle();
        args.putSerializable(BIND_AUTH, auth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            auth= (Auth) getArguments().getSerializable(BIND_AUTH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentAuthenticateAddressBinding.inflate(inflater,container,false);
        functions=new MainFunctions(context);
        toast=new Toast(context);
        View.OnClickListener open_dialogProvince=view -> {
            ((AuthenticateActivity)context).API_Runner("getProvinces");
        };
        View.OnClickListener open_dialogCity=view -> {
            // Empty province text means no province has been chosen yet, so the city list is not
            // requested.
            if(binding.tvProvince.getText().toString().isEmpty()){
                toast.toastWarning(context.getString(R.string.toast_select_province_first));
                return;
            }
            ((AuthenticateActivity)context).object=provinceId;
            ((AuthenticateActivity)context).API_Runner("getCities");
        };
        binding.tvCity.setOnClickListener(open_dialogCity);
        binding.cityField.setEndIconOnClickListener(open_dialogCity);
        binding.tvProvince.setOnClickListener(open_dialogProvince);
        binding.provinceField.setEndIconOnClickListener(open_dialogProvince);
        functions.material_edittext_error_clear_config(binding.postalAddressField,binding.etPostalAddress);
        functions.material_edittext_error_clear_config(binding.postalCodeField,binding.etPostalCode);
        // Prefills from the Auth; the city field is made visible only when a city name is already
        // present.
        if (!functions.text(auth.provinceName).isEmpty()){binding.tvProvince.setText(auth.provinceName);}
        if (!functions.text(auth.cityName).isEmpty()){
            binding.cityField.setVisibility(View.VISIBLE);
            binding.tvCity.setText(auth.cityName);
        }
        provinceId=auth.provinceId;
        cityId=auth.cityId;
        binding.etPostalCode.setText(auth.postalCode);
        binding.etPostalAddress.setText(auth.address);

        binding.btnPay.setOnClickListener((v)->{
            String address=binding.etPostalAddress.getText().toString();
            String postalCode=binding.etPostalCode.getText().toString();
            boolean valid = true;
            // Every check runs without an early return, so all invalid fields show their errors at
            // once. The address must also pass checkIsFarsi, while the postal code is only checked
            // for emptiness.
            if (provinceId==-1){valid=false;binding.provinceField.setError(context.getString(R.string.et_error_null));}
            if (cityId==-1){valid=false;binding.cityField.setError(context.getString(R.string.et_error_null));}
            if (address.isEmpty()){valid=false;binding.postalAddressField.setError(context.getString(R.string.et_error_null));}else if(!functions.checkIsFarsi(address)){valid=false;binding.postalAddressField.setError(context.getString(R.string.et_name_lan));}
            if (postalCode.isEmpty()){valid=false;binding.postalCodeField.setError(context.getString(R.string.et_error_null));}
            if (valid){
                auth.provinceId=provinceId;
                auth.cityId=cityId;
                auth.postalCode=postalCode;
                auth.address=address;
                // The level advances to PAGE_CARD_BANK in the same Auth that carries the address
                // fields to doAuth.
                auth.level=AuthenticateActivity.PAGE_CARD_BANK;
                ((AuthenticateActivity)context).object=auth;
                ((AuthenticateActivity)context).API_Runner("doAuth");
            }
        });
        return binding.getRoot();
    }

    public void onSelectProvince(Province province){
        binding.provinceField.setError(null);
        ((AuthenticateActivity)context).dialogProvince.dismiss();
        binding.tvProvince.setText(province.getName());
        binding.cityField.setVisibility(View.VISIBLE);
        binding.tvCity.setText("");
        // The city is kept only when the same province is picked again. Going from province 5 to 5
        // keeps cityId; going from 5 to 7 sets it to -1, so submit fails until a new city is
        // chosen.
        if (provinceId!=province.getId()){cityId=-1;}
        provinceId=province.getId();
        ((AuthenticateActivity)context).object=provinceId;
        ((AuthenticateActivity)context).API_Runner("getCities");
    }

    /**
     * Clears the city error, closes the activity's city dialog, and records the id and name that
     * submit uses.
     */
    public void onSelectCity(City city){
        binding.cityField.setError(null);
        ((AuthenticateActivity)context).dialogCities.dismiss();
        cityId=city.getId();
        binding.tvCity.setText(city.getName());
    }


}
