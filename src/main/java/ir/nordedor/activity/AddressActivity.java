/*
 * Collects a delivery address. The province and city come from API-backed dialogs, the postal
 * details are typed in, and the location is picked on a separate map screen. API calls go out
 * through API_Runner, and their replies come back to onResult, which dispatches on the method
 * name. Choosing a province immediately fetches its cities. Submitting validates every field,
 * builds an Address and posts it. The returned id is stored on that Address, which is handed to
 * ReceivePhysicalGoldActivity before this screen closes. The live activity is exposed through the
 * static instance field.
 */
package ir.nordedor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ir.nordedor.R;
import ir.nordedor.api.API;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivitySelectAddressBinding;
import ir.nordedor.model.Address;
import ir.nordedor.model.ApiJS;
import ir.nordedor.model.City;
import ir.nordedor.model.Province;

import java.util.List;

import org.neshan.common.model.LatLng;

public class AddressActivity extends AppCompatActivity {

    Address address;
    Context context=this;
    ActivitySelectAddressBinding binding;
    Dialogs dialogs;
    API api;
    MainFunctions functions;
    Toast toast;
    public Dialog dialogCities,dialogProvince;
    /**
     * -1 means nothing has been chosen yet; submit rejects the form while either id is still -1.
     */
    int cityId = -1;
    int provinceId = -1;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so an
     * older activity being destroyed does not wipe a newer one's reference.
     */
    public static AddressActivity instance;

    /**
     * Zero means no location has been picked. onSelectLoc fills these values, openMap passes them
     * to MapActivity, and submit rejects the form if either one is exactly 0.
     */
    public double lat=0, lng=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;

        toast = new Toast(context);
        api = new API(context);
        functions = new MainFunctions(context);
        dialogs = new Dialogs(context);


        binding.btnBack.setOnClickListener(view -> onBack());

        functions.material_edittext_error_clear_config(binding.postalAddressField, binding.etPostalAddress);
        functions.material_edittext_error_clear_config(binding.postalCodeField, binding.etPostalCode);
        functions.material_edittext_error_clear_config(binding.plaqueField, binding.etPlaque);
        functions.material_edittext_error_clear_config(binding.unitField, binding.etUnit);
        functions.material_edittext_error_clear_config(binding.floorField, binding.etFloor);
        functions.material_edittext_error_clear_config(binding.recipientNameField, binding.etRecipientName);
        functions.material_edittext_error_clear_config(binding.recipientPhoneField, binding.etRecipientPhone);


        // The preview starts at a fixed point and a wide zoom until a location is chosen.
        binding.map.moveCamera(new LatLng(35.715298, 51.2097329), 0);
        binding.map.setZoom(6, 3);

        binding.frmMap.setOnClickListener(view -> openMap());
        binding.map.setOnMapClickListener(latLng -> openMap());

        // The embedded map is a static preview with gestures, POIs and input turned off; tapping
        // it or its frame only opens MapActivity.
        binding.map.getSettings().setMapRotationEnabled(false);
        binding.map.getSettings().setZoomControlsEnabled(false);
        binding.map.getSettings().setZoomGesturesEnabled(false);
        binding.map.setPoiEnabled(false);
        binding.map.setEnabled(false);




        // Dialog Province OnClick Listener
        View.OnClickListener OnSelectProvinceDialogClick = view -> {
            API_Runner("getProvinces");
        };

        // Dialog Cities OnClick Listener
        View.OnClickListener OnSelectCitiesDialogClick = view -> {
            // A city list needs a province, which is detected here from the province label's text
            // rather than from provinceId.
            if (binding.tvProvince.getText().toString().isEmpty()) {
                toast.toastWarning(context.getString(R.string.toast_select_province_first));
            } else {
                API_Runner("getCities");
            }
        };

        binding.tvCity.setOnClickListener(OnSelectCitiesDialogClick);
        binding.cityField.setEndIconOnClickListener(OnSelectCitiesDialogClick);
        binding.tvProvince.setOnClickListener(OnSelectProvinceDialogClick);
        binding.provinceField.setEndIconOnClickListener(OnSelectProvinceDialogClick);

        binding.btnSubmit.setOnClickListener(view -> {

            String postalAddress = binding.etPostalAddress.getText().toString();
            String postalCode = binding.etPostalCode.getText().toString();
            String plaque = binding.etPlaque.getText().toString();
            String unit = binding.etUnit.getText().toString();
            String floor = binding.etFloor.getText().toString();
            String recipientName = binding.etRecipientName.getText().toString();
            String recipientPhone = binding.etRecipientPhone.getText().toString();

            // Each check below runs even after an earlier one fails, so every invalid field shows
            // its error at once rather than only the first.
            boolean result = true;


            if (provinceId == -1) {
                binding.provinceField.setError(context.getString(R.string.et_error_null));
                result = false;
            }
            if (cityId == -1) {
                binding.cityField.setError(context.getString(R.string.et_error_null));
                result = false;
            }
            if (postalAddress.isEmpty()) {
                binding.postalAddressField.setError(context.getString(R.string.et_error_null));
                result = false;
            }  else if (!functions.checkIsFarsi(postalAddress)) {
                binding.postalAddressField.setError(context.getString(R.string.et_name_lan));
                result = false;
            }
            if (postalCode.isEmpty()) {
                binding.postalCodeField.setError(context.getString(R.string.et_error_null));
                result = false;
            }
            if (plaque.isEmpty()) {
                binding.plaqueField.setError(context.getString(R.string.et_error_null));
                result = false;
            }
            if (recipientName.isEmpty()) {
                binding.recipientNameField.setError(context.getString(R.string.et_error_null));
                result = false;
            }
            if (recipientPhone.isEmpty()) {
                binding.recipientPhoneField.setError(context.getString(R.string.et_error_null));
                result = false;
            }
            // A location sitting exactly on the equator or the prime meridian would also read as
            // unset here.
            if (lat == 0 || lng == 0) {
                toast.toastErrorLong(context.getString(R.string.toast_set_location));
                result = false;
            }


            // Unit and floor are not validated and are stored even when empty.
            if (result) {
                address = new Address();
                address.postalAddress = postalAddress;
                address.postalCode = postalCode;
                address.plaque = plaque;
                address.unit = unit;
                address.floor = floor;
                address.receiverName = recipientName;
                address.receiverMobile = recipientPhone;
                address.lat = lat;
                address.lng = lng;
                address.provinceId = provinceId;
                address.cityId = cityId;


                // The address is kept in a field because onResult needs it later to attach the
                // server id.
                API_Runner("newAddress");
            }

        });


        // System back goes through onBack so it plays the same slide animation as the toolbar
        // button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
    }




    /**
     * Maps a method name to an API call, and names outside the three cases do nothing. getCities
     * uses whatever provinceId holds at call time, so it must be set before this runs.
     */
    public void API_Runner(String method) {
        switch (method) {
            case "getProvinces":
                api.getProvinces();
                break;
            case "getCities":
                api.getCities(provinceId);
                break;
            case "newAddress":
                api.newAddress(address);
                break;
        }
    }

    /**
     * Replies may arrive off the main thread, so all dialog and view work is posted with
     * runOnUiThread. The result is cast according to the method name: a list of provinces, a list
     * of cities, or an integer id for newAddress.
     */
    public void onResult(ApiJS item) {
        runOnUiThread(() -> {
            switch (item.getMethod()) {

                case "getProvinces":
                    dialogProvince =dialogs.dialog_provinces_init((List<Province>) item.getResult());
                    dialogProvince.show();
                    break;

                case "getCities":
                    dialogCities =dialogs.dialog_cities_init((List<City>) item.getResult());
                    dialogCities.show();
                    break;

                case "newAddress":
                    address.id= (int) item.getResult();
                    // This step expects ReceivePhysicalGoldActivity to be alive so it can receive
                    // the saved address, since this screen then finishes.
                    ReceivePhysicalGoldActivity.instance.setAddress(address);
                    onBack();
                    break;

            }
        });
    }


// DIALOG CLICKS ------------------------------------------------------------------------------------------------------------------------------

    public void onSelectProvince(Province item) {

        // Picking a province clears its error, closes the dialog, shows the city field and blanks
        // the city label. cityId is reset only when the id differs from the current one. For
        // example, going from province 3 to 7 sets cityId back to -1, while re-picking 3 keeps it.
        // The city list for the new province is then requested at once.
        binding.provinceField.setError(null);
        dialogProvince.dismiss();
        binding.tvProvince.setText(item.getName());
        binding.cityField.setVisibility(View.VISIBLE);
        binding.tvCity.setText("");

        if (provinceId != item.getId()) {
            cityId = -1;
        }
        provinceId = item.getId();
        API_Runner("getCities");


    }

    public void onSelectCity(City item) {


        // Dismisses the city dialog, which must already have been built by a getCities reply, then
        // records the chosen id and name.
        binding.cityField.setError(null);
        dialogCities.dismiss();
        cityId = item.getId();
        binding.tvCity.setText(item.getName());
    }

    /**
     * Stores the picked coordinates for submit and recentres the preview on them at a closer zoom.
     */
    public void onSelectLoc(double lat, double lng){
        this.lat=lat;
        this.lng=lng;

        binding.map.moveCamera(new LatLng(lat,lng), 0);
        binding.map.setZoom(3, 3);
    }


    private void openMap() {
        Intent myIntent = new Intent(context, MapActivity.class);
        // Current coordinates are passed along, so the map opens at 0,0 if nothing has been picked
        // yet.
        myIntent.putExtra("lat", lat);
        myIntent.putExtra("lng", lng);
        context.startActivity(myIntent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    public void onBack() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

    }

    @Override
    protected void onDestroy() {
        // Only clears the static reference if no newer activity has replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
