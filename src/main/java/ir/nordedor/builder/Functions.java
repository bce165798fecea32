/*
 * Groups unrelated helpers that share one Context: turning phone contacts into Customer objects,
 * building QR and Base64 bitmaps, scaling and saving images, clipboard, share and keyboard
 * actions, hashing, and lenient parsing of text, price and flag values that arrive as strings. The
 * methods do not depend on one another and need no call order. They share only the Context given
 * to the constructor and the Toast built from it, which only CopytoClipboard uses. openURL and
 * shareIntent start activities without adding FLAG_ACTIVITY_NEW_TASK, so they expect an Activity
 * context.
 */
package ir.nordedor.builder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import ir.nordedor.model.Customer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Functions {

    /**
     * Source of every system service, resolver and cache directory used below; it is fixed for the
     * life of the object.
     */
    private final Context context;
    /**
     * Built once in the constructor so that each copy confirmation reuses it.
     */
    Toast toast;

    public Functions(Context context) {
        this.context = context;
        toast = new Toast(context);
    }

    /**
     * Returns "UTF-8" at the first char above 0xFF, which is outside Latin-1, and null otherwise;
     * "abc" gives null and any Persian text gives "UTF-8".
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    public boolean checkIsFarsi(String data) {
        // The ranges cover the Arabic, Arabic Supplement, Hebrew and Arabic Presentation Forms-B
        // blocks, and find() succeeds on a single such char, so "Hello علی" is true. The pattern
        // is compiled again on every call.
        Pattern farsiPattern = Pattern.compile("[\\u0600-\\u06FF\\u0750-\\u077F\\u0590-\\u05FF\\uFE70-\\uFEFF]");
        Matcher result = farsiPattern.matcher(data);
        return result.find();
    }

    public List<Customer> getContacts() {
        List<Customer> customerList = new ArrayList<>();
        // Keyed by the cleaned number, so a number stored under several contacts appears once and
        // keeps the name of the last row read.
        Map<String, String> phonesList = new HashMap<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Strips parentheses, whitespace and hyphens, so "+98 (912) 345-6789" becomes
                // "+989123456789".
                phonesList.put(phoneNumber.replaceAll("[()\\s-]+", ""), name);
            }
        } finally {
            cursor.close();
        }
        // The output order follows HashMap iteration, not contact order. Numbers that match none
        // of the three branches, such as "021..." or "+1...", are dropped.
        for (Map.Entry<String, String> entry : phonesList.entrySet()) {
            String phoneNumber = entry.getKey();
            String name = entry.getValue();
            Customer customer = new Customer();
            customer.setFullName(name);
            // Rewrites the country code to a local form: "+989123456789" becomes "09123456789",
            // and "+9809123456789", which already carries the leading zero, only loses "+98".
            if (phoneNumber.startsWith("+") && phoneNumber.contains("+98")) {
                if (phoneNumber.contains("+980")) {
                    phoneNumber = phoneNumber.replace("+98", "");
                } else {
                    phoneNumber = phoneNumber.replace("+98", "0");
                }
                customer.setMobile(phoneNumber);
                customerList.add(customer);
            } else if (phoneNumber.startsWith("09")) {
                customer.setMobile(phoneNumber);
                customerList.add(customer);
            } else if (phoneNumber.startsWith("9")) {
                // A number saved without its leading zero, such as "9123456789", becomes
                // "09123456789".
                phoneNumber = "0" + phoneNumber;
                customer.setMobile(phoneNumber);
                customerList.add(customer);
            }
        }
        return customerList;
    }

    public boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 0 asks for no extra package data; only the presence or absence of the
            // NameNotFoundException matters.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public Bitmap encodeAsBitmap(String data, int w, int h) {
        BarcodeEncoder encoder = new BarcodeEncoder();
        try {
            // w and h are the bitmap size in pixels. An encoding failure gives null rather than
            // throwing.
            return encoder.encodeBitmap(data, BarcodeFormat.QR_CODE, w, h);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap toBitmap(String encodedImage) throws Exception {
        // Only PNG and JPEG data-URI prefixes are stripped. Any other prefix stays in the string
        // and makes the Base64 decode fail.
        encodedImage = encodedImage.replace("data:image/png;base64,", "");
        encodedImage = encodedImage.replace("data:image/jpeg;base64,", "");
        // Unlike decodeBase64ToBitmap, invalid Base64 propagates as IllegalArgumentException.
        // Bytes that are not an image make decodeByteArray return null.
        byte[] b = android.util.Base64.decode(encodedImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    public Bitmap decodeBase64ToBitmap(String encodedImage) {
        try {
            // No data-URI prefix is removed here, so the input must be bare Base64. Invalid input
            // returns null.
            byte[] b = android.util.Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void CopytoClipboard(String text, String text_copy) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // text is the copied content and text_copy is only the clip label.
        ClipData clip = ClipData.newPlainText(text_copy, text);
        clipboard.setPrimaryClip(clip);
        toast.toastSuccess("متن مورد نظر با موفقیت کپی شد");
    }

    public Boolean isActivityRunning(Class activityClass, Context context) {
        boolean isActivityFound = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (int i = 0; i < tasks.size(); i++) {
            // Compares each task's base activity, case-insensitively, with the canonical class
            // name. The loop keeps going after a match, and the result is true if any task
            // matched.
            if (activityClass.getCanonicalName().equalsIgnoreCase(tasks.get(i).baseActivity.getClassName())) {
                isActivityFound = true;
            }
        }
        return isActivityFound;
    }

    public File bitmapToFile(Bitmap bitmap) {
        File f = null;
        try {
            //create a file to write bitmap data
            f = new File(context.getCacheDir(), "imageBitmap");
            f.createNewFile();
            //Convert bitmap to byte array
            Bitmap bitmap2 = bitmap;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // JPEG keeps no alpha channel, so transparent areas are stored without their
            // transparency.
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();
            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(f);
            try {
                fos.write(bitmapdata);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // f is assigned before anything can throw, so it is never null. After an IOException it
        // may point to an empty or partly written file.
        return f;
    }

    public Bitmap resizeAndCropCenter(Bitmap bitmap, int size) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (bitmapWidth == size && bitmapHeight == size)
            return bitmap;
        // Scales the shorter side to size and centres the longer one, cropping the overflow. For
        // 200x100 and size 50, scale is 0.5, the drawn size is 100x50, the translate is (-25, 0),
        // and the middle 50 pixels of the width are kept.
        float scale = ((float) size) / Math.min(bitmapWidth, bitmapHeight);
        // Create target bitmap
        Bitmap target = Bitmap.createBitmap(size, size, getConfig(bitmap));
        int width = Math.round(scale * bitmap.getWidth());
        int height = Math.round(scale * bitmap.getHeight());
        Canvas canvas = new Canvas(target);
        // The translate comes before the scale so that the centring offset is in target pixels
        // rather than scaled ones.
        canvas.translate((size - width) / 2f, (size - height) / 2f);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return target;
    }

    public String getFileExtension(Uri uri) {
        ContentResolver cR = context.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Relies on the resolver's MIME type, so it returns null when the provider reports no type
        // or the type has no known extension.
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }

    public String getFileExtensionFromPath(Uri uri) {
        String path = uri.getPath();
        if (path != null && path.contains(".")) {
            // Takes everything after the last dot in the path, so "/files/photo.v2.jpg" gives
            // "jpg".
            return path.substring(path.lastIndexOf(".") + 1);
        }
        return null;
    }

    public String bitmapToString(Bitmap bitmapPicture) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect. Base64.DEFAULT inserts line
        // breaks into the encoded text.
        bitmapPicture.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        return Base64.encodeToString(byteArrayBitmapStream.toByteArray(), Base64.DEFAULT);
    }

    private static Bitmap.Config getConfig(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        // getConfig can return null for some bitmaps, so ARGB_8888 is the fallback used when the
        // crop target is created.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        return config;
    }

    public void setTabCustomFont(TabLayout tabLayout, Typeface tabTypeface) {
        // Assumes the TabLayout's first child holds one ViewGroup per tab. Only direct TextView
        // children of each tab are changed, and tabs added after this call keep their old font.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tabTypeface);
                }
            }
        }
    }

    public void openURL(String url) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not validate the string; the result is whatever activity handles
        // ACTION_VIEW for that URI.
        sendIntent.setData(Uri.parse(url));
        context.startActivity(sendIntent);
    }

    public void shareIntent(String text, String pushtitle) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // pushtitle serves as both the subject extra and the chooser title.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, pushtitle);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(shareIntent, pushtitle));
    }

    public boolean vpn() {
        try {
            String iface = "";
            List<NetworkInterface> niList = Collections.list(NetworkInterface.getNetworkInterfaces());
            // iface changes only when an interface is up, so each pass tests the most recent up
            // interface name. A name containing "tun", "ppp" or "pptp" counts as a VPN.
            for (NetworkInterface intf : niList) {
                if (intf.isUp())
                    iface = intf.getName();
                Log.d("DEBUG", "IFACE NAME: " + iface);
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    public boolean isURL(String url) {
        boolean urlValid = false;
        try {
            new URL(url).toURI();
            urlValid = true;
        } catch (Exception ignored) {
        }
        return urlValid;
    }

    public boolean bool(Integer input) {
        // Only 1 gives true. A null Integer throws NullPointerException when it is unboxed for the
        // comparison.
        return input == 1;
    }

    public String text(String input) {
        String result = "";
        // null and the literal text "null" both become "". Otherwise every double quote is
        // removed, so "\"Ali\"" becomes "Ali".
        if (input != null && !input.equals("null")) {
            result = input;
            if (result.contains("\"")) {
                result = result.replaceAll("\"", "");
            }
        }
        return result;
    }

    public int price(String input) {
        String result = "";
        // -1 is returned for null, "null" or any text that still fails to parse after cleaning.
        int res = -1;
        if (input != null && !input.equals("null")) {
            result = input;
            // remove string
            if (result.contains("\"")) {
                result = result.replaceAll("\"", "");
            }
            // Removes the two currency words, then both the Arabic and Latin commas, so "1,250"
            // becomes "1250" before the digit conversion.
            if (result.contains("ریال")) {
                result = result.replace("ریال", "");
            }
            if (result.contains("تومان")) {
                result = result.replace("تومان", "");
            }
            if (result.contains("،")) {
                result = result.replaceAll("،", "");
            }
            if (result.contains(",")) {
                result = result.replaceAll(",", "");
            }
            try {
                PersianDigitConverter persianDigitConverter = new PersianDigitConverter();
                result = persianDigitConverter.EnglishDigit(result, true);
                // Values beyond the int range make parseInt throw and fall back to -1.
                res = Integer.parseInt(result);
            } catch (Exception ignored) {
            }
        }
        return res;
    }

    public Boolean isActivityRunning(Activity activity) {
        if (activity == null) return false;
        // Only null or destroyed counts as not running; an activity that is finishing but not yet
        // destroyed still returns true.
        return !activity.isDestroyed();
    }


    public String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, while sha256 below fixes UTF-8.
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                // Pads each byte to two hex digits, so the result is always 32 lowercase hex
                // chars; byte 0x0A gives "0a". If MD5 is unavailable the result is "".
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String sha256(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                String hex = Integer.toHexString(0xff & hash[i]);
                // Pads single digits the same way as md5, giving 64 lowercase hex chars. Any
                // failure is rethrown unchecked instead of returning a value.
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Same as CopytoClipboard but without the success toast.
     */
    public void copy(String text, String title) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(title, text);
        clipboard.setPrimaryClip(clip);
    }

    public void showKeyBoard(EditText editText) {
        // Focus first so the IME targets this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request that the system may ignore.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyBoard(EditText editText) {
        // Focus is cleared first so the field does not hold focus after the keyboard closes.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public String getFileNameFromUrl(String url) {
        try {
            URL urlObj = new URL(url);
            String path = urlObj.getPath();
            return path.substring(path.lastIndexOf('/') + 1);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
