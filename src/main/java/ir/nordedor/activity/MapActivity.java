/*
 * Lets the user pick a point on a Neshan map and passes its coordinates to AddressActivity. The
 * camera starts at the "lat"/"lng" extras or a default position. The location button checks the
 * permission, reads the last known location, centres the map there and places a marker. Submit
 * requires a zoom of at least 15, then passes the camera's centre to
 * AddressActivity.instance.onSelectLoc and closes. When GPS is off, a dialog offers to open the
 * location settings.
 */
package ir.nordedor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import ir.nordedor.R;
import ir.nordedor.builder.Dialogs;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.builder.Toast;
import ir.nordedor.databinding.ActivityMapBinding;

import org.neshan.common.model.LatLng;

public class MapActivity extends AppCompatActivity {
    ActivityMapBinding binding;
    Dialog dialog;
    Dialogs dialogs;
    MainFunctions functions;
    public static MapActivity instance;
    private Toast toast;
    PermissionManager permissionManager;
    /**
     * The fused location client.
     */
    private FusedLocationProviderClient fusedLocationClient;
    org.neshan.mapsdk.model.Marker markerMyLoc;
    Context context = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;

        toast = new Toast(MapActivity.this);
        functions = new MainFunctions(context);
        permissionManager = new PermissionManager(context);
        dialogs = new Dialogs(context);
        // Built once and shown only from getLastLocation when the GPS provider is off; its
        // positive button opens the system location settings, and no negative handler is passed.
        dialog = dialogs.dialogTwo_IOS_Init(
                context.getString(R.string.dialog_gps_title),
                context.getString(R.string.dialog_gps_desc),
                context.getString(R.string.dialog_gps_positive),
                context.getString(R.string.dialog_gps_negative),
                v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)),null);

        binding.btnBack.setOnClickListener(view -> MapActivity.this.onBackPressed());

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        binding.btnLoc.setOnClickListener(v -> {
            // The location is read only when checkPermission returns true; otherwise the tap does
            // nothing here.
            if (permissionManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, PermissionManager.MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)) {
                getLastLocation();
            }
        });
        // With no extras, or with a "lat" of exactly 0, the camera goes to the fixed default
        // coordinates; otherwise it uses the "lat" and "lng" extras.
        if (getIntent().getExtras() == null){
            binding.map.moveCamera(new LatLng(35.715298,51.2097329),0.0f);
        }else {
            if (getIntent().getExtras().getDouble("lat") != 0)
                binding.map.moveCamera(new LatLng(getIntent().getExtras().getDouble("lat"),getIntent().getExtras().getDouble("lng")),0.0f);
            else
                binding.map.moveCamera(new LatLng(35.715298,51.2097329),0.0f);
        }
        // Starts zoomed far out, so the user must zoom in before submit accepts a point.
        binding.map.setZoom(6,3);
        binding.btnSubmit.setOnClickListener(view -> {
            // The selection is refused below zoom 15: a zoom of 14.5 only warns, and 15 or more
            // continues.
            if (binding.map.getZoom() < 15){
                toast.toastWarningLong(getString(R.string.toast_loc_zoom));
            }else {
                // Sends the map's centre, not the marker, and depends on AddressActivity.instance
                // already being set.
                AddressActivity.instance.onSelectLoc(binding.map.getCameraTargetPosition().getLatitude(),binding.map.getCameraTargetPosition().getLongitude());
                onBackPressed();
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // The listener is tied to this activity, so the callback is not delivered after the
        // activity stops.
        fusedLocationClient.getLastLocation().addOnCompleteListener(
                this,
                task -> {
                    LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
                    // GPS is checked inside the callback. If it is on but the task failed or
                    // returned no location, nothing happens and no dialog is shown.
                    if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            LatLng FirstLocation = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
                            binding.map.moveCamera(FirstLocation,1.0f);
                            binding.map.setZoom(17,2);
                            addUserMarker(FirstLocation);
                        }
                    }else
                        dialog.show();
                });
    }

    /**
     * Builds an animated marker style and replaces any earlier own-location marker, so the map
     * shows at most one such marker.
     */
    private void addUserMarker(LatLng loc) {
        AnimationStyleBuilder animStBl = new AnimationStyleBuilder();
        animStBl.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animStBl.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animStBl.setPhaseInDuration(0.5f);
        animStBl.setPhaseOutDuration(0.5f);
        AnimationStyle animSt = animStBl.buildStyle();
        // Creating marker style
        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(32f);
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_marker_white);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(bitmap));
        markStCr.setAnimationStyle(animSt);
        MarkerStyle markSt = markStCr.buildStyle();
        // The earlier marker is removed first; without this, each tap would leave another marker
        // on the map.
        if (this.markerMyLoc != null)
            binding.map.removeMarker(this.markerMyLoc);
        this.markerMyLoc = new org.neshan.mapsdk.model.Marker(loc, markSt);
        binding.map.addMarker((markerMyLoc));
    }

    @Override
    public void onBackPressed(){
        // Closes without returning a result; the selection reaches AddressActivity only through
        // onSelectLoc in the submit handler.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
