/*
 * Collects app-wide helpers that a screen uses through one instance built with its Context. The
 * helpers build share text and store links, launch intents for links, dialing, SMS, mail and image
 * picking, and convert models to and from JSON. They also format dates, weights, codes and card
 * numbers, and wire view behavior such as text watchers, clickable spans, gift card layouts and
 * chained GuideView tours. The methods do not depend on each other's calls; they share only the
 * stored Context and toast helper. Methods that cast the context to Activity, AppCompatActivity or
 * MainActivity need a context of that type, and openLink and updateConfig post their work to that
 * activity's UI thread.
 */
package ir.nordedor.builder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sangcomz.fishbun.FishBun;
import com.sangcomz.fishbun.FishBunCreator;
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;

import ir.nordedor.DataModel;
import ir.nordedor.R;
import ir.nordedor.activity.AboutActivity;
import ir.nordedor.activity.BankAccountActivity;
import ir.nordedor.activity.BillActivity;
import ir.nordedor.activity.BuyChargeActivity;
import ir.nordedor.activity.BuyInternetActivity;
import ir.nordedor.activity.CasinoActivity;
import ir.nordedor.activity.ClubActivity;
import ir.nordedor.activity.CreditsActivity;
import ir.nordedor.activity.FaqAndTermsActivity;
import ir.nordedor.activity.GetGiftActivity;
import ir.nordedor.activity.ItemActivity;
import ir.nordedor.activity.MainActivity;
import ir.nordedor.activity.ManageBankingActivity;
import ir.nordedor.activity.ManagePointActivity;
import ir.nordedor.activity.PrivacyPolicyActivity;
import ir.nordedor.activity.RequestMoneyActivity;
import ir.nordedor.activity.ScanActivity;
import ir.nordedor.activity.TicketsActivity;
import ir.nordedor.activity.TransferMoneyActivity;
import ir.nordedor.activity.TransferMoneyCodeActivity;
import ir.nordedor.api.Config;
import ir.nordedor.databinding.ItemGiftCardBinding;
import ir.nordedor.enums.ClientDisplay;
import ir.nordedor.fragments.bottom.GiftCardMenuBSFragment;
import ir.nordedor.model.Customer;
import ir.nordedor.model.GiftCard;
import ir.nordedor.model.MainItem;
import ir.nordedor.model.TrafficFine;
import ir.nordedor.model.Violation;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Extends Functions, which supplies the helpers text, isURL, isPackageInstalled, copy and
 * bitmapToFile that are called below without being defined in this class.
 */
public class MainFunctions extends Functions {
    /**
     * Kept for every call; methods that cast it to Activity fail with a ClassCastException if an
     * application context is passed instead of an activity.
     */
    private Context context;
    /**
     * Toast helper built once per instance and used for the error, warning and success messages
     * shown by the methods below.
     */
    Toast toast;

    /**
     * Passes the same context to Functions, so the inherited helpers and this class work on one
     * context.
     */
    public MainFunctions(Context context) {
        super(context);
        this.context = context;
        toast = new Toast(context);


    }


    /**
     * Assembles the share message in this order: Config.SHARE_APP, the direct download link from
     * DataModel, a store link chosen by Config.APP_MARKET, then the referral code. Blank lines
     * separate the parts.
     */
    public String shareAppString() {
        DataModel dataModel = new DataModel(context, false);
        // Reads the saved profile, so a profile has to be stored before this runs; its subset code
        // becomes the referral code at the end of the message.
        String referralCode = new PrefSharedManager(context).getProfile().getSubsetCode();
        String download = dataModel.getDownloadLink();

		/* Config.APP_MARKET:
		 * 1 : googleplay
		 * 2 : cafebazaar
		 * 3 : myket
		 * 4 : iranapps
		 */

        String AppUrl = "";
        // Values 1 to 4 each build a store page address from Config.PACKAGE_NAME; any other value
        // leaves AppUrl empty, so the message keeps its other parts with an empty store section.
        switch (Config.APP_MARKET) {
            case 1:
                AppUrl = "دانلود از گوگل پلی :\n" + "https://play.google.com/store/apps/details?id=" + Config.PACKAGE_NAME;
                break;

            case 2:
                AppUrl = "دانلود از کافه بازار :\n" + "https://cafebazaar.ir/app/" + Config.PACKAGE_NAME;
                break;
            case 3:
                AppUrl = "دانلود از مایکت :\n" + "https://myket.ir/app/" + Config.PACKAGE_NAME;
                break;
            case 4:
                AppUrl = "دانلود از ایران اپس :\n" + "https://iranapps.ir/app/" + Config.PACKAGE_NAME;
                break;
        }
        String message = Config.SHARE_APP + "\n" + "\n" + "دانلود مستقیم :" + "\n" + download + "\n" + "\n" + AppUrl + "\n" + "\n" + "کد معرف :" + referralCode;
        return message;
    }

    /**
     * Opens the rating or details page of the store chosen by Config.APP_MARKET. Value 1 needs no
     * install check because it has a web fallback. Values 2 to 4 first test that the store's app
     * package is installed and otherwise show a toast. Any other value does nothing.
     */
    public void rateMarketIntent() {
        switch (Config.APP_MARKET) {
            case 1:
                try {
                    // The market: scheme needs an installed store app; ActivityNotFoundException
                    // means nothing handles it, so the same page is opened by its https address
                    // instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Config.PACKAGE_NAME)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Config.PACKAGE_NAME)));
                }
                break;
            case 2:
                if (isPackageInstalled("com.farsitel.bazaar")) {

                    // setPackage pins the intent to the store app, so no chooser appears; the
                    // install check above keeps startActivity from throwing
                    // ActivityNotFoundException for a missing package.
                    Intent bzrIntent = new Intent(Intent.ACTION_EDIT);
                    bzrIntent.setData(Uri.parse("bazaar://details?id=" + Config.PACKAGE_NAME));
                    bzrIntent.setPackage("com.farsitel.bazaar");
                    context.startActivity(bzrIntent);
                } else {
                    toast.toastError(context.getString(R.string.bazaar_installation));
                }

                break;
            case 3:
                if (isPackageInstalled("ir.mservices.market")) {


                    String myketCommentUrl = "myket://comment?id=" + Config.PACKAGE_NAME;

                    // No package is set here, so any app registered for that comment scheme can
                    // take the intent.
                    final Intent rate = new Intent();
                    rate.setAction(Intent.ACTION_VIEW).setData(Uri.parse(myketCommentUrl));
                    context.startActivity(rate);
                } else {
                    toast.toastError(context.getString(R.string.myket_installation));
                }


                break;
            case 4:
                if (isPackageInstalled("ir.tgbs.android.iranapp")) {
                    Intent intentIranApps = new Intent(Intent.ACTION_VIEW);
                    intentIranApps.setPackage("ir.tgbs.android.iranapp");
                    intentIranApps.setData(Uri.parse("http://iranapps.ir/app/" + Config.PACKAGE_NAME + "?a=comment&r=5"));
                    context.startActivity(intentIranApps);
                } else {
                    toast.toastError(context.getString(R.string.iranapps_installation));
                }


                break;
        }
    }


    /**
     * Writes the bitmap to cache/images/image.png, replacing the file from any earlier call, then
     * shares it through FileProvider so the receiving app gets a content URI rather than a file
     * path. The authority PACKAGE_NAME + ".fileprovider" has to match a provider declared in the
     * manifest whose paths include the cache images folder.
     */
    public void shareQRcode(Bitmap bmp) {
        try {
            File file = new File(context.getCacheDir(), "images");
            // mkdirs returns false when the folder already exists; the result is ignored because
            // only the folder's presence matters.
            file.mkdirs();

            FileOutputStream out = new FileOutputStream(file + "/image.png");
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            // Rebuilds the same path as the write above to get the File that FileProvider maps to
            // a URI.
            File imagePath = new File(context.getCacheDir(), "images");
            File newFile = new File(imagePath, "image.png");
            Uri contentUri = FileProvider.getUriForFile(context, Config.PACKAGE_NAME + ".fileprovider", newFile);

            if (contentUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The MIME type comes from the provider, which derives it from the .png extension;
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the URI for the duration
                // of the share.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                context.startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری از طریق ..."));
            }

        } catch (IOException e) {
            e.printStackTrace();
            toast.toastError("متاسفانه خطایی در به اشتراک گذاشتن کد وجود دارد. می توانید از کد اسکرین شات گرفته و به اشتراک بگذارید");
        }
    }

    /**
     * Fills the !index! and !id! markers in a template; for example "row-!index!-!id!" with index
     * "3" and id "42" gives "row-3-42". replaceAll treats $ and \ in the replacement as special,
     * so an index or id containing them is not inserted literally.
     */
    public String elementReplacement(String text, String index, String id) {
        String out = text.replaceAll("!index!", index);
        out = out.replaceAll("!id!", id);
        return out;
    }

    /**
     * Builds a fixed demo TrafficFine with three violations and no network call. tn sets both the
     * loop count and totalNum, and each loop index picks one hard-coded violation in the switch.
     * An index with no case would add a Violation with no fields set. The total 1724000 equals the
     * sum of the three amounts, 612000 + 612000 + 500000.
     */
    public TrafficFine getSampleViolations() {
        TrafficFine trafficFine = new TrafficFine();
        trafficFine.setPlate(" \u0627\u064a\u0631\u0627\u0646 15 \u0640\u0640  300\u064830");
        trafficFine.setPlateIR("15");
        trafficFine.setPlateOther("300\u064830");
        int tn = 3;
        trafficFine.setTotalNum(tn);
        trafficFine.setTotalPrice(1724000);
        trafficFine.setBarcode("70100043");

        List<Violation> violations = new ArrayList<>();
        for (int i = 0; i < tn; i++) {
            Violation violation = new Violation();

            switch (i) {
                case 0:
                    violation.setAmount(612000);
                    violation.setBillId("4084069300212");
                    violation.setPaymentId("0000061210009");
                    violation.setSerial("1500040203");
                    violation.setCity("بجستان");
                    // Dates are Jalali strings in year/month/day form, matching the date_jalali
                    // key written by trafficToJson.
                    violation.setDate("1399/7/25");
                    violation.setDesc("تجاوز از سرعت مجاز (تا سی کیلومتر در ساعت)");
                    violation.setPlace("محوربجستان");
                    violation.setTime("14:49:00");
                    violation.setType("تسلیمی");
                    violation.setUnit("ریال");
                    break;

                case 1:
                    violation.setAmount(612000);
                    violation.setBillId("4085062100202");
                    violation.setPaymentId("0000071310003");
                    violation.setSerial("1600050589");
                    violation.setCity("نیشابور");
                    violation.setDate("1399/10/17");
                    violation.setDesc("عدم استفاده از کمربند ایمنی توسط راننده ");
                    violation.setPlace("محور \u0641\u064a\u0631\u0648\u0632\u0647");
                    violation.setTime("19:34:00");
                    violation.setType("دوبرگی");
                    violation.setUnit("ریال");
                    break;

                case 2:
                    violation.setAmount(500000);
                    violation.setBillId("4085969300212");
                    violation.setPaymentId("0000063210109");
                    violation.setSerial("1500060293");
                    violation.setCity("مشهد");
                    violation.setDate("1399/7/20");
                    violation.setDesc("استفاده از شیشته دودی به نحوی که راننده ");
                    violation.setPlace("محوراتوبان");
                    violation.setTime("11:50:00");
                    violation.setType("دوبرگی");
                    violation.setUnit("ریال");
                    break;
            }
            violations.add(violation);
        }
        trafficFine.setViolations(violations);

        return trafficFine;
    }

    /**
     * Validates a link and opens it on the activity's UI thread, so it can be called from a
     * background callback; the context has to be an Activity for runOnUiThread.
     */
    public void openLink(String url) {
        ((Activity) context).runOnUiThread(() -> {
            // Checks run in order: empty text, the {coming_soon} placeholder, then the URL format
            // via isURL. Only a value that passes all three is opened.
            if (text(url).isEmpty())
                toast.toastError(context.getString(R.string.toast_error_url));
            else if (text(url).equals("{coming_soon}"))
                toast.toastWarning(context.getString(R.string.toast_warm_coming));
            else if (!isURL(url))
                toast.toastError(context.getString(R.string.toast_error_url_format));
            else
                try {
                    // ACTION_VIEW lets the system choose a browser or matching app; a failure to
                    // start it, such as no handler, is caught and shown as a toast instead of
                    // crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    toast.toastError(context.getString(R.string.toast_error_url_2));
                }
        });
    }

    /**
     * Serializes a TrafficFine into {"detail": {...}, "violations": [...]}, with one violation
     * object per list entry in list order. A null argument returns an empty object.
     */
    public JSONObject trafficToJson(TrafficFine trafficF) {
        JSONObject json = new JSONObject();

        if (trafficF != null) {
            try {
                JSONObject detail = new JSONObject();
                detail.put("plate_number", trafficF.getPlate());
                detail.put("plate_iran", trafficF.getPlateIR());
                detail.put("plate_other", trafficF.getPlateOther());
                detail.put("violations_number", trafficF.getTotalNum());
                detail.put("total_amount", trafficF.getTotalPrice());
                detail.put("barcode", trafficF.getBarcode());
                detail.put("createtime", trafficF.getCreateTime());

                List<Violation> violations = trafficF.getViolations();
                JSONArray violationsJson = new JSONArray();
                for (int i = 0; i < violations.size(); i++) {
                    Violation violation = violations.get(i);

                    JSONObject violationJson = new JSONObject();
                    violationJson.put("amount", violation.getAmount());
                    violationJson.put("date_jalali", violation.getDate());
                    violationJson.put("time", violation.getTime());
                    violationJson.put("type", violation.getType());
                    violationJson.put("city", violation.getCity());
                    violationJson.put("place", violation.getPlace());
                    violationJson.put("desc", violation.getDesc());
                    violationJson.put("serial", violation.getSerial());
                    violationJson.put("payment_id", violation.getPaymentId());
                    violationJson.put("bill_id", violation.getBillId());
                    violationJson.put("unit", violation.getUnit());
                    violationsJson.put(violationJson);
                }
                // Both parts are attached only after all puts have succeeded, so a JSONException
                // earlier leaves the returned object empty rather than half filled.
                json.putOpt("detail", detail);
                json.putOpt("violations", violationsJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return json;
    }


    /**
     * Converts a Unix time in seconds to a Jalali short date followed by the 24-hour time, with
     * the digits passed through DigitConverter. Zero is treated as "no time" and gives " - ".
     */
    public String getPersianDate(long timeStamp) {
        if (timeStamp != 0) {
            DigitConverter digitConverter = new DigitConverter();
            PersianCalendar persianCalendar = new PersianCalendar();
            // The argument is in seconds; multiplying by 1000L in long arithmetic gives
            // milliseconds without int overflow, so 1700000000 becomes 1700000000000.
            persianCalendar.setTimeInMillis(timeStamp * 1000L);

            // A plain Calendar reads the hour and minute of the same instant in the device's
            // default time zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(persianCalendar.getTime());
            // Calendar.HOUR_OF_DAY is the 24-hour field, and minutes are zero-padded, so 14:05
            // renders as "14:05".
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);


            return digitConverter.convert(persianCalendar.getPersianShortDate() + " ، " + hour + ":" + (min < 10 ? "0" + min : String.valueOf(min)));
        } else {
            return " - ";
        }
    }

    /**
     * Same conversion as getPersianDate but returns only the date part, without the time.
     */
    public String getPersianDateSmall(long timeStamp) {
        if (timeStamp != 0) {
            DigitConverter digitConverter = new DigitConverter();
            PersianCalendar persianCalendar = new PersianCalendar();
            persianCalendar.setTimeInMillis(timeStamp * 1000L);

            return digitConverter.convert(persianCalendar.getPersianShortDate());
        } else {
            return " - ";
        }
    }

    /**
     * Shows the payment code only when it is not "0" and the status is 1 or 100 and above, the
     * same status test that getPaymentStatusColor uses. A status of 5, for example, gives " - "
     * whatever the code is.
     */
    public String payCodeConfig(String out, int status_pay) {
        DigitConverter digitConverter = new DigitConverter();
        if (out.equals("0") || !(status_pay == 1 || status_pay >= 100)) {
            return " - ";
        } else {
            try {
                // Parsing drops leading zeros, so "000123" is shown as "123". Non-numeric text
                // falls through to " - ".
                return digitConverter.convert(new BigInteger(out).toString());
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return " - ";
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; Uri.fromParts encodes characters such as # in the number.
     */
    public Intent callIntent(String num) {
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", num, null));
    }

    /**
     * Returns a background drawable id, not a color: status 1 or 100 and above picks the normal
     * credit shape, and anything else picks the danger shape.
     */
    public int getPaymentStatusColor(int status) {
        if (status == 1 || status >= 100)
            return R.drawable.credit_shape;
        return R.drawable.credit_shape_danger;
    }

    /**
     * Produces one {"full_name", "mobile"} object per customer, in list order. A failed put still
     * appends the partly filled object, so the array length equals the list size.
     */
    public JSONArray getContactJSON(List<Customer> customerList) {
        JSONArray jArray = new JSONArray();
        for (int i = 0; i < customerList.size(); i++) {
            Customer customer = customerList.get(i);
            JSONObject contactJson = new JSONObject();
            try {
                contactJson.put("full_name", customer.getFullName());
                contactJson.put("mobile", customer.getMobile());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jArray.put(contactJson);
        }

        return jArray;
    }

    /**
     * Takes the first character of the first and last space-separated words, joined by a space:
     * "alpha beta gamma" gives "a g", and a single word gives just its first character.
     */
    public String getInitials(String fullName) {
        try {
            // An empty string splits into one empty element, and charAt(0) then throws, which the
            // catch turns into "". A leading space gives an empty first word with the same result.
            String[] s = fullName.split(" ");

            if (s.length > 1) {
                char first = s[0].charAt(0);
                char last = s[s.length - 1].charAt(0);

                return first + " " + last;
            } else {
                char first = s[0].charAt(0);
                return String.valueOf(first);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens a messaging app addressed to num with msg prefilled, and falls back to a plain sms
     * view without the body if the first intent cannot start.
     */
    public void sendSMS(String num, String msg) {
        try {


            Uri uri = Uri.parse("smsto:" + num);
            // smsto with ACTION_SENDTO targets messaging apps; sms_body is the extra those apps
            // read to prefill the text.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            smsIntent.putExtra("sms_body", msg);
            context.startActivity(smsIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback uses the sms scheme and drops the message body, so the user has to type
            // the text again.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", num, null)));

        }

    }

    /**
     * Maps a one-digit string to a color resource: "1" to "9" pick randColor1 to randColor9, and
     * "0" picks randColor10. Any other string, including "10", gets colorTextSecondary. A null
     * argument throws, because a switch on a String dereferences it.
     */
    public int getRandColor(String num) {
        switch (num) {
            case "0":
                return R.color.randColor10;
            case "1":
                return R.color.randColor1;
            case "2":
                return R.color.randColor2;
            case "3":
                return R.color.randColor3;
            case "4":
                return R.color.randColor4;
            case "5":
                return R.color.randColor5;
            case "6":
                return R.color.randColor6;
            case "7":
                return R.color.randColor7;
            case "8":
                return R.color.randColor8;
            case "9":
                return R.color.randColor9;
            default:
                return R.color.colorTextSecondary;
        }

    }

    /**
     * Builds the chained tour for the transfer screen, and calling show() on guide1 starts it.
     * Each guide's listener shows the next guide when the current one closes. The order is 1, 2,
     * then 7 if consContact is visible, or else 3, 4 and 5; both paths end at 6. Target views are
     * looked up in the current activity, so this has to run after the layout is set.
     */
    @SuppressLint("ResourceType")
    public List<GuideView> getTransMoneyHelp() {
        // The fonts are loaded from assets once and shared by all seven guides instead of being
        // loaded per guide.
        Typeface titleTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_bold.ttf");
        Typeface descTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_medium.ttf");
        // Masking with 0x00FFFFFF drops the alpha byte, so only the red, green and blue digits go
        // into the HTML font color; 0xFF757575 becomes "757575".
        int rgb = ContextCompat.getColor(context, R.color.colorTextSecondary) & 0x00FFFFFF;
        String descColorHex = Integer.toHexString(rgb);
        // Each content string is wrapped in a font tag with that color, and every "-n" in the
        // resource text becomes two <br> tags, giving a blank line between paragraphs.
        GuideView guide6 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.trans_money_helper_title_6))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.trans_money_helper_desc_6).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.cardPrice))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .build();

        GuideView guide5 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.trans_money_helper_title_5))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.trans_money_helper_desc_5).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.btnScanner))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide6.show();
                })
                .build();

        GuideView guide4 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.trans_money_helper_title_4))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.trans_money_helper_desc_4).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.btnContact))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide5.show();
                })
                .build();

        GuideView guide3 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.trans_money_helper_title_3))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.trans_money_helper_desc_3).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.etReceiverField))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide4.show();
                })
                .build();

        // guide7 only appears on the branch where consContact is visible; it skips guides 3 to 5
        // and goes straight to guide6.
        GuideView guide7 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.trans_money_helper_title_7))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.trans_money_helper_desc_7).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.consContact))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide6.show();
                })
                .build();

        GuideView guide2 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.trans_money_helper_title_2))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.trans_money_helper_desc_2).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.consWalletToWallet))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    // Visibility is read when guide2 closes, not when the tour is built, so the
                    // branch follows the screen's state at that moment.
                    if (((Activity) context).findViewById(R.id.consContact).getVisibility() == View.VISIBLE) {
                        guide7.show();
                    } else {
                        guide3.show();
                    }
                })
                .build();

        GuideView guide1 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.trans_money_helper_title_1))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.trans_money_helper_desc_1).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.consCartToWallet))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide2.show();
                })
                .build();

        // Each guide is declared after the one it opens, because the listeners capture
        // already-declared locals. Every guide, guide7 included, is in this list, so
        // checkGuideViewIsShowing and hideAllGuideViews see them all.
        List<GuideView> dialogs = new ArrayList<>();
        dialogs.add(guide1);
        dialogs.add(guide2);
        dialogs.add(guide3);
        dialogs.add(guide4);
        dialogs.add(guide5);
        dialogs.add(guide6);
        dialogs.add(guide7);
        return dialogs;
    }

    /**
     * Same construction as getTransMoneyHelp for the request screen, with five guides on a single
     * path. guide5's listener is empty, so closing guide5 ends the tour.
     */
    @SuppressLint("ResourceType")
    public List<GuideView> getRequestMoneyHelp() {
        Typeface titleTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_bold.ttf");
        Typeface descTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/font_primary_medium.ttf");
        int rgb = ContextCompat.getColor(context, R.color.colorTextSecondary) & 0x00FFFFFF;
        String descColorHex = Integer.toHexString(rgb);

        GuideView guide5 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.request_money_helper_title_5))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.request_money_helper_desc_5).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.btnTransfer))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(v -> {
                })
                .build();


        GuideView guide4 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.request_money_helper_title_4))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.request_money_helper_desc_4).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.btnConfirm))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide5.show();
                })
                .build();

        GuideView guide2 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.request_money_helper_title_2))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.request_money_helper_desc_2).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.cardPrice))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide4.show();
                })
                .build();

        GuideView guide3 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.request_money_helper_title_3))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.request_money_helper_desc_3).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.cardDesc))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide2.show();
                })
                .build();

        GuideView guide1 = new GuideView.Builder(context)
                .setTitle(context.getString(R.string.request_money_helper_title_1))
                .setContentSpan((Spannable) Html.fromHtml("<font color='#" + descColorHex + "' >" + context.getString(R.string.request_money_helper_desc_1).replaceAll("-n", "<br><br>") + "</font>"))
                .setTargetView(((Activity) context).findViewById(R.id.consReceiver))
                .setContentTypeFace(descTypeFace)
                .setTitleTypeFace(titleTypeFace)
                .setContentTextSize(14)
                .setTitleTextSize(15)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(view -> {
                    guide3.show();
                })
                .build();

        // The tour runs guide1, guide3, guide2, guide4, then guide5. All five are returned, so
        // the list helpers cover every step.
        List<GuideView> dialogs = new ArrayList<>();
        dialogs.add(guide1);
        dialogs.add(guide2);
        dialogs.add(guide3);
        dialogs.add(guide4);
        dialogs.add(guide5);
        return dialogs;
    }

    /**
     * Returns true as soon as one guide in the list is showing; an empty list gives false.
     */
    public boolean checkGuideViewIsShowing(List<GuideView> guideViews) {
        boolean isShow = false;
        for (int i = 0; i < guideViews.size(); i++) {
            if (guideViews.get(i).isShowing()) {
                isShow = true;
                break;
            }
        }
        return isShow;
    }

    /**
     * Takes each guide that is currently showing off the activity's decor view and leaves guides
     * that are not showing alone.
     */
    public void hideAllGuideViews(List<GuideView> guideViews) {
        for (int i = 0; i < guideViews.size(); i++) {
            if (guideViews.get(i).isShowing())
                ((ViewGroup) ((Activity) context).getWindow().getDecorView()).removeView(guideViews.get(i));
        }
    }

    /**
     * Turns a localized gender label back into the key "man", "woman" or "other" by comparing it
     * with the same string resources that genderKeyToString returns. Any other text gives "".
     */
    public String genderKey(String s) {
        s = text(s);
        String key;
        if (s.equals(context.getString(R.string.gender_man)))
            key = "man";
        else if (s.equals(context.getString(R.string.gender_woman)))
            key = "woman";
        else if (s.equals(context.getString(R.string.gender_other)))
            key = "other";
        else key = "";

        return key;
    }

    /**
     * The inverse of genderKey; an unknown or empty key yields "" instead of a label.
     */
    public String genderKeyToString(String gender) {
        gender = text(gender);
        String k;
        switch (gender) {
            case "man":
                k = context.getString(R.string.gender_man);
                break;
            case "woman":
                k = context.getString(R.string.gender_woman);
                break;
            case "other":
                k = context.getString(R.string.gender_other);
                break;

            default:
                k = "";
                break;
        }
        return k;
    }

    /**
     * Shows the row with url as its title and the given icon only for a non-null, non-empty url
     * without "}". Otherwise the row is set to GONE, so it takes no layout space. transView has to
     * contain views with the ids tvTitle and imgIcon.
     */
    public void socialButtonCreator(View transView, String url, int icon) {
        TextView tvTitle = transView.findViewById(R.id.tvTitle);
        ImageView imgIcon = transView.findViewById(R.id.imgIcon);
        if (url != null && !url.isEmpty() && !url.contains("}")) {
            transView.setVisibility(View.VISIBLE);

            tvTitle.setText(url);
            imgIcon.setImageResource(icon);
        } else {
            transView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a FishBun picker builder set for one image, three grid columns, a camera entry, GIFs
     * not excluded, and the app's colors and strings. The caller still has to start the picker.
     */
    public FishBunCreator selectPhotoLibConfig() {
        return FishBun.with(((Activity) context))
                .setImageAdapter(new GlideAdapter())
                .setMaxCount(1)
                .setPickerSpanCount(3)
                .setActionBarColor(context.getResources().getColor(R.color.colorPrimary), context.getResources().getColor(R.color.colorPrimaryDark), true)
                .setActionBarTitleColor(context.getResources().getColor(R.color.colorTextPrimaryInverse))
                .setAlbumSpanCount(1, 1)
                .setButtonInAlbumActivity(true)
                .setCamera(true)
                .exceptGif(false)
                .setReachLimitAutomaticClose(false)
                .setAllViewTitle(context.getString(R.string.title_image_selector_allview))
                .setActionBarTitle(context.getString(R.string.title_image_selector))
                .textOnImagesSelectionLimitReached(context.getString(R.string.title_image_selector_onimage))
                .textOnNothingSelected(context.getString(R.string.title_image_selector_error));
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, which on Android 8 and later differs per app signing key
     * and user and changes after a factory reset.
     */
    public String deviceID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Parses JSON text into an instance of type with a new Gson each call; the caller casts the
     * Object result to the expected class.
     */
    public Object jsonToModel(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * Overload for Gson's own tree type, parsed directly without going through text.
     */
    public Object jsonToModel(JsonArray jsonArray, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(jsonArray, type);
    }

    /**
     * Same as the JsonArray overload, for a Gson JsonObject tree.
     */
    public Object jsonToModel(JsonObject jsonArray, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(jsonArray, type);
    }

    /**
     * The org.json object is turned into text first, so Gson parses its JSON content instead of
     * treating the JSONObject as a Java object whose fields it reflects over.
     */
    public Object jsonToModel(JSONObject jsonArray, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(jsonArray.toString(), type);
    }

    /**
     * The return value comes from parsing the whole array as one value, so type has to describe
     * the whole array, for example a List type built with TypeToken.
     */
    public Object jsonToListModel(JsonArray json, Type type) {
        Gson gson = new Gson();
        for (int i = 0; i < json.size(); i++)
            jsonToModel(json.get(0).getAsJsonObject().toString(), type);
        return gson.fromJson(json, type);
    }

    /**
     * Same as the JsonArray version, but for an org.json array, which is read from its text for
     * the same reason as the JSONObject overload.
     */
    public Object jsonToListModel(JSONArray json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json.toString(), type);
    }

    /**
     * Delegates to PrefSharedManager.resetData on a fresh manager for the same context.
     */
    public void reset() {
        PrefSharedManager prefSharedManager = new PrefSharedManager(context);
        prefSharedManager.resetData();
    }

    /**
     * Maps an API result code to a screen state: 100 is OK, 0 is loading, -10000 is not found, and
     * the five listed negative codes are errors. Any other code, such as 200 or -1, returns null,
     * so callers have to handle null.
     */
    public ClientDisplay apiCodeToClient(int erroreCode) {
        if (erroreCode == 100)
            return ClientDisplay.PAGE_OK;
        else if (erroreCode == 0)
            return ClientDisplay.PAGE_LOADING;
        else if (erroreCode == -10000)
            return ClientDisplay.PAGE_NOT_FOUND;
        else if (erroreCode == -1000000
                || erroreCode == -100000
                || erroreCode == -1000
                || erroreCode == -100
                || erroreCode == -12)
            return ClientDisplay.PAGE_ERROR;

        return null;
    }

    /**
     * Routes a main-menu item by its url string. Most cases open an activity with the slide-in
     * transition; some first check a Config switch or add extras. Unmatched values go to the
     * default branch.
     */
    public void onMainItemClick(MainItem item, DataModel dataModel) {
        Dialogs dialogs = new Dialogs(context);
        // A switch on a String compares with equals, so the case labels have to match item.url
        // exactly, including letter case.
        switch (item.url) {
            case "FaqAndTermsActivity.class/APPLICATION":
                context.startActivity(new Intent(context, FaqAndTermsActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "BuyInternetActivity.class/APPLICATION":
                Intent netIntent = new Intent(context, BuyInternetActivity.class);
                context.startActivity(netIntent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "GiftCardMenu/APPLICATION":
                // Needs an AppCompatActivity context for its support fragment manager; the empty
                // tag means the sheet is not looked up by tag later.
                new GiftCardMenuBSFragment().show(((AppCompatActivity) context).getSupportFragmentManager(), "");
                break;

            case "TransferMoneyCodeActivity.class/APPLICATION":
                // Config.TRANSFER_PAY_STATUS must be 1 to open this screen, which receives the
                // static MainActivity.USER_PRICE value as its "wallet" extra; any other value only
                // shows an error toast.
                if (Config.TRANSFER_PAY_STATUS == 1) {
                    Intent intent = new Intent(context, TransferMoneyCodeActivity.class);
                    intent.putExtra("wallet", MainActivity.USER_PRICE);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                } else
                    toast.toastError("پرداخت وجه فعلا غیر فعال می باشد");
                break;
            case "RequestMoneyActivity.class/APPLICATION":
                context.startActivity(new Intent(context, RequestMoneyActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "ManagePointActivity.class/APPLICATION":
                context.startActivity(new Intent(context, ManagePointActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "Rate.Intent/APPLICATION":
                new MainFunctions(context).rateMarketIntent();
                break;
            case "AboutActivity.class/APPLICATION":
                context.startActivity(new Intent(context, AboutActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "CasinoActivity.class/APPLICATION":
                context.startActivity(new Intent(context, CasinoActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "TicketsActivity.class/APPLICATION":
                context.startActivity(new Intent(context, TicketsActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            // The bare suffix with no name in front is matched here; without this case the default
            // branch would treat it as an unknown in-app target and show the update dialog.
            case "/APPLICATION":
                toast.toastWarning(context.getString(R.string.coming_soon));
                break;
            case "Call.Intent/APPLICATION":
                // The number comes from DataModel, so the support contact is set outside this
                // class.
                Intent intent_call = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", dataModel.getContact(), null));
                context.startActivity(intent_call);
                break;
            case "Email.Intent/APPLICATION":
                // mailto with ACTION_SENDTO limits the chooser to mail apps, and the subject and
                // body extras prefill the message.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", dataModel.getEmail(), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "درخواست پشتیبانی");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "با سلام ، از شما تقاضا دارم :");
                context.startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل..."));
                break;
            case "PrivacyPolicyActivity.class/APPLICATION":
                context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "CreditsActivity.class/APPLICATION":
                context.startActivity(new Intent(context, CreditsActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "ClubActivity.class/APPLICATION":
                context.startActivity(new Intent(context, ClubActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "BuySharjActivity.class/APPLICATION":
                Intent chargeIntent = new Intent(context, BuyChargeActivity.class);
                context.startActivity(chargeIntent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "GhabzActivity.class/APPLICATION":
                Intent billIntent = new Intent(context, BillActivity.class);
                context.startActivity(billIntent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "ManageBankingActivity.class/APPLICATION":
                context.startActivity(new Intent(context, ManageBankingActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "BankAccountActivity.class/APPLICATION":
                context.startActivity(new Intent(context, BankAccountActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "CardToCard.class/APPLICATION":
                // Opens the same BankAccountActivity as the case above; setting the isTransfer
                // extra to true is the only difference.
                Intent cardToCardIntent = new Intent(context, BankAccountActivity.class);
                cardToCardIntent.putExtra("isTransfer", true);
                context.startActivity(cardToCardIntent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case "TransferMoneyActivity.class/APPLICATION":
                // The same on/off pattern as the pay-code case, switched by Config.TRANSFER_STATUS
                // instead.
                if (Config.TRANSFER_STATUS == 1) {
                    Intent transferIntent = new Intent(context, TransferMoneyActivity.class);
                    transferIntent.putExtra("wallet", MainActivity.USER_PRICE);
                    context.startActivity(transferIntent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                } else
                    toast.toastError("انتقال وجه فعلا غیر فعال می باشد");


                break;
            case "GetGiftActivity.class/APPLICATION":
                Intent giftIntent = new Intent(context, GetGiftActivity.class);
                context.startActivity(giftIntent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);


                break;
            case "ScanActivity.class/APPLICATION":
                Intent scanIntent = new Intent(context, ScanActivity.class);
                scanIntent.putExtra("witch", 0);
                context.startActivity(scanIntent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);


                break;
            default:
                // Any other value containing "/APPLICATION" names no target handled here and shows
                // dialog_update.
                if (item.url.contains("/APPLICATION")) {
                    dialogs.dialog_update();
                } else if (item.url.contains("CHROME#")) {
                    // split("#")[1] keeps only the text between the first and second '#', so
                    // "CHROME#page#part" gives "page". item.url itself is overwritten, so the item
                    // object keeps the stripped link afterwards.
                    item.url = item.url.split("#")[1];
                    Intent intent = new Intent(context, ItemActivity.class);
                    intent.putExtra("title", item.title);
                    intent.putExtra("link", item.url);
                    intent.putExtra("id", item.id);
                    // The chrome flag is the only difference between the CHROME# and WEBVIEW#
                    // branches.
                    intent.putExtra("chrome", true);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                } else if (item.url.contains("WEBVIEW#")) {
                    item.url = item.url.split("#")[1];
                    Intent intent = new Intent(context, ItemActivity.class);
                    intent.putExtra("title", item.title);
                    intent.putExtra("link", item.url);
                    intent.putExtra("id", item.id);
                    intent.putExtra("chrome", false);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                } else {
                    // A plain url is passed on unchanged with chrome false, the same as the
                    // WEBVIEW# branch.
                    Intent intent = new Intent(context, ItemActivity.class);
                    intent.putExtra("title", item.title);
                    intent.putExtra("link", item.url);
                    intent.putExtra("id", item.id);
                    intent.putExtra("chrome", false);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                }

                break;
        }
    }

    /**
     * Colors a mobile-number field while the user types, turning it green once it reaches 11
     * characters.
     */
    public void editTextMobileConfig(EditText etMobile) {
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // onTextChanged resets the color to colorFirst on each change and afterTextChanged
                // runs after it, so the field ends up green at 11 or more characters and
                // colorFirst below that.
                if (charSequence.length() < 11)
                    etMobile.setTextColor(context.getResources().getColor(R.color.colorFirst));
                else
                    etMobile.setTextColor(context.getResources().getColor(R.color.colorFirst));

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty())
                    if (editable.length() >= 11)
                        etMobile.setTextColor(context.getResources().getColor(R.color.green));
            }
        });
    }

    /**
     * Formats a weight given in milligrams with the largest fitting unit: 2500000 gives "2.5" plus
     * the kilogram label, 1234 gives "1.234" plus the gram label, and 999 gives "999" plus the
     * milli_gram label.
     */
    public String goldText(long weight) {
        DigitConverter digitConverter = new DigitConverter();
        // "#.###" keeps up to three decimals and drops trailing zeros, rounding half-even, so
        // 1234567 mg (1.234567 kg) shows as 1.235.
        DecimalFormat decimalFormat = new DecimalFormat("#.###");
        String unit;

        if (weight >= 1000000) {
            unit = " " + context.getString(R.string.kilogram);
            // Dividing by 1000000.0 gives a double so fractions survive; integer division would
            // turn 2500000 into 2.
            return digitConverter.convert(decimalFormat.format(weight / 1000000.0)) + unit;
        } else if (weight >= 1000) {
            unit = " " + context.getString(R.string.gram);

            return digitConverter.convert(decimalFormat.format(weight / 1000.0)) + unit;
        } else {
            unit = " " + context.getString(R.string.milli_gram);
            return digitConverter.convert(String.valueOf(weight)) + unit;
        }
    }

    /**
     * Uses the same thresholds as goldText but returns the number and two label strings
     * separately, so a layout can style them apart. The pairs are kilo + gram, gram + gold, or
     * milli + gram; for example, 1500 gives {"1.5", gram, gold}.
     */
    public String[] goldValueText(long weight) {
        DigitConverter digitConverter = new DigitConverter();
        DecimalFormat decimalFormat = new DecimalFormat("#.###");

        if (weight >= 1000000) {
            return new String[]{digitConverter.convert(decimalFormat.format(weight / 1000000.0)), context.getString(R.string.kilo), context.getString(R.string.gram)};
        } else if (weight >= 1000) {

            return new String[]{digitConverter.convert(decimalFormat.format(weight / 1000.0)), context.getString(R.string.gram), context.getString(R.string.gold)};
        } else {
            return new String[]{digitConverter.convert(decimalFormat.format(weight)), context.getString(R.string.milli), context.getString(R.string.gram)};
        }
    }

    /**
     * Groups a code as 4-2-rest, so "12345678" becomes "1234-56-78". An empty result from
     * text(code) gives "", but a non-empty code shorter than 6 characters makes substring throw.
     */
    public String codeFormatter(String code) {
        code = text(code);
        return (code.isEmpty()) ? "" : code.substring(0, 4) + "-" + code.substring(4, 6) + "-" + code.substring(6);
    }

    /**
     * Refreshes the profile and gold wallet fragments of MainActivity on the UI thread and does
     * nothing from any other activity. Both fragment fields have to be set before this runs.
     */
    public void updateConfig() {
        ((Activity) context).runOnUiThread(() -> {
            if (context instanceof MainActivity) {
                ((MainActivity) context).profileFragment.onView();
                ((MainActivity) context).goldWalletFragment.onView();
            }
        });
    }

    /**
     * Ends the app's process at once, without activity lifecycle callbacks, so any state not yet
     * saved is lost.
     */
    public void exitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Truncates toward zero by cutting the decimal text at the point: 12.75 gives "12", -3.9 gives
     * "-3", and 5.0 gives "5".
     */
    public String removeFloat(double a) {
        String out = String.valueOf(a);
        if (out.contains(".")) {
            out = out.split("\\.")[0];
        }
        return out;
    }

    /**
     * Clears the layout's error as soon as the field is edited, so an error set during validation
     * disappears on the next keystroke.
     */
    public void material_edittext_error_clear_config(TextInputLayout textInput, TextInputEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textInput.setError(null);
            }
        });
    }

    /**
     * Shows the text without its brackets and makes the part inside the first [..] pair clickable
     * and accent-colored; a click runs action.actionFunction(). LinkMovementMethod is what routes
     * touches to the ClickableSpan.
     */
    public void clickablePartOfTV(TextView textView, String specifiedTextInSquareBrackets, ActionInterface action) {
        int start = specifiedTextInSquareBrackets.indexOf("[");
        int end = specifiedTextInSquareBrackets.indexOf("]");
        // Every bracket is removed here, while start and end come from the first '[' and the first
        // ']' only.
        String text = specifiedTextInSquareBrackets.replace("[", "").replace("]", "");

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text, TextView.BufferType.SPANNABLE);
        // setText with BufferType.SPANNABLE makes getText() return a Spannable, which this cast
        // relies on.
        Spannable mySpannable = (Spannable) textView.getText();

        ClickableSpan myClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                action.actionFunction();
            }
        };

        // Removing '[' shifts the ']' index left by one, so end - 1 is the exclusive end of the
        // linked text. For "Read [terms] now", '[' is at 5 and ']' at 11; the shown text is "Read
        // terms now", and the span covers 5 to 10, exactly "terms". The input needs '[' before
        // ']', or setSpan receives an invalid range.
        mySpannable.setSpan(myClickableSpan, start, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mySpannable.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)),
                start,
                end - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }

    /**
     * Fills a gift card item binding: backColor picks the card color, pattern picks the overlay
     * image, and design picks which of two layouts is shown and filled. A value that matches none
     * of the GiftCard constants leaves that part of the binding as it was, which matters when a
     * binding is reused.
     */
    public void giftCardMaker(ItemGiftCardBinding giftCardBinding, String design, String pattern, String backColor, String mValue, String mdesc, String mCode) {
        MainFunctions mainFunctions = new MainFunctions(context);
        if (backColor.equals(GiftCard.GIFT_CARD_COLOR_LIGHT))
            giftCardBinding.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorGiftCardLight));
        else if (backColor.equals(GiftCard.GIFT_CARD_COLOR_BLACK))
            giftCardBinding.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorGiftCardDark));
        else if (backColor.equals(GiftCard.GIFT_CARD_COLOR_GOLD))
            giftCardBinding.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorGiftCardGold));

        if (pattern.equals(GiftCard.GIFT_CARD_PATTERN_NORMAL))
            giftCardBinding.imgPattern.setVisibility(View.INVISIBLE);
        else if (pattern.equals(GiftCard.GIFT_CARD_PATTERN_DOTS)) {
            giftCardBinding.imgPattern.setVisibility(View.VISIBLE);
            giftCardBinding.imgPattern.setImageResource(R.drawable.img_pattern_gold_circles);
        } else if (pattern.equals(GiftCard.GIFT_CARD_PATTERN_MODERN)) {
            giftCardBinding.imgPattern.setVisibility(View.VISIBLE);
            giftCardBinding.imgPattern.setImageResource(R.drawable.img_gold_pattern);
        }
        // Each design fills its own set of views (the ribbon ones end in 2) and hides the other
        // group with INVISIBLE, which keeps its layout space so the card size does not change.
        if (design.equals(GiftCard.GIFT_CARD_DESIGN_RIBBON_GOLDEN)) {
            giftCardBinding.consDesignRibbon.setVisibility(View.VISIBLE);
            giftCardBinding.consDesignBalloon.setVisibility(View.INVISIBLE);

            // setSelected(true) lets a marquee configured in the layout start scrolling the
            // message.
            giftCardBinding.tvMessage2.setSelected(true);
            giftCardBinding.tvMessage2.setText(mdesc);
            giftCardBinding.tvGold2.setText(mValue + "G");
            // With no code yet, a placeholder is shown and the copy button is hidden, so an empty
            // code cannot be copied.
            if (mCode.isEmpty()) {
                giftCardBinding.tvCode2.setText(context.getString(R.string.gift_card_code_place));
                giftCardBinding.btnCopy2.setVisibility(View.GONE);
            } else {
                giftCardBinding.tvCode2.setText(mCode);
                giftCardBinding.btnCopy2.setVisibility(View.VISIBLE);
            }
            giftCardBinding.btnCopy2.setOnClickListener(v -> {
                mainFunctions.copy(mCode, context.getString(R.string.gift_card_code));
                toast.toastSuccess(context.getString(R.string.toast_success_copy));
            });
            // The code text is white on the black card and black on the other colors, so it stays
            // readable.
            if (backColor.equals(GiftCard.GIFT_CARD_COLOR_BLACK)) {
                giftCardBinding.tvCode2.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else
                giftCardBinding.tvCode2.setTextColor(context.getResources().getColor(R.color.colorBlack));

        } else if (design.equals(GiftCard.GIFT_CARD_DESIGN_BALLOONS_BLACK_GOLD)) {
            giftCardBinding.consDesignRibbon.setVisibility(View.INVISIBLE);
            giftCardBinding.consDesignBalloon.setVisibility(View.VISIBLE);

            giftCardBinding.tvMessage.setSelected(true);
            giftCardBinding.tvMessage.setText(mdesc);
            giftCardBinding.tvGold.setText(mValue + "G");
            if (mCode.isEmpty()) {
                giftCardBinding.tvCode.setText(context.getString(R.string.gift_card_code_place));
                giftCardBinding.btnCopy.setVisibility(View.GONE);
            } else {
                giftCardBinding.tvCode.setText(mCode);
                giftCardBinding.btnCopy.setVisibility(View.VISIBLE);
            }
            giftCardBinding.btnCopy.setOnClickListener(v -> {
                mainFunctions.copy(mCode, context.getString(R.string.gift_card_code));
                toast.toastSuccess(context.getString(R.string.toast_success_copy));
            });
            if (backColor.equals(GiftCard.GIFT_CARD_COLOR_BLACK)) {
                giftCardBinding.tvCode.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else
                giftCardBinding.tvCode.setTextColor(context.getResources().getColor(R.color.colorBlack));

        }
    }

    /**
     * Offers a chooser built on ACTION_GET_CONTENT, with the MediaStore ACTION_PICK intent added
     * as an extra option. The picked image comes back through the activity's onActivityResult with
     * reqCode.
     */
    public void selectPhotoFromGallery(int reqCode) {
        try {
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.setType("image/*");
            Intent takePhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            takePhotoIntent.setType("image/*");

            Intent chooserIntent = Intent.createChooser(pickIntent, context.getString(R.string.select_photo));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePhotoIntent});

            ((Activity) context).startActivityForResult(chooserIntent, reqCode);
        } catch (Exception e) {
            e.printStackTrace();
            toast.toastErrorLong(context.getString(R.string.toast_exception_error));
        }
    }

    /**
     * Without EXTRA_OUTPUT, the camera app returns only a small thumbnail bitmap in the result's
     * "data" extra.
     */
    public void selectPhotoFromCamera(int reqCode) {
        try {
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ((Activity) context).startActivityForResult(takePhotoIntent, reqCode);
        } catch (Exception e) {
            e.printStackTrace();
            toast.toastErrorLong(context.getString(R.string.toast_exception_error));
        }
    }

    /**
     * Saves the bitmap into the shared image collection through MediaStore.insertImage under the
     * title "Title" and returns the URI it reports; each call adds a new gallery entry.
     */
    public Uri getImageUri(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Re-encodes as JPEG and lowers the quality by 10 until the result is at most 1024 KB, then
     * decodes it and hands the bitmap to bitmapToFile. For example, 3000 KB at quality 100
     * triggers a pass at 90; if that gives 1500 KB, the next pass uses 80, and at 900 KB the loop
     * stops.
     */
    public File compressImage(Bitmap selectBitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        selectBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        int compressQuality = 90;

        // lower the JPEG quality until the image is at most 1024 KB
        do {
            byte[] bt = bos.toByteArray();
            // The size is measured on the encoded JPEG bytes, not on the bitmap in memory.
            double fileSizeInKB = bt.length / 1024.0;
            if (fileSizeInKB > 1024) {
                // The reset is needed before re-encoding; without it the new bytes would be
                // appended to the old ones and the size would only grow.
                bos.reset();
                selectBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bos);
                compressQuality -= 10;
            } else {
                break;
            }
        } while (true);

        ByteArrayInputStream inputStream = new ByteArrayInputStream(bos.toByteArray());
        // The decoded bitmap has the same pixel size as the input; only the encoding quality has
        // dropped.
        Bitmap sendUploadImg = BitmapFactory.decodeStream(inputStream, null, null);
        return bitmapToFile(sendUploadImg);
    }

    /**
     * Inserts a space before every fourth character after the first, so "12345678901" becomes
     * "1234 5678 901". Returns the StringBuilder, so callers call toString themselves.
     */
    public StringBuilder creditCardFormat(String creditCard) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < creditCard.length(); i++) {
            if (i > 0 && (i % 4) == 0) {
                out.append(" ");
            }
            out.append(creditCard.charAt(i));
        }
        return out;
    }

    /**
     * Mirrors drawing on the surface left to right around its center. postScale(-1, 1, cx, cy)
     * maps x to 2*cx - x, so on a 1080-pixel-wide view x = 100 lands at 980.
     */
    private void applyHorizontalFlip(SurfaceHolder holder, SurfaceView surfaceView) {
        Matrix flipHorizontalMatrix = new Matrix();
        float[] pointsToProcess = {
                surfaceView.getWidth() / 2f, surfaceView.getHeight() / 2f
        };
        flipHorizontalMatrix.postScale(-1, 1, pointsToProcess[0], pointsToProcess[1]);
        Canvas canvas = null;
        Surface surface = holder.getSurface();
        // The canvas is locked, given the matrix and posted only while the surface is valid,
        // because lockCanvas on a released surface fails.
        if (surface.isValid()) {
            canvas = surface.lockCanvas(null);
            canvas.setMatrix(flipHorizontalMatrix);
            surface.unlockCanvasAndPost(canvas);
        }
    }
}
