/*
 * Maps a card number to its issuing bank by the card's first six digits, and a bank to its Persian
 * display name. The lookup normalizes digits and then scans the entries in declaration order, so
 * the first entry listing the prefix wins and UNKNOWN is the fallback.
 */
package ir.nordedor.builder;

/**
 * Iranian banks by the first six digits of their cards (BIN), with the bank's Persian name.
 * A card whose prefix is not listed (or shorter than six digits) gives UNKNOWN.
 */
public enum BankEnum {
    MELLI("بانک ملی ایران", "603799"),
    SEPAH("بانک سپه", "589210"),
    SADERAT("بانک صادرات ایران", "603769"),
    /**
     * An entry may list several prefixes, and a match on any one of them selects the bank.
     */
    MELLAT("بانک ملت", "610433", "991975"),
    TEJARAT("بانک تجارت", "627353", "585983"),
    REFAH("بانک رفاه کارگران", "589463"),
    KESHAVARZI("بانک کشاورزی", "603770", "639217"),
    MASKAN("بانک مسکن", "628023"),
    TOSEE_SADERAT("بانک توسعه صادرات", "627648", "207177"),
    SANAT_MADAN("بانک صنعت و معدن", "627961"),
    POST("پست بانک ایران", "627760"),
    TOSEE_TAAVON("بانک توسعه تعاون", "502908"),
    EGHTESAD_NOVIN("بانک اقتصاد نوین", "627412"),
    PARSIAN("بانک پارسیان", "622106", "639194", "627884"),
    PASARGAD("بانک پاسارگاد", "502229", "639347"),
    KARAFARIN("بانک کارآفرین", "627488", "502910"),
    SAMAN("بانک سامان", "621986"),
    SINA("بانک سینا", "639346"),
    SARMAYEH("بانک سرمایه", "639607"),
    AYANDEH("بانک آینده", "636214"),
    SHAHR("بانک شهر", "502806"),
    DEY("بانک دی", "502938"),
    IRAN_ZAMIN("بانک ایران زمین", "505785"),
    GARDESHGARI("بانک گردشگری", "505416"),
    KHAVARMIANEH("بانک خاورمیانه", "585947"),
    MEHR_IRAN("بانک قرض‌الحسنه مهر ایران", "606373"),
    RESALAT("بانک قرض‌الحسنه رسالت", "504172"),
    KOSAR("موسسه اعتباری کوثر", "505801"),
    MELAL("موسسه اعتباری ملل", "606256"),
    NOOR("موسسه اعتباری نور", "507677"),
    MARKAZI("بانک مرکزی", "636795"),
    /**
     * UNKNOWN lists no prefixes, so the scan never selects it.
     */
    UNKNOWN("بانک نامشخص");

    private final String name;
    private final String[] prefixes;

    BankEnum(String name, String... prefixes) {
        this.name = name;
        this.prefixes = prefixes;
    }

    public static BankEnum getBankEnumByCardNumber(String cardNumber) {
        // Persian and Arabic-Indic digits become English so they compare with the prefixes; null
        // becomes empty and fails the length check.
        String digits = new DigitConverter().EnglishDigit(cardNumber);
        if (digits.length() >= 6) {
            // Other characters stay, so a card typed as 6037-9912... yields 6037-9 here and ends
            // as UNKNOWN.
            String bin = digits.substring(0, 6);
            for (BankEnum bank : values())
                for (String prefix : bank.prefixes)
                    if (prefix.equals(bin))
                        return bank;
        }
        return UNKNOWN;
    }

    public static String getBankNameByBankEnum(BankEnum bank) {
        // A null bank gets the UNKNOWN name instead of throwing.
        return bank == null ? UNKNOWN.name : bank.name;
    }
}
