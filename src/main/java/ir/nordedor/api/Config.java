package ir.nordedor.api;

import ir.nordedor.model.ConfigFile;
import ir.nordedor.model.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide settings. The backend base is read from the system property "nordedor.backend"
 * (default the loopback stand-in), the top-up service's account from "nordedor.inax.username" and
 * "nordedor.inax.password"; the mutable statics are filled by API.settings() and the
 * screens at run time.
 */
public class Config {

    private static final String BASE = System.getProperty("nordedor.backend", "http://127.0.0.1:8080");

    public static final String BASE_API_URL = BASE + "/api/";
    public static final String BASE_API_URL_V1 = BASE + "/api/v1/";
    public static final String BASE_API_URL_V2 = BASE + "/api/v2/";
    public static final String BASE_API_URL_IMAGE = BASE + "/";
    public static final String BASE_API_URL_INAX = BASE + "/inax/";

    // The top-up service's account is not built into the app: the start sets these properties.
    public static final String INAX_USERNAME = System.getProperty("nordedor.inax.username", "");
    public static final String INAX_PASSWORD = System.getProperty("nordedor.inax.password", "");

    public static final boolean TEST_MODE = false;
    public static final String PACKAGE_NAME = "ir.nordedor";
    public static final String VERSION_NAME = "1.0.0";

    /* 1 : googleplay, 2 : cafebazaar, 3 : myket, 4 : iranapps */
    public static final int APP_MARKET = 2;

    // The opening line of the message that shares the app.
    public static String SHARE_APP = "اپلیکیشن کیف پول طلا را نصب کنید و طلا بخرید، بفروشید و هدیه بدهید.";

    // Web pages opened in ItemActivity; an empty value hides their entries.
    public static String AUTH_URL = "";
    public static String FESTIVAL_URL = "";

    public static String USER_STATUS = "";

    // Filled by API.settings() from result.transfer
    public static int TRANSFER_STATUS, TRANSFER_KIND, TRANSFER_MIN, TRANSFER_MAX,
            TRANSFER_WAGE_SENDER, TRANSFER_WAGE_RECIVER, TRANSFER_MIN_WAGE;
    public static int TRANSFER_PAY_STATUS, TRANSFER_PAY_KIND, TRANSFER_PAY_MIN, TRANSFER_PAY_MAX,
            TRANSFER_PAY_WAGE_SENDER, TRANSFER_PAY_WAGE_RECIVER, TRANSFER_PAY_MIN_WAGE;
    public static int REQUEST_MONEY_KIND, REQUEST_MONEY_MIN, REQUEST_MONEY_MAX,
            REQUEST_MONEY_MIN_WAGE, REQUEST_MONEY_WAGE_SENDER, REQUEST_MONEY_WAGE_RECIVER;

    // Filled by API.settings() from result.chance
    public static int CHANCE_STATUS, CHANCE_REPETITION_HOUR, EXCHANGE_COIN_TO_PRICE_STATUS, MIN_COIN_CONVERSION;
    public static double COIN_PRICE_CONVERSION;

    // Amount chosen on the increase-credit screens, sent by increasePrice
    public static int EDITMONEY;
    // Money request picked in the list or the alarm
    public static int REQ_ID;
    // Picture chosen for upload()
    public static ConfigFile SELECTED_FILE;

    public static List<Gift> GIFTS = new ArrayList<>();
}
