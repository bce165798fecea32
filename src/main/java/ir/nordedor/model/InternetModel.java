/*
 * Holds plain string lists grouped by prefix (MTN, MCI, RTL), by Credit or Permanent, and by
 * period (Hourly, Daily, Weekly, Monthly), with one list per attribute: ID, name, sim_type,
 * amount, internet_type and operator, which makes 144 ArrayList<String> fields. initAll allocates
 * empty lists for the 72 Credit fields only; the 72 Permanent fields stay null until their setters
 * supply a list. Getters hand out the stored list object and setters store the object they are
 * given. Callers therefore fill and read the lists in place, and the model does no copying,
 * validation or synchronization of its own.
 */
package ir.nordedor.model;

import java.util.ArrayList;

/**
 * The keys live in field names rather than in a map. Adding a prefix or period therefore means
 * adding six fields by hand, plus their getter and setter pairs. For a Credit combination it also
 * means adding the allocations in initAll, or its getters return null.
 */
public class InternetModel
{
    /**
     * There is one ID list for each prefix, Credit/Permanent and period combination, 24 in all.
     * Nothing here ties an ID list's length or order to the other five lists of the same
     * combination. Any position-by-position pairing must be kept by the code that fills them.
     */
    private ArrayList<String> arrMTN_Credit_Hourly_ID, arrMTN_Credit_Monthly_ID, arrMTN_Credit_Daily_ID,
            arrMTN_Credit_Weekly_ID,arrMCI_Credit_Hourly_ID, arrMCI_Credit_Monthly_ID, arrMCI_Credit_Daily_ID,
            arrMCI_Credit_Weekly_ID, arrRTL_Credit_Hourly_ID, arrRTL_Credit_Monthly_ID, arrRTL_Credit_Daily_ID,
            arrRTL_Credit_Weekly_ID, arrMTN_Permanent_Hourly_ID, arrMTN_Permanent_Monthly_ID, arrMTN_Permanent_Daily_ID,
            arrMTN_Permanent_Weekly_ID,arrMCI_Permanent_Hourly_ID, arrMCI_Permanent_Monthly_ID, arrMCI_Permanent_Daily_ID,
            arrMCI_Permanent_Weekly_ID,arrRTL_Permanent_Hourly_ID, arrRTL_Permanent_Monthly_ID, arrRTL_Permanent_Daily_ID,
            arrRTL_Permanent_Weekly_ID;

    /**
     * Name lists for the same 24 combinations. In each Credit block of initAll the Daily name list
     * is allocated last, after the other attributes. This has no effect, because each allocation
     * is independent of the others.
     */
    private ArrayList<String> arrMTN_Credit_Hourly_name, arrMTN_Credit_Monthly_name,
            arrMTN_Credit_Daily_name, arrMTN_Credit_Weekly_name, arrMCI_Credit_Hourly_name,
            arrMCI_Credit_Monthly_name, arrMCI_Credit_Daily_name, arrMCI_Credit_Weekly_name,
            arrRTL_Credit_Hourly_name, arrRTL_Credit_Monthly_name, arrRTL_Credit_Daily_name, arrRTL_Credit_Weekly_name,
            arrMTN_Permanent_Hourly_name, arrMTN_Permanent_Monthly_name,
            arrMTN_Permanent_Daily_name, arrMTN_Permanent_Weekly_name, arrMCI_Permanent_Hourly_name,
            arrMCI_Permanent_Monthly_name, arrMCI_Permanent_Daily_name, arrMCI_Permanent_Weekly_name,
            arrRTL_Permanent_Hourly_name, arrRTL_Permanent_Monthly_name, arrRTL_Permanent_Daily_name, arrRTL_Permanent_Weekly_name;

    /**
     * There are 24 sim_type lists, all holding plain strings. The class never interprets or
     * restricts the values, so any check of allowed values belongs to the callers that add to
     * these lists.
     */
    private ArrayList<String> arrMTN_Credit_Hourly_sim_type, arrMTN_Credit_Monthly_sim_type,
            arrMTN_Credit_Daily_sim_type, arrMTN_Credit_Weekly_sim_type, arrMCI_Credit_Hourly_sim_type,
            arrMCI_Credit_Monthly_sim_type, arrMCI_Credit_Daily_sim_type, arrMCI_Credit_Weekly_sim_type,
            arrRTL_Credit_Hourly_sim_type, arrRTL_Credit_Monthly_sim_type, arrRTL_Credit_Daily_sim_type, arrRTL_Credit_Weekly_sim_type,
            arrMTN_Permanent_Hourly_sim_type, arrMTN_Permanent_Monthly_sim_type,
            arrMTN_Permanent_Daily_sim_type, arrMTN_Permanent_Weekly_sim_type, arrMCI_Permanent_Hourly_sim_type,
            arrMCI_Permanent_Monthly_sim_type, arrMCI_Permanent_Daily_sim_type, arrMCI_Permanent_Weekly_sim_type,
            arrRTL_Permanent_Hourly_sim_type, arrRTL_Permanent_Monthly_sim_type, arrRTL_Permanent_Daily_sim_type,
            arrRTL_Permanent_Weekly_sim_type;

    /**
     * Amounts are kept as strings, not numbers, so sorting or summing them needs parsing by the
     * caller. For example, under String.compareTo "900" sorts after "10000", because '9' is
     * greater than '1'.
     */
    private ArrayList<String> arrMTN_Credit_Hourly_amount, arrMTN_Credit_Monthly_amount, arrMTN_Credit_Daily_amount,
            arrMTN_Credit_Weekly_amount, arrMCI_Credit_Hourly_amount, arrMCI_Credit_Monthly_amount,
            arrMCI_Credit_Daily_amount, arrMCI_Credit_Weekly_amount, arrRTL_Credit_Hourly_amount,
            arrRTL_Credit_Monthly_amount, arrRTL_Credit_Daily_amount, arrRTL_Credit_Weekly_amount,
            arrMTN_Permanent_Hourly_amount, arrMTN_Permanent_Monthly_amount, arrMTN_Permanent_Daily_amount,
            arrMTN_Permanent_Weekly_amount, arrMCI_Permanent_Hourly_amount, arrMCI_Permanent_Monthly_amount,
            arrMCI_Permanent_Daily_amount, arrMCI_Permanent_Weekly_amount, arrRTL_Permanent_Hourly_amount,
            arrRTL_Permanent_Monthly_amount, arrRTL_Permanent_Daily_amount, arrRTL_Permanent_Weekly_amount;

    /**
     * There are 24 internet_type lists. Like every field group here, they start as null
     * references, because Java gives object fields null by default and only initAll or a setter
     * assigns them.
     */
    private ArrayList<String> arrMTN_Credit_Hourly_internet_type, arrMTN_Credit_Monthly_internet_type,
            arrMTN_Credit_Daily_internet_type, arrMTN_Credit_Weekly_internet_type, arrMCI_Credit_Hourly_internet_type,
            arrMCI_Credit_Monthly_internet_type, arrMCI_Credit_Daily_internet_type, arrMCI_Credit_Weekly_internet_type,
            arrRTL_Credit_Hourly_internet_type, arrRTL_Credit_Monthly_internet_type, arrRTL_Credit_Daily_internet_type,
            arrRTL_Credit_Weekly_internet_type, arrMTN_Permanent_Hourly_internet_type, arrMTN_Permanent_Monthly_internet_type,
            arrMTN_Permanent_Daily_internet_type, arrMTN_Permanent_Weekly_internet_type, arrMCI_Permanent_Hourly_internet_type,
            arrMCI_Permanent_Monthly_internet_type, arrMCI_Permanent_Daily_internet_type, arrMCI_Permanent_Weekly_internet_type,
            arrRTL_Permanent_Hourly_internet_type, arrRTL_Permanent_Monthly_internet_type, arrRTL_Permanent_Daily_internet_type,
            arrRTL_Permanent_Weekly_internet_type;

    /**
     * There are 24 operator lists. The prefix in each field name already separates MTN, MCI and
     * RTL, yet each entry holds its own operator string, and the class never checks that the two
     * agree.
     */
    private ArrayList<String> arrMTN_Credit_Hourly_operator, arrMTN_Credit_Monthly_operator,
            arrMTN_Credit_Daily_operator, arrMTN_Credit_Weekly_operator,
            arrMCI_Credit_Hourly_operator, arrMCI_Credit_Monthly_operator, arrMCI_Credit_Daily_operator,
            arrMCI_Credit_Weekly_operator, arrRTL_Credit_Hourly_operator, arrRTL_Credit_Monthly_operator,
            arrRTL_Credit_Daily_operator, arrRTL_Credit_Weekly_operator, arrMTN_Permanent_Hourly_operator,
            arrMTN_Permanent_Monthly_operator, arrMTN_Permanent_Daily_operator,
            arrMTN_Permanent_Weekly_operator, arrMCI_Permanent_Hourly_operator, arrMCI_Permanent_Monthly_operator,
            arrMCI_Permanent_Daily_operator, arrMCI_Permanent_Weekly_operator, arrRTL_Permanent_Hourly_operator,
            arrRTL_Permanent_Monthly_operator, arrRTL_Permanent_Daily_operator, arrRTL_Permanent_Weekly_operator;

    /**
     * Allocates fresh empty lists for the Credit fields: 3 prefixes times 4 periods times 6
     * attributes gives 72 lists. No Permanent field is touched, so the Permanent getters still
     * return null after this call unless their setters ran. Calling it again replaces each Credit
     * list with a new empty one. Lists that callers obtained earlier keep their contents but are
     * no longer held by the model, and any Credit list passed in through a setter is dropped.
     */
    public void initAll()
    {
        // MTN Credit block. It must run before any code adds to an MTN Credit list through a
        // getter, or that getter returns null and the add throws NullPointerException.
        arrMTN_Credit_Hourly_ID = new ArrayList<>();
        arrMTN_Credit_Monthly_ID = new ArrayList<>();
        arrMTN_Credit_Daily_ID = new ArrayList<>();
        arrMTN_Credit_Weekly_ID = new ArrayList<>();

        arrMTN_Credit_Hourly_sim_type = new ArrayList<>();
        arrMTN_Credit_Monthly_sim_type = new ArrayList<>();
        arrMTN_Credit_Daily_sim_type = new ArrayList<>();
        arrMTN_Credit_Weekly_sim_type = new ArrayList<>();

        // Only three of the name lists are created at this point. The Daily one is created at the
        // end of the block, so all four periods are allocated once the block finishes.
        arrMTN_Credit_Hourly_name = new ArrayList<>();
        arrMTN_Credit_Monthly_name = new ArrayList<>();
        arrMTN_Credit_Weekly_name = new ArrayList<>();

        arrMTN_Credit_Hourly_amount = new ArrayList<>();
        arrMTN_Credit_Monthly_amount = new ArrayList<>();
        arrMTN_Credit_Daily_amount = new ArrayList<>();
        arrMTN_Credit_Weekly_amount = new ArrayList<>();

        arrMTN_Credit_Hourly_internet_type = new ArrayList<>();
        arrMTN_Credit_Monthly_internet_type = new ArrayList<>();
        arrMTN_Credit_Daily_internet_type = new ArrayList<>();
        arrMTN_Credit_Weekly_internet_type = new ArrayList<>();

        arrMTN_Credit_Hourly_operator = new ArrayList<>();
        arrMTN_Credit_Monthly_operator = new ArrayList<>();
        arrMTN_Credit_Daily_operator = new ArrayList<>();
        arrMTN_Credit_Weekly_operator = new ArrayList<>();

        // Completes the MTN Credit names. Moving this line elsewhere inside initAll changes
        // nothing, but without it getArrMTN_Credit_Daily_name would still return null after
        // initialization.
        arrMTN_Credit_Daily_name = new ArrayList<>();

        // The MCI Credit block makes the same 24 allocations as the MTN block, in the same order.
        arrMCI_Credit_Hourly_ID = new ArrayList<>();
        arrMCI_Credit_Monthly_ID = new ArrayList<>();
        arrMCI_Credit_Daily_ID = new ArrayList<>();
        arrMCI_Credit_Weekly_ID = new ArrayList<>();

        arrMCI_Credit_Hourly_sim_type = new ArrayList<>();
        arrMCI_Credit_Monthly_sim_type = new ArrayList<>();
        arrMCI_Credit_Daily_sim_type = new ArrayList<>();
        arrMCI_Credit_Weekly_sim_type = new ArrayList<>();

        // As in the MTN block, the MCI Daily name list is allocated separately at the end of this
        // block.
        arrMCI_Credit_Hourly_name = new ArrayList<>();
        arrMCI_Credit_Monthly_name = new ArrayList<>();
        arrMCI_Credit_Weekly_name = new ArrayList<>();

        arrMCI_Credit_Hourly_amount = new ArrayList<>();
        arrMCI_Credit_Monthly_amount = new ArrayList<>();
        arrMCI_Credit_Daily_amount = new ArrayList<>();
        arrMCI_Credit_Weekly_amount = new ArrayList<>();

        arrMCI_Credit_Hourly_internet_type = new ArrayList<>();
        arrMCI_Credit_Monthly_internet_type = new ArrayList<>();
        arrMCI_Credit_Daily_internet_type = new ArrayList<>();
        arrMCI_Credit_Weekly_internet_type = new ArrayList<>();

        arrMCI_Credit_Hourly_operator = new ArrayList<>();
        arrMCI_Credit_Monthly_operator = new ArrayList<>();
        arrMCI_Credit_Daily_operator = new ArrayList<>();
        arrMCI_Credit_Weekly_operator = new ArrayList<>();

        arrMCI_Credit_Daily_name = new ArrayList<>();

        // The RTL Credit block is the third and last, and like the others it leaves the RTL
        // Permanent lists unallocated.
        arrRTL_Credit_Hourly_ID = new ArrayList<>();
        arrRTL_Credit_Monthly_ID = new ArrayList<>();
        arrRTL_Credit_Daily_ID = new ArrayList<>();
        arrRTL_Credit_Weekly_ID = new ArrayList<>();

        arrRTL_Credit_Hourly_sim_type = new ArrayList<>();
        arrRTL_Credit_Monthly_sim_type = new ArrayList<>();
        arrRTL_Credit_Daily_sim_type = new ArrayList<>();
        arrRTL_Credit_Weekly_sim_type = new ArrayList<>();

        // The RTL Daily name list again follows at the end of the block, so this block also yields
        // 24 lists.
        arrRTL_Credit_Hourly_name = new ArrayList<>();
        arrRTL_Credit_Monthly_name = new ArrayList<>();
        arrRTL_Credit_Weekly_name = new ArrayList<>();

        arrRTL_Credit_Hourly_amount = new ArrayList<>();
        arrRTL_Credit_Monthly_amount = new ArrayList<>();
        arrRTL_Credit_Daily_amount = new ArrayList<>();
        arrRTL_Credit_Weekly_amount = new ArrayList<>();

        arrRTL_Credit_Hourly_internet_type = new ArrayList<>();
        arrRTL_Credit_Monthly_internet_type = new ArrayList<>();
        arrRTL_Credit_Daily_internet_type = new ArrayList<>();
        arrRTL_Credit_Weekly_internet_type = new ArrayList<>();

        arrRTL_Credit_Hourly_operator = new ArrayList<>();
        arrRTL_Credit_Monthly_operator = new ArrayList<>();
        arrRTL_Credit_Daily_operator = new ArrayList<>();
        arrRTL_Credit_Weekly_operator = new ArrayList<>();

        // After this last allocation, each Credit getter returns a non-null empty list until a
        // setter or another initAll call replaces it.
        arrRTL_Credit_Daily_name = new ArrayList<>();
    }

    /**
     * Returns the stored list object itself, so additions by the caller change the model directly.
     * It is null before initAll unless setArrMTN_Credit_Daily_amount stored a list.
     */
    public ArrayList<String> getArrMTN_Credit_Daily_amount()
    {
        return arrMTN_Credit_Daily_amount;
    }

    /**
     * Two calls with no setter or initAll in between return the very same ID list object.
     */
    public ArrayList<String> getArrMTN_Credit_Daily_ID()
    {
        return arrMTN_Credit_Daily_ID;
    }

    /**
     * Returns the MTN Credit Daily name list, which initAll creates last in its MTN block. Before
     * any initAll or setter call this returns null.
     */
    public ArrayList<String> getArrMTN_Credit_Daily_name()
    {
        return arrMTN_Credit_Daily_name;
    }

    /**
     * Removing an entry from this sim_type list leaves the other MTN Credit Daily lists untouched.
     * Callers that pair entries by index must remove from each list themselves.
     */
    public ArrayList<String> getArrMTN_Credit_Daily_sim_type()
    {
        return arrMTN_Credit_Daily_sim_type;
    }

    /**
     * Hourly amounts are text, so callers must parse an entry before doing arithmetic with it.
     */
    public ArrayList<String> getArrMTN_Credit_Hourly_amount()
    {
        return arrMTN_Credit_Hourly_amount;
    }

    /**
     * Returns the MTN Credit Hourly ID list by reference, with no snapshot taken.
     */
    public ArrayList<String> getArrMTN_Credit_Hourly_ID()
    {
        return arrMTN_Credit_Hourly_ID;
    }

    /**
     * The list returned is live. Changing it in the same thread while looping over it with its
     * iterator can throw ConcurrentModificationException from ArrayList.
     */
    public ArrayList<String> getArrMTN_Credit_Hourly_internet_type()
    {
        return arrMTN_Credit_Hourly_internet_type;
    }

    /**
     * This is the Daily counterpart of the Hourly internet_type getter, and it is non-null after
     * initAll unless a setter stored null.
     */
    public ArrayList<String> getArrMTN_Credit_Daily_internet_type()
    {
        return arrMTN_Credit_Daily_internet_type;
    }

    /**
     * Returns null until initAll or setArrMTN_Credit_Hourly_name has assigned a list.
     */
    public ArrayList<String> getArrMTN_Credit_Hourly_name()
    {
        return arrMTN_Credit_Hourly_name;
    }

    /**
     * The elements are not validated, so an empty string or a null element that a caller adds
     * stays in the list as is.
     */
    public ArrayList<String> getArrMTN_Credit_Hourly_sim_type()
    {
        return arrMTN_Credit_Hourly_sim_type;
    }

    /**
     * An empty list after initAll means nothing has been added yet. Null means neither initAll nor
     * the setter has run.
     */
    public ArrayList<String> getArrMTN_Credit_Monthly_amount()
    {
        return arrMTN_Credit_Monthly_amount;
    }

    /**
     * The returned ID list is shared with every other caller that fetched it.
     */
    public ArrayList<String> getArrMTN_Credit_Monthly_ID()
    {
        return arrMTN_Credit_Monthly_ID;
    }

    /**
     * This getter does not allocate on demand, so a null result stays null until initAll or the
     * setter runs.
     */
    public ArrayList<String> getArrMTN_Credit_Monthly_name()
    {
        return arrMTN_Credit_Monthly_name;
    }

    /**
     * Returns the Monthly sim_type list, allocated in the same initAll block as the other MTN
     * Credit lists.
     */
    public ArrayList<String> getArrMTN_Credit_Monthly_sim_type()
    {
        return arrMTN_Credit_Monthly_sim_type;
    }

    /**
     * A clear() on the returned list empties it for every holder of the reference, the model
     * included.
     */
    public ArrayList<String> getArrMTN_Credit_Weekly_amount()
    {
        return arrMTN_Credit_Weekly_amount;
    }

    /**
     * Returns the Weekly IDs as stored, in insertion order, since ArrayList keeps that order.
     */
    public ArrayList<String> getArrMTN_Credit_Weekly_ID()
    {
        return arrMTN_Credit_Weekly_ID;
    }

    /**
     * Weekly names; the list may differ in size from the Weekly ID list because nothing keeps them
     * in step.
     */
    public ArrayList<String> getArrMTN_Credit_Weekly_name()
    {
        return arrMTN_Credit_Weekly_name;
    }

    /**
     * Returns the Monthly internet_type list, which initAll allocates along with the Hourly, Daily
     * and Weekly ones.
     */
    public ArrayList<String> getArrMTN_Credit_Monthly_internet_type()
    {
        return arrMTN_Credit_Monthly_internet_type;
    }

    /**
     * Returns the MTN Credit Weekly sim_type list without copying it.
     */
    public ArrayList<String> getArrMTN_Credit_Weekly_sim_type()
    {
        return arrMTN_Credit_Weekly_sim_type;
    }

    /**
     * Stores the given list object, not a copy, so later changes by the caller show through the
     * getter, and a null argument is stored as is. A later initAll call replaces the stored list
     * with a new empty one.
     */
    public void setArrMTN_Credit_Daily_amount(ArrayList<String> arrMTN_Credit_Daily_amount)
    {
        this.arrMTN_Credit_Daily_amount = arrMTN_Credit_Daily_amount;
    }

    /**
     * The previous ID list becomes unreachable through the model, though callers holding it keep
     * its contents.
     */
    public void setArrMTN_Credit_Daily_ID(ArrayList<String> arrMTN_Credit_Daily_ID)
    {
        this.arrMTN_Credit_Daily_ID = arrMTN_Credit_Daily_ID;
    }

    /**
     * The other MTN Credit Daily lists are left as they are, so their sizes can diverge if only
     * some are replaced.
     */
    public void setArrMTN_Credit_Daily_name(ArrayList<String> arrMTN_Credit_Daily_name)
    {
        this.arrMTN_Credit_Daily_name = arrMTN_Credit_Daily_name;
    }

    /**
     * Passing one list object to two setters makes both fields share it, so an addition through
     * one getter shows in the other.
     */
    public void setArrMTN_Credit_Daily_sim_type(ArrayList<String> arrMTN_Credit_Daily_sim_type)
    {
        this.arrMTN_Credit_Daily_sim_type = arrMTN_Credit_Daily_sim_type;
    }

    /**
     * Replaces the MTN Credit Hourly amounts. Strings are accepted without any numeric check, now
     * or when added later.
     */
    public void setArrMTN_Credit_Hourly_amount(ArrayList<String> arrMTN_Credit_Hourly_amount)
    {
        this.arrMTN_Credit_Hourly_amount = arrMTN_Credit_Hourly_amount;
    }

    /**
     * The stored ID list is the exact object passed here, so the caller keeps write access to it.
     */
    public void setArrMTN_Credit_Hourly_ID(ArrayList<String> arrMTN_Credit_Hourly_ID)
    {
        this.arrMTN_Credit_Hourly_ID = arrMTN_Credit_Hourly_ID;
    }

    /**
     * Returns the Weekly internet_type list; like the other MTN Credit lists, it is created by
     * initAll.
     */
    public ArrayList<String> getArrMTN_Credit_Weekly_internet_type()
    {
        return arrMTN_Credit_Weekly_internet_type;
    }

    /**
     * The assignment lasts only until the next initAll call, which overwrites it with a fresh
     * empty list.
     */
    public void setArrMTN_Credit_Daily_internet_type(ArrayList<String> arrMTN_Credit_Daily_internet_type)
    {
        this.arrMTN_Credit_Daily_internet_type = arrMTN_Credit_Daily_internet_type;
    }

    /**
     * Passing null here makes getArrMTN_Credit_Hourly_name return null again, as before
     * initialization.
     */
    public void setArrMTN_Credit_Hourly_name(ArrayList<String> arrMTN_Credit_Hourly_name)
    {
        this.arrMTN_Credit_Hourly_name = arrMTN_Credit_Hourly_name;
    }

    /**
     * Replaces the Hourly internet_type list by reference; the list that was held before is not
     * cleared.
     */
    public void setArrMTN_Credit_Hourly_internet_type(ArrayList<String> arrMTN_Credit_Hourly_internet_type)
    {
        this.arrMTN_Credit_Hourly_internet_type = arrMTN_Credit_Hourly_internet_type;
    }

    /**
     * Any elements already in the old sim_type list stay in that object and do not move to the new
     * one.
     */
    public void setArrMTN_Credit_Hourly_sim_type(ArrayList<String> arrMTN_Credit_Hourly_sim_type)
    {
        this.arrMTN_Credit_Hourly_sim_type = arrMTN_Credit_Hourly_sim_type;
    }

    /**
     * Stores the Monthly amount list directly; callers that kept the earlier list are no longer
     * reading the model's list.
     */
    public void setArrMTN_Credit_Monthly_amount(ArrayList<String> arrMTN_Credit_Monthly_amount)
    {
        this.arrMTN_Credit_Monthly_amount = arrMTN_Credit_Monthly_amount;
    }

    /**
     * Sets the Monthly IDs; the other Monthly attribute lists are not resized to match.
     */
    public void setArrMTN_Credit_Monthly_ID(ArrayList<String> arrMTN_Credit_Monthly_ID)
    {
        this.arrMTN_Credit_Monthly_ID = arrMTN_Credit_Monthly_ID;
    }

    /**
     * This is a plain assignment, with no null check and no defensive copy.
     */
    public void setArrMTN_Credit_Monthly_name(ArrayList<String> arrMTN_Credit_Monthly_name)
    {
        this.arrMTN_Credit_Monthly_name = arrMTN_Credit_Monthly_name;
    }

    /**
     * Stores the Monthly internet_type list; a later initAll call discards it.
     */
    public void setArrMTN_Credit_Monthly_internet_type(ArrayList<String> arrMTN_Credit_Monthly_internet_type)
    {
        this.arrMTN_Credit_Monthly_internet_type = arrMTN_Credit_Monthly_internet_type;
    }

    /**
     * Replaces the MTN Credit Monthly sim_type list with the caller's object.
     */
    public void setArrMTN_Credit_Monthly_sim_type(ArrayList<String> arrMTN_Credit_Monthly_sim_type)
    {
        this.arrMTN_Credit_Monthly_sim_type = arrMTN_Credit_Monthly_sim_type;
    }

    /**
     * Replaces the Weekly amounts; values remain strings, parsed by whoever uses them.
     */
    public void setArrMTN_Credit_Weekly_amount(ArrayList<String> arrMTN_Credit_Weekly_amount)
    {
        this.arrMTN_Credit_Weekly_amount = arrMTN_Credit_Weekly_amount;
    }

    /**
     * After this call the Weekly ID getter returns exactly this argument.
     */
    public void setArrMTN_Credit_Weekly_ID(ArrayList<String> arrMTN_Credit_Weekly_ID)
    {
        this.arrMTN_Credit_Weekly_ID = arrMTN_Credit_Weekly_ID;
    }

    /**
     * Stores the Weekly names as given, including null.
     */
    public void setArrMTN_Credit_Weekly_name(ArrayList<String> arrMTN_Credit_Weekly_name)
    {
        this.arrMTN_Credit_Weekly_name = arrMTN_Credit_Weekly_name;
    }

    /**
     * Stores the Weekly sim_type list; initAll would later swap it for an empty one.
     */
    public void setArrMTN_Credit_Weekly_sim_type(ArrayList<String> arrMTN_Credit_Weekly_sim_type)
    {
        this.arrMTN_Credit_Weekly_sim_type = arrMTN_Credit_Weekly_sim_type;
    }


    /**
     * Returns the MCI Credit Daily amounts, allocated by initAll in the MCI block.
     */
    public ArrayList<String> getArrMCI_Credit_Daily_amount()
    {
        return arrMCI_Credit_Daily_amount;
    }

    /**
     * This reference is live, so changes made through it are visible to every other user of the
     * model.
     */
    public ArrayList<String> getArrMCI_Credit_Daily_ID()
    {
        return arrMCI_Credit_Daily_ID;
    }

    /**
     * Null before initAll unless setArrMCI_Credit_Daily_internet_type assigned a list.
     */
    public ArrayList<String> getArrMCI_Credit_Daily_internet_type()
    {
        return arrMCI_Credit_Daily_internet_type;
    }

    /**
     * The MCI Daily name list is the last allocation of the MCI block in initAll.
     */
    public ArrayList<String> getArrMCI_Credit_Daily_name()
    {
        return arrMCI_Credit_Daily_name;
    }

    /**
     * Each entry is a free-form string, and nothing ties it to the MCI prefix in the field name.
     */
    public ArrayList<String> getArrMCI_Credit_Daily_operator()
    {
        return arrMCI_Credit_Daily_operator;
    }

    /**
     * Returns the MCI Credit Daily sim_type strings as stored.
     */
    public ArrayList<String> getArrMCI_Credit_Daily_sim_type()
    {
        return arrMCI_Credit_Daily_sim_type;
    }

    /**
     * The amounts are strings, so ordering them with String comparison is lexical, not numeric.
     */
    public ArrayList<String> getArrMCI_Credit_Hourly_amount()
    {
        return arrMCI_Credit_Hourly_amount;
    }

    /**
     * Returns the same ID list object on every call until it is replaced.
     */
    public ArrayList<String> getArrMCI_Credit_Hourly_ID()
    {
        return arrMCI_Credit_Hourly_ID;
    }

    /**
     * Returns the Hourly internet_type list without a copy.
     */
    public ArrayList<String> getArrMCI_Credit_Hourly_internet_type()
    {
        return arrMCI_Credit_Hourly_internet_type;
    }

    /**
     * Returns the MCI Credit Hourly names; an empty list after initAll means no names have been
     * added.
     */
    public ArrayList<String> getArrMCI_Credit_Hourly_name()
    {
        return arrMCI_Credit_Hourly_name;
    }

    /**
     * Returns the Hourly operator strings; their count may differ from the Hourly ID count.
     */
    public ArrayList<String> getArrMCI_Credit_Hourly_operator()
    {
        return arrMCI_Credit_Hourly_operator;
    }

    /**
     * Returns the MCI Credit Hourly sim_type list, allocated by initAll.
     */
    public ArrayList<String> getArrMCI_Credit_Hourly_sim_type()
    {
        return arrMCI_Credit_Hourly_sim_type;
    }

    /**
     * The caller can parse these Monthly amount strings, but the model never does.
     */
    public ArrayList<String> getArrMCI_Credit_Monthly_amount()
    {
        return arrMCI_Credit_Monthly_amount;
    }

    /**
     * Returns the MCI Credit Monthly IDs by reference.
     */
    public ArrayList<String> getArrMCI_Credit_Monthly_ID()
    {
        return arrMCI_Credit_Monthly_ID;
    }

    /**
     * Returns the Monthly internet_type list; it is null only if initAll never ran or a null list
     * was set.
     */
    public ArrayList<String> getArrMCI_Credit_Monthly_internet_type()
    {
        return arrMCI_Credit_Monthly_internet_type;
    }

    /**
     * Returns the Monthly names as stored.
     */
    public ArrayList<String> getArrMCI_Credit_Monthly_name()
    {
        return arrMCI_Credit_Monthly_name;
    }

    /**
     * Returns the Monthly operator list; it is shared with other callers.
     */
    public ArrayList<String> getArrMCI_Credit_Monthly_operator()
    {
        return arrMCI_Credit_Monthly_operator;
    }

    /**
     * Returns the Monthly sim_type strings, with no validation applied.
     */
    public ArrayList<String> getArrMCI_Credit_Monthly_sim_type()
    {
        return arrMCI_Credit_Monthly_sim_type;
    }

    /**
     * Returns the Weekly amounts, which initAll allocates with the rest of the MCI Credit lists.
     */
    public ArrayList<String> getArrMCI_Credit_Weekly_amount()
    {
        return arrMCI_Credit_Weekly_amount;
    }

    /**
     * Stores the MTN Credit Weekly internet_type list. It sits among the MCI getters, but it
     * behaves like every other setter: no copy is made and initAll overwrites it.
     */
    public void setArrMTN_Credit_Weekly_internet_type(ArrayList<String> arrMTN_Credit_Weekly_internet_type)
    {
        this.arrMTN_Credit_Weekly_internet_type = arrMTN_Credit_Weekly_internet_type;
    }

    /**
     * Returns the MCI Credit Weekly IDs by reference.
     */
    public ArrayList<String> getArrMCI_Credit_Weekly_ID()
    {
        return arrMCI_Credit_Weekly_ID;
    }

    /**
     * Returns the Weekly internet_type list as stored.
     */
    public ArrayList<String> getArrMCI_Credit_Weekly_internet_type()
    {
        return arrMCI_Credit_Weekly_internet_type;
    }

    /**
     * Returns the Weekly names; they are not kept in step with the Weekly IDs.
     */
    public ArrayList<String> getArrMCI_Credit_Weekly_name()
    {
        return arrMCI_Credit_Weekly_name;
    }

    /**
     * Returns the Weekly operator strings by reference.
     */
    public ArrayList<String> getArrMCI_Credit_Weekly_operator()
    {
        return arrMCI_Credit_Weekly_operator;
    }

    /**
     * Returns the Weekly sim_type strings by reference.
     */
    public ArrayList<String> getArrMCI_Credit_Weekly_sim_type()
    {
        return arrMCI_Credit_Weekly_sim_type;
    }

    /**
     * initAll allocates all four MTN Credit operator lists, so this one is non-null after that
     * call unless a null list was set.
     */
    public ArrayList<String> getArrMTN_Credit_Daily_operator()
    {
        return arrMTN_Credit_Daily_operator;
    }

    /**
     * Returns the Hourly operator list of the MTN Credit group.
     */
    public ArrayList<String> getArrMTN_Credit_Hourly_operator()
    {
        return arrMTN_Credit_Hourly_operator;
    }

    /**
     * Returns the Monthly operator list of the MTN Credit group.
     */
    public ArrayList<String> getArrMTN_Credit_Monthly_operator()
    {
        return arrMTN_Credit_Monthly_operator;
    }

    /**
     * Returns the Weekly operator list of the MTN Credit group, by reference.
     */
    public ArrayList<String> getArrMTN_Credit_Weekly_operator()
    {
        return arrMTN_Credit_Weekly_operator;
    }

    /**
     * Stores the caller's MCI Credit Daily amount list; the next initAll call replaces it.
     */
    public void setArrMCI_Credit_Daily_amount(ArrayList<String> arrMCI_Credit_Daily_amount)
    {
        this.arrMCI_Credit_Daily_amount = arrMCI_Credit_Daily_amount;
    }

    /**
     * The Daily ID list supplied here is kept as the same object, so later changes by the caller
     * are shared.
     */
    public void setArrMCI_Credit_Daily_ID(ArrayList<String> arrMCI_Credit_Daily_ID)
    {
        this.arrMCI_Credit_Daily_ID = arrMCI_Credit_Daily_ID;
    }

    /**
     * A null argument makes the matching getter return null.
     */
    public void setArrMCI_Credit_Daily_internet_type(ArrayList<String> arrMCI_Credit_Daily_internet_type)
    {
        this.arrMCI_Credit_Daily_internet_type = arrMCI_Credit_Daily_internet_type;
    }

    /**
     * The other MCI Credit Daily lists are left untouched, so sizes may drift apart.
     */
    public void setArrMCI_Credit_Daily_name(ArrayList<String> arrMCI_Credit_Daily_name)
    {
        this.arrMCI_Credit_Daily_name = arrMCI_Credit_Daily_name;
    }

    /**
     * Operator strings are not compared with the MCI prefix when they are stored here.
     */
    public void setArrMCI_Credit_Daily_operator(ArrayList<String> arrMCI_Credit_Daily_operator)
    {
        this.arrMCI_Credit_Daily_operator = arrMCI_Credit_Daily_operator;
    }

    /**
     * Replaces the Daily sim_type list by reference.
     */
    public void setArrMCI_Credit_Daily_sim_type(ArrayList<String> arrMCI_Credit_Daily_sim_type)
    {
        this.arrMCI_Credit_Daily_sim_type = arrMCI_Credit_Daily_sim_type;
    }

    /**
     * Stores the Hourly amount list; its elements remain text.
     */
    public void setArrMCI_Credit_Hourly_amount(ArrayList<String> arrMCI_Credit_Hourly_amount)
    {
        this.arrMCI_Credit_Hourly_amount = arrMCI_Credit_Hourly_amount;
    }

    /**
     * The ID list passed in becomes the model's list for MCI Credit Hourly.
     */
    public void setArrMCI_Credit_Hourly_ID(ArrayList<String> arrMCI_Credit_Hourly_ID)
    {
        this.arrMCI_Credit_Hourly_ID = arrMCI_Credit_Hourly_ID;
    }

    /**
     * Stores the Hourly internet_type list; a later initAll call discards it.
     */
    public void setArrMCI_Credit_Hourly_internet_type(ArrayList<String> arrMCI_Credit_Hourly_internet_type)
    {
        this.arrMCI_Credit_Hourly_internet_type = arrMCI_Credit_Hourly_internet_type;
    }

    /**
     * Stores the Hourly name list as given.
     */
    public void setArrMCI_Credit_Hourly_name(ArrayList<String> arrMCI_Credit_Hourly_name)
    {
        this.arrMCI_Credit_Hourly_name = arrMCI_Credit_Hourly_name;
    }

    /**
     * Stores the Hourly operator list as given.
     */
    public void setArrMCI_Credit_Hourly_operator(ArrayList<String> arrMCI_Credit_Hourly_operator)
    {
        this.arrMCI_Credit_Hourly_operator = arrMCI_Credit_Hourly_operator;
    }

    /**
     * Stores the Hourly sim_type list as given.
     */
    public void setArrMCI_Credit_Hourly_sim_type(ArrayList<String> arrMCI_Credit_Hourly_sim_type)
    {
        this.arrMCI_Credit_Hourly_sim_type = arrMCI_Credit_Hourly_sim_type;
    }

    /**
     * Stores the Monthly amount list by reference.
     */
    public void setArrMCI_Credit_Monthly_amount(ArrayList<String> arrMCI_Credit_Monthly_amount)
    {
        this.arrMCI_Credit_Monthly_amount = arrMCI_Credit_Monthly_amount;
    }

    /**
     * Stores the Monthly ID list by reference.
     */
    public void setArrMCI_Credit_Monthly_ID(ArrayList<String> arrMCI_Credit_Monthly_ID)
    {
        this.arrMCI_Credit_Monthly_ID = arrMCI_Credit_Monthly_ID;
    }

    /**
     * Stores the Monthly internet_type list; the previously held list is not cleared.
     */
    public void setArrMCI_Credit_Monthly_internet_type(ArrayList<String> arrMCI_Credit_Monthly_internet_type)
    {
        this.arrMCI_Credit_Monthly_internet_type = arrMCI_Credit_Monthly_internet_type;
    }

    /**
     * Stores the Monthly names; null is accepted.
     */
    public void setArrMCI_Credit_Monthly_name(ArrayList<String> arrMCI_Credit_Monthly_name)
    {
        this.arrMCI_Credit_Monthly_name = arrMCI_Credit_Monthly_name;
    }

    /**
     * Stores the Monthly operator list.
     */
    public void setArrMCI_Credit_Monthly_operator(ArrayList<String> arrMCI_Credit_Monthly_operator)
    {
        this.arrMCI_Credit_Monthly_operator = arrMCI_Credit_Monthly_operator;
    }

    /**
     * Stores the Monthly sim_type list.
     */
    public void setArrMCI_Credit_Monthly_sim_type(ArrayList<String> arrMCI_Credit_Monthly_sim_type)
    {
        this.arrMCI_Credit_Monthly_sim_type = arrMCI_Credit_Monthly_sim_type;
    }

    /**
     * Stores the Weekly amounts; the next initAll call resets the field to an empty list.
     */
    public void setArrMCI_Credit_Weekly_amount(ArrayList<String> arrMCI_Credit_Weekly_amount)
    {
        this.arrMCI_Credit_Weekly_amount = arrMCI_Credit_Weekly_amount;
    }

    /**
     * Stores the Weekly ID list by reference.
     */
    public void setArrMCI_Credit_Weekly_ID(ArrayList<String> arrMCI_Credit_Weekly_ID)
    {
        this.arrMCI_Credit_Weekly_ID = arrMCI_Credit_Weekly_ID;
    }

    /**
     * Stores the Weekly internet_type list.
     */
    public void setArrMCI_Credit_Weekly_internet_type(ArrayList<String> arrMCI_Credit_Weekly_internet_type)
    {
        this.arrMCI_Credit_Weekly_internet_type = arrMCI_Credit_Weekly_internet_type;
    }

    /**
     * Stores the Weekly name list.
     */
    public void setArrMCI_Credit_Weekly_name(ArrayList<String> arrMCI_Credit_Weekly_name)
    {
        this.arrMCI_Credit_Weekly_name = arrMCI_Credit_Weekly_name;
    }

    /**
     * Stores the Weekly operator list.
     */
    public void setArrMCI_Credit_Weekly_operator(ArrayList<String> arrMCI_Credit_Weekly_operator)
    {
        this.arrMCI_Credit_Weekly_operator = arrMCI_Credit_Weekly_operator;
    }

    /**
     * Stores the Weekly sim_type list; this is the last MCI Credit setter.
     */
    public void setArrMCI_Credit_Weekly_sim_type(ArrayList<String> arrMCI_Credit_Weekly_sim_type)
    {
        this.arrMCI_Credit_Weekly_sim_type = arrMCI_Credit_Weekly_sim_type;
    }

    /**
     * Replaces the MTN Credit Daily operator list; initAll would later swap it for an empty one.
     */
    public void setArrMTN_Credit_Daily_operator(ArrayList<String> arrMTN_Credit_Daily_operator)
    {
        this.arrMTN_Credit_Daily_operator = arrMTN_Credit_Daily_operator;
    }

    /**
     * Replaces the MTN Credit Hourly operator list with the caller's object.
     */
    public void setArrMTN_Credit_Hourly_operator(ArrayList<String> arrMTN_Credit_Hourly_operator)
    {
        this.arrMTN_Credit_Hourly_operator = arrMTN_Credit_Hourly_operator;
    }

    /**
     * Replaces the MTN Credit Monthly operator list with the caller's object.
     */
    public void setArrMTN_Credit_Monthly_operator(ArrayList<String> arrMTN_Credit_Monthly_operator)
    {
        this.arrMTN_Credit_Monthly_operator = arrMTN_Credit_Monthly_operator;
    }

    /**
     * Replaces the MTN Credit Weekly operator list with the caller's object.
     */
    public void setArrMTN_Credit_Weekly_operator(ArrayList<String> arrMTN_Credit_Weekly_operator)
    {
        this.arrMTN_Credit_Weekly_operator = arrMTN_Credit_Weekly_operator;
    }

    /**
     * initAll never allocates Permanent lists, so this returns null until
     * setArrMTN_Permanent_Daily_amount is called. Callers must check for null or set the list
     * first.
     */
    public ArrayList<String> getArrMTN_Permanent_Daily_amount()
    {
        return arrMTN_Permanent_Daily_amount;
    }

    /**
     * Returns null until the matching setter runs; initAll does not reach this field.
     */
    public ArrayList<String> getArrMTN_Permanent_Daily_ID()
    {
        return arrMTN_Permanent_Daily_ID;
    }

    /**
     * Returns the MTN Permanent Daily internet_type list, which is null unless set.
     */
    public ArrayList<String> getArrMTN_Permanent_Daily_internet_type()
    {
        return arrMTN_Permanent_Daily_internet_type;
    }

    /**
     * Calling add on the result before the setter ran throws NullPointerException.
     */
    public ArrayList<String> getArrMTN_Permanent_Daily_name()
    {
        return arrMTN_Permanent_Daily_name;
    }

    /**
     * Returns the MTN Permanent Daily operator list, or null if none was set.
     */
    public ArrayList<String> getArrMTN_Permanent_Daily_operator()
    {
        return arrMTN_Permanent_Daily_operator;
    }

    /**
     * Returns the Daily sim_type list; only its setter gives it a value.
     */
    public ArrayList<String> getArrMTN_Permanent_Daily_sim_type()
    {
        return arrMTN_Permanent_Daily_sim_type;
    }

    /**
     * Returns the Hourly amounts; the field stays null after initAll.
     */
    public ArrayList<String> getArrMTN_Permanent_Hourly_amount()
    {
        return arrMTN_Permanent_Hourly_amount;
    }

    /**
     * Returns the Hourly IDs, or null until setArrMTN_Permanent_Hourly_ID is called.
     */
    public ArrayList<String> getArrMTN_Permanent_Hourly_ID()
    {
        return arrMTN_Permanent_Hourly_ID;
    }

    /**
     * Returns the Hourly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Hourly_internet_type()
    {
        return arrMTN_Permanent_Hourly_internet_type;
    }

    /**
     * Returns the Hourly names, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Hourly_name()
    {
        return arrMTN_Permanent_Hourly_name;
    }

    /**
     * Returns the Hourly operator list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Hourly_operator()
    {
        return arrMTN_Permanent_Hourly_operator;
    }

    /**
     * Returns the Hourly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Hourly_sim_type()
    {
        return arrMTN_Permanent_Hourly_sim_type;
    }

    /**
     * Returns the Monthly amounts; a Permanent field is only ever assigned by its setter.
     */
    public ArrayList<String> getArrMTN_Permanent_Monthly_amount()
    {
        return arrMTN_Permanent_Monthly_amount;
    }

    /**
     * Returns the Monthly ID list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Monthly_ID()
    {
        return arrMTN_Permanent_Monthly_ID;
    }

    /**
     * Returns the Monthly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Monthly_internet_type()
    {
        return arrMTN_Permanent_Monthly_internet_type;
    }

    /**
     * Returns the Monthly names, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Monthly_name()
    {
        return arrMTN_Permanent_Monthly_name;
    }

    /**
     * Returns the Monthly operator list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Monthly_operator()
    {
        return arrMTN_Permanent_Monthly_operator;
    }

    /**
     * Returns the Monthly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Monthly_sim_type()
    {
        return arrMTN_Permanent_Monthly_sim_type;
    }

    /**
     * Returns the Weekly amounts; it keeps whatever list was last set, even across initAll calls.
     */
    public ArrayList<String> getArrMTN_Permanent_Weekly_amount()
    {
        return arrMTN_Permanent_Weekly_amount;
    }

    /**
     * Returns the Weekly IDs, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Weekly_ID()
    {
        return arrMTN_Permanent_Weekly_ID;
    }

    /**
     * Returns the Weekly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Weekly_internet_type()
    {
        return arrMTN_Permanent_Weekly_internet_type;
    }

    /**
     * Returns the Weekly names, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Weekly_name()
    {
        return arrMTN_Permanent_Weekly_name;
    }

    /**
     * Returns the Weekly operator list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Weekly_operator()
    {
        return arrMTN_Permanent_Weekly_operator;
    }

    /**
     * Returns the Weekly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrMTN_Permanent_Weekly_sim_type()
    {
        return arrMTN_Permanent_Weekly_sim_type;
    }

    /**
     * Only this setter gives the MTN Permanent Daily amount field a value. A list set here
     * survives later initAll calls, which leave Permanent fields alone.
     */
    public void setArrMTN_Permanent_Daily_amount(ArrayList<String> arrMTN_Permanent_Daily_amount)
    {
        this.arrMTN_Permanent_Daily_amount = arrMTN_Permanent_Daily_amount;
    }

    /**
     * Stores the Daily ID list by reference; initAll will not overwrite it.
     */
    public void setArrMTN_Permanent_Daily_ID(ArrayList<String> arrMTN_Permanent_Daily_ID)
    {
        this.arrMTN_Permanent_Daily_ID = arrMTN_Permanent_Daily_ID;
    }

    /**
     * Stores the Daily internet_type list; it persists across initAll.
     */
    public void setArrMTN_Permanent_Daily_internet_type(ArrayList<String> arrMTN_Permanent_Daily_internet_type)
    {
        this.arrMTN_Permanent_Daily_internet_type = arrMTN_Permanent_Daily_internet_type;
    }

    /**
     * Stores the Daily name list; it persists across initAll.
     */
    public void setArrMTN_Permanent_Daily_name(ArrayList<String> arrMTN_Permanent_Daily_name)
    {
        this.arrMTN_Permanent_Daily_name = arrMTN_Permanent_Daily_name;
    }

    /**
     * Stores the Daily operator list; it persists across initAll.
     */
    public void setArrMTN_Permanent_Daily_operator(ArrayList<String> arrMTN_Permanent_Daily_operator)
    {
        this.arrMTN_Permanent_Daily_operator = arrMTN_Permanent_Daily_operator;
    }

    /**
     * Stores the Daily sim_type list; it persists across initAll.
     */
    public void setArrMTN_Permanent_Daily_sim_type(ArrayList<String> arrMTN_Permanent_Daily_sim_type)
    {
        this.arrMTN_Permanent_Daily_sim_type = arrMTN_Permanent_Daily_sim_type;
    }

    /**
     * Stores the Hourly amount list; no copy is made.
     */
    public void setArrMTN_Permanent_Hourly_amount(ArrayList<String> arrMTN_Permanent_Hourly_amount)
    {
        this.arrMTN_Permanent_Hourly_amount = arrMTN_Permanent_Hourly_amount;
    }

    /**
     * Stores the Hourly ID list; no copy is made.
     */
    public void setArrMTN_Permanent_Hourly_ID(ArrayList<String> arrMTN_Permanent_Hourly_ID)
    {
        this.arrMTN_Permanent_Hourly_ID = arrMTN_Permanent_Hourly_ID;
    }

    /**
     * Stores the Hourly internet_type list; no copy is made.
     */
    public void setArrMTN_Permanent_Hourly_internet_type(ArrayList<String> arrMTN_Permanent_Hourly_internet_type)
    {
        this.arrMTN_Permanent_Hourly_internet_type = arrMTN_Permanent_Hourly_internet_type;
    }

    /**
     * Stores the Hourly name list; no copy is made.
     */
    public void setArrMTN_Permanent_Hourly_name(ArrayList<String> arrMTN_Permanent_Hourly_name)
    {
        this.arrMTN_Permanent_Hourly_name = arrMTN_Permanent_Hourly_name;
    }

    /**
     * Stores the Hourly operator list; no copy is made.
     */
    public void setArrMTN_Permanent_Hourly_operator(ArrayList<String> arrMTN_Permanent_Hourly_operator)
    {
        this.arrMTN_Permanent_Hourly_operator = arrMTN_Permanent_Hourly_operator;
    }

    /**
     * Stores the Hourly sim_type list; no copy is made.
     */
    public void setArrMTN_Permanent_Hourly_sim_type(ArrayList<String> arrMTN_Permanent_Hourly_sim_type)
    {
        this.arrMTN_Permanent_Hourly_sim_type = arrMTN_Permanent_Hourly_sim_type;
    }

    /**
     * Stores the Monthly amount list; passing null resets the field to its initial state.
     */
    public void setArrMTN_Permanent_Monthly_amount(ArrayList<String> arrMTN_Permanent_Monthly_amount)
    {
        this.arrMTN_Permanent_Monthly_amount = arrMTN_Permanent_Monthly_amount;
    }

    /**
     * Stores the Monthly ID list by reference.
     */
    public void setArrMTN_Permanent_Monthly_ID(ArrayList<String> arrMTN_Permanent_Monthly_ID)
    {
        this.arrMTN_Permanent_Monthly_ID = arrMTN_Permanent_Monthly_ID;
    }

    /**
     * Stores the Monthly internet_type list by reference.
     */
    public void setArrMTN_Permanent_Monthly_internet_type(ArrayList<String> arrMTN_Permanent_Monthly_internet_type)
    {
        this.arrMTN_Permanent_Monthly_internet_type = arrMTN_Permanent_Monthly_internet_type;
    }

    /**
     * Stores the Monthly name list by reference.
     */
    public void setArrMTN_Permanent_Monthly_name(ArrayList<String> arrMTN_Permanent_Monthly_name)
    {
        this.arrMTN_Permanent_Monthly_name = arrMTN_Permanent_Monthly_name;
    }

    /**
     * Stores the Monthly operator list by reference.
     */
    public void setArrMTN_Permanent_Monthly_operator(ArrayList<String> arrMTN_Permanent_Monthly_operator)
    {
        this.arrMTN_Permanent_Monthly_operator = arrMTN_Permanent_Monthly_operator;
    }

    /**
     * Stores the Monthly sim_type list by reference.
     */
    public void setArrMTN_Permanent_Monthly_sim_type(ArrayList<String> arrMTN_Permanent_Monthly_sim_type)
    {
        this.arrMTN_Permanent_Monthly_sim_type = arrMTN_Permanent_Monthly_sim_type;
    }

    /**
     * Stores the Weekly amount list by reference.
     */
    public void setArrMTN_Permanent_Weekly_amount(ArrayList<String> arrMTN_Permanent_Weekly_amount)
    {
        this.arrMTN_Permanent_Weekly_amount = arrMTN_Permanent_Weekly_amount;
    }

    /**
     * Stores the Weekly ID list by reference.
     */
    public void setArrMTN_Permanent_Weekly_ID(ArrayList<String> arrMTN_Permanent_Weekly_ID)
    {
        this.arrMTN_Permanent_Weekly_ID = arrMTN_Permanent_Weekly_ID;
    }

    /**
     * Stores the Weekly internet_type list by reference.
     */
    public void setArrMTN_Permanent_Weekly_internet_type(ArrayList<String> arrMTN_Permanent_Weekly_internet_type)
    {
        this.arrMTN_Permanent_Weekly_internet_type = arrMTN_Permanent_Weekly_internet_type;
    }

    /**
     * Stores the Weekly name list by reference.
     */
    public void setArrMTN_Permanent_Weekly_name(ArrayList<String> arrMTN_Permanent_Weekly_name)
    {
        this.arrMTN_Permanent_Weekly_name = arrMTN_Permanent_Weekly_name;
    }

    /**
     * Stores the Weekly operator list by reference.
     */
    public void setArrMTN_Permanent_Weekly_operator(ArrayList<String> arrMTN_Permanent_Weekly_operator)
    {
        this.arrMTN_Permanent_Weekly_operator = arrMTN_Permanent_Weekly_operator;
    }

    /**
     * Stores the Weekly sim_type list; this is the last MTN Permanent setter.
     */
    public void setArrMTN_Permanent_Weekly_sim_type(ArrayList<String> arrMTN_Permanent_Weekly_sim_type)
    {
        this.arrMTN_Permanent_Weekly_sim_type = arrMTN_Permanent_Weekly_sim_type;
    }

    /**
     * Gives the MCI Permanent Daily amount field its only value; initAll leaves it untouched
     * afterwards.
     */
    public void setArrMCI_Permanent_Daily_amount(ArrayList<String> arrMCI_Permanent_Daily_amount)
    {
        this.arrMCI_Permanent_Daily_amount = arrMCI_Permanent_Daily_amount;
    }

    /**
     * Stores the Daily ID list by reference; it persists across initAll.
     */
    public void setArrMCI_Permanent_Daily_ID(ArrayList<String> arrMCI_Permanent_Daily_ID)
    {
        this.arrMCI_Permanent_Daily_ID = arrMCI_Permanent_Daily_ID;
    }

    /**
     * Stores the Daily internet_type list by reference.
     */
    public void setArrMCI_Permanent_Daily_internet_type(ArrayList<String> arrMCI_Permanent_Daily_internet_type)
    {
        this.arrMCI_Permanent_Daily_internet_type = arrMCI_Permanent_Daily_internet_type;
    }

    /**
     * Stores the Daily name list by reference.
     */
    public void setArrMCI_Permanent_Daily_name(ArrayList<String> arrMCI_Permanent_Daily_name)
    {
        this.arrMCI_Permanent_Daily_name = arrMCI_Permanent_Daily_name;
    }

    /**
     * Stores the Daily operator list by reference.
     */
    public void setArrMCI_Permanent_Daily_operator(ArrayList<String> arrMCI_Permanent_Daily_operator)
    {
        this.arrMCI_Permanent_Daily_operator = arrMCI_Permanent_Daily_operator;
    }

    /**
     * Stores the Daily sim_type list by reference.
     */
    public void setArrMCI_Permanent_Daily_sim_type(ArrayList<String> arrMCI_Permanent_Daily_sim_type)
    {
        this.arrMCI_Permanent_Daily_sim_type = arrMCI_Permanent_Daily_sim_type;
    }

    /**
     * Stores the Hourly amount list by reference.
     */
    public void setArrMCI_Permanent_Hourly_amount(ArrayList<String> arrMCI_Permanent_Hourly_amount)
    {
        this.arrMCI_Permanent_Hourly_amount = arrMCI_Permanent_Hourly_amount;
    }

    /**
     * Stores the Hourly ID list by reference.
     */
    public void setArrMCI_Permanent_Hourly_ID(ArrayList<String> arrMCI_Permanent_Hourly_ID)
    {
        this.arrMCI_Permanent_Hourly_ID = arrMCI_Permanent_Hourly_ID;
    }

    /**
     * Stores the Hourly internet_type list by reference.
     */
    public void setArrMCI_Permanent_Hourly_internet_type(ArrayList<String> arrMCI_Permanent_Hourly_internet_type)
    {
        this.arrMCI_Permanent_Hourly_internet_type = arrMCI_Permanent_Hourly_internet_type;
    }

    /**
     * Stores the Hourly name list by reference.
     */
    public void setArrMCI_Permanent_Hourly_name(ArrayList<String> arrMCI_Permanent_Hourly_name)
    {
        this.arrMCI_Permanent_Hourly_name = arrMCI_Permanent_Hourly_name;
    }

    /**
     * Stores the Hourly operator list by reference.
     */
    public void setArrMCI_Permanent_Hourly_operator(ArrayList<String> arrMCI_Permanent_Hourly_operator)
    {
        this.arrMCI_Permanent_Hourly_operator = arrMCI_Permanent_Hourly_operator;
    }

    /**
     * Stores the Hourly sim_type list by reference.
     */
    public void setArrMCI_Permanent_Hourly_sim_type(ArrayList<String> arrMCI_Permanent_Hourly_sim_type)
    {
        this.arrMCI_Permanent_Hourly_sim_type = arrMCI_Permanent_Hourly_sim_type;
    }

    /**
     * Stores the Monthly amount list; its strings are not checked.
     */
    public void setArrMCI_Permanent_Monthly_amount(ArrayList<String> arrMCI_Permanent_Monthly_amount)
    {
        this.arrMCI_Permanent_Monthly_amount = arrMCI_Permanent_Monthly_amount;
    }

    /**
     * Stores the Monthly ID list by reference.
     */
    public void setArrMCI_Permanent_Monthly_ID(ArrayList<String> arrMCI_Permanent_Monthly_ID)
    {
        this.arrMCI_Permanent_Monthly_ID = arrMCI_Permanent_Monthly_ID;
    }

    /**
     * Stores the Monthly internet_type list by reference.
     */
    public void setArrMCI_Permanent_Monthly_internet_type(ArrayList<String> arrMCI_Permanent_Monthly_internet_type)
    {
        this.arrMCI_Permanent_Monthly_internet_type = arrMCI_Permanent_Monthly_internet_type;
    }

    /**
     * Stores the Monthly name list by reference.
     */
    public void setArrMCI_Permanent_Monthly_name(ArrayList<String> arrMCI_Permanent_Monthly_name)
    {
        this.arrMCI_Permanent_Monthly_name = arrMCI_Permanent_Monthly_name;
    }

    /**
     * Stores the Monthly operator list by reference.
     */
    public void setArrMCI_Permanent_Monthly_operator(ArrayList<String> arrMCI_Permanent_Monthly_operator)
    {
        this.arrMCI_Permanent_Monthly_operator = arrMCI_Permanent_Monthly_operator;
    }

    /**
     * Stores the Monthly sim_type list by reference.
     */
    public void setArrMCI_Permanent_Monthly_sim_type(ArrayList<String> arrMCI_Permanent_Monthly_sim_type)
    {
        this.arrMCI_Permanent_Monthly_sim_type = arrMCI_Permanent_Monthly_sim_type;
    }

    /**
     * Stores the Weekly amount list by reference.
     */
    public void setArrMCI_Permanent_Weekly_amount(ArrayList<String> arrMCI_Permanent_Weekly_amount)
    {
        this.arrMCI_Permanent_Weekly_amount = arrMCI_Permanent_Weekly_amount;
    }

    /**
     * Stores the Weekly ID list by reference.
     */
    public void setArrMCI_Permanent_Weekly_ID(ArrayList<String> arrMCI_Permanent_Weekly_ID)
    {
        this.arrMCI_Permanent_Weekly_ID = arrMCI_Permanent_Weekly_ID;
    }

    /**
     * Stores the Weekly internet_type list by reference.
     */
    public void setArrMCI_Permanent_Weekly_internet_type(ArrayList<String> arrMCI_Permanent_Weekly_internet_type)
    {
        this.arrMCI_Permanent_Weekly_internet_type = arrMCI_Permanent_Weekly_internet_type;
    }

    /**
     * Stores the Weekly name list by reference.
     */
    public void setArrMCI_Permanent_Weekly_name(ArrayList<String> arrMCI_Permanent_Weekly_name)
    {
        this.arrMCI_Permanent_Weekly_name = arrMCI_Permanent_Weekly_name;
    }

    /**
     * Stores the Weekly operator list by reference.
     */
    public void setArrMCI_Permanent_Weekly_operator(ArrayList<String> arrMCI_Permanent_Weekly_operator)
    {
        this.arrMCI_Permanent_Weekly_operator = arrMCI_Permanent_Weekly_operator;
    }

    /**
     * Stores the Weekly sim_type list by reference.
     */
    public void setArrMCI_Permanent_Weekly_sim_type(ArrayList<String> arrMCI_Permanent_Weekly_sim_type)
    {
        this.arrMCI_Permanent_Weekly_sim_type = arrMCI_Permanent_Weekly_sim_type;
    }

    /**
     * MCI Permanent getters return null until the matching setter above has run, because initAll
     * skips every Permanent field.
     */
    public ArrayList<String> getArrMCI_Permanent_Daily_amount()
    {
        return arrMCI_Permanent_Daily_amount;
    }

    /**
     * Returns the Daily IDs, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Daily_ID()
    {
        return arrMCI_Permanent_Daily_ID;
    }

    /**
     * Returns the Daily internet_type list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Daily_internet_type()
    {
        return arrMCI_Permanent_Daily_internet_type;
    }

    /**
     * Returns the Daily names, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Daily_name()
    {
        return arrMCI_Permanent_Daily_name;
    }

    /**
     * Returns the Daily operator list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Daily_operator()
    {
        return arrMCI_Permanent_Daily_operator;
    }

    /**
     * Returns the Daily sim_type list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Daily_sim_type()
    {
        return arrMCI_Permanent_Daily_sim_type;
    }

    /**
     * Returns the Hourly amounts, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Hourly_amount()
    {
        return arrMCI_Permanent_Hourly_amount;
    }

    /**
     * Returns the Hourly IDs, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Hourly_ID()
    {
        return arrMCI_Permanent_Hourly_ID;
    }

    /**
     * Returns the Hourly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Hourly_internet_type()
    {
        return arrMCI_Permanent_Hourly_internet_type;
    }

    /**
     * Returns the Hourly names, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Hourly_name()
    {
        return arrMCI_Permanent_Hourly_name;
    }

    /**
     * Returns the Hourly operator list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Hourly_operator()
    {
        return arrMCI_Permanent_Hourly_operator;
    }

    /**
     * Returns the Hourly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Hourly_sim_type()
    {
        return arrMCI_Permanent_Hourly_sim_type;
    }

    /**
     * Returns the Monthly amounts, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Monthly_amount()
    {
        return arrMCI_Permanent_Monthly_amount;
    }

    /**
     * Returns the Monthly IDs, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Monthly_ID()
    {
        return arrMCI_Permanent_Monthly_ID;
    }

    /**
     * Returns the Monthly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Monthly_internet_type()
    {
        return arrMCI_Permanent_Monthly_internet_type;
    }

    /**
     * Returns the Monthly names, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Monthly_name()
    {
        return arrMCI_Permanent_Monthly_name;
    }

    /**
     * Returns the Monthly operator list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Monthly_operator()
    {
        return arrMCI_Permanent_Monthly_operator;
    }

    /**
     * Returns the Monthly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Monthly_sim_type()
    {
        return arrMCI_Permanent_Monthly_sim_type;
    }

    /**
     * Returns the Weekly amounts, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Weekly_amount()
    {
        return arrMCI_Permanent_Weekly_amount;
    }

    /**
     * Returns the Weekly IDs, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Weekly_ID()
    {
        return arrMCI_Permanent_Weekly_ID;
    }

    /**
     * Returns the Weekly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Weekly_internet_type()
    {
        return arrMCI_Permanent_Weekly_internet_type;
    }

    /**
     * Returns the Weekly names, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Weekly_name()
    {
        return arrMCI_Permanent_Weekly_name;
    }

    /**
     * Returns the Weekly operator list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Weekly_operator()
    {
        return arrMCI_Permanent_Weekly_operator;
    }

    /**
     * Returns the Weekly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrMCI_Permanent_Weekly_sim_type()
    {
        return arrMCI_Permanent_Weekly_sim_type;
    }

    /**
     * RTL Credit lists come from the third block of initAll, so this getter is non-null after that
     * call unless a null list was set.
     */
    public ArrayList<String> getArrRTL_Credit_Daily_amount()
    {
        return arrRTL_Credit_Daily_amount;
    }

    /**
     * Returns the RTL Credit Daily IDs by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Daily_ID()
    {
        return arrRTL_Credit_Daily_ID;
    }

    /**
     * Returns the Daily internet_type list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Daily_internet_type()
    {
        return arrRTL_Credit_Daily_internet_type;
    }

    /**
     * Returns the Daily names, which initAll allocates last in the RTL block.
     */
    public ArrayList<String> getArrRTL_Credit_Daily_name()
    {
        return arrRTL_Credit_Daily_name;
    }

    /**
     * Returns the Daily operator strings; they are not checked against the RTL prefix.
     */
    public ArrayList<String> getArrRTL_Credit_Daily_operator()
    {
        return arrRTL_Credit_Daily_operator;
    }

    /**
     * Returns the Daily sim_type list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Daily_sim_type()
    {
        return arrRTL_Credit_Daily_sim_type;
    }

    /**
     * Returns the Hourly amounts, stored as strings.
     */
    public ArrayList<String> getArrRTL_Credit_Hourly_amount()
    {
        return arrRTL_Credit_Hourly_amount;
    }

    /**
     * Returns the Hourly IDs by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Hourly_ID()
    {
        return arrRTL_Credit_Hourly_ID;
    }

    /**
     * Returns the Hourly internet_type list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Hourly_internet_type()
    {
        return arrRTL_Credit_Hourly_internet_type;
    }

    /**
     * Returns the Hourly names by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Hourly_name()
    {
        return arrRTL_Credit_Hourly_name;
    }

    /**
     * Returns the Hourly operator list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Hourly_operator()
    {
        return arrRTL_Credit_Hourly_operator;
    }

    /**
     * Returns the Hourly sim_type list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Hourly_sim_type()
    {
        return arrRTL_Credit_Hourly_sim_type;
    }

    /**
     * Returns the Monthly amounts by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Monthly_amount()
    {
        return arrRTL_Credit_Monthly_amount;
    }

    /**
     * Returns the Monthly IDs by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Monthly_ID()
    {
        return arrRTL_Credit_Monthly_ID;
    }

    /**
     * Returns the Monthly internet_type list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Monthly_internet_type()
    {
        return arrRTL_Credit_Monthly_internet_type;
    }

    /**
     * Returns the Monthly names by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Monthly_name()
    {
        return arrRTL_Credit_Monthly_name;
    }

    /**
     * Returns the Monthly operator list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Monthly_operator()
    {
        return arrRTL_Credit_Monthly_operator;
    }

    /**
     * Returns the Monthly sim_type list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Monthly_sim_type()
    {
        return arrRTL_Credit_Monthly_sim_type;
    }

    /**
     * Returns the Weekly amounts by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Weekly_amount()
    {
        return arrRTL_Credit_Weekly_amount;
    }

    /**
     * Returns the Weekly IDs by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Weekly_ID()
    {
        return arrRTL_Credit_Weekly_ID;
    }

    /**
     * Returns the Weekly internet_type list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Weekly_internet_type()
    {
        return arrRTL_Credit_Weekly_internet_type;
    }

    /**
     * Returns the Weekly names by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Weekly_name()
    {
        return arrRTL_Credit_Weekly_name;
    }

    /**
     * Returns the Weekly operator list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Weekly_operator()
    {
        return arrRTL_Credit_Weekly_operator;
    }

    /**
     * Returns the Weekly sim_type list by reference.
     */
    public ArrayList<String> getArrRTL_Credit_Weekly_sim_type()
    {
        return arrRTL_Credit_Weekly_sim_type;
    }

    /**
     * RTL Permanent lists are never created by initAll, so this returns null until
     * setArrRTL_Permanent_Daily_amount runs.
     */
    public ArrayList<String> getArrRTL_Permanent_Daily_amount()
    {
        return arrRTL_Permanent_Daily_amount;
    }

    /**
     * Returns the Hourly IDs, or null until setArrRTL_Permanent_Hourly_ID runs.
     */
    public ArrayList<String> getArrRTL_Permanent_Hourly_ID()
    {
        return arrRTL_Permanent_Hourly_ID;
    }

    /**
     * Returns the Daily IDs, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Daily_ID()
    {
        return arrRTL_Permanent_Daily_ID;
    }

    /**
     * Returns the Daily internet_type list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Daily_internet_type()
    {
        return arrRTL_Permanent_Daily_internet_type;
    }

    /**
     * Returns the Daily names, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Daily_name()
    {
        return arrRTL_Permanent_Daily_name;
    }

    /**
     * Returns the Daily operator list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Daily_operator()
    {
        return arrRTL_Permanent_Daily_operator;
    }

    /**
     * Stores the RTL Credit Daily ID list. Although it sits among the Permanent getters, it
     * targets a Credit field, so a later initAll call replaces what it stored.
     */
    public void setArrRTL_Credit_Daily_ID(ArrayList<String> arrRTL_Credit_Daily_ID)
    {
        this.arrRTL_Credit_Daily_ID = arrRTL_Credit_Daily_ID;
    }

    /**
     * Returns the Daily sim_type list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Daily_sim_type()
    {
        return arrRTL_Permanent_Daily_sim_type;
    }

    /**
     * Returns the Hourly amounts, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Hourly_amount()
    {
        return arrRTL_Permanent_Hourly_amount;
    }

    /**
     * Returns the Hourly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Hourly_internet_type()
    {
        return arrRTL_Permanent_Hourly_internet_type;
    }

    /**
     * Returns the Hourly names, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Hourly_name()
    {
        return arrRTL_Permanent_Hourly_name;
    }

    /**
     * Returns the Hourly operator list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Hourly_operator()
    {
        return arrRTL_Permanent_Hourly_operator;
    }

    /**
     * Returns the Hourly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Hourly_sim_type()
    {
        return arrRTL_Permanent_Hourly_sim_type;
    }

    /**
     * Returns the Monthly amounts, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Monthly_amount()
    {
        return arrRTL_Permanent_Monthly_amount;
    }

    /**
     * Returns the Monthly IDs, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Monthly_ID()
    {
        return arrRTL_Permanent_Monthly_ID;
    }

    /**
     * Returns the Monthly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Monthly_internet_type()
    {
        return arrRTL_Permanent_Monthly_internet_type;
    }

    /**
     * Returns the Monthly names, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Monthly_name()
    {
        return arrRTL_Permanent_Monthly_name;
    }

    /**
     * Returns the Monthly operator list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Monthly_operator()
    {
        return arrRTL_Permanent_Monthly_operator;
    }

    /**
     * Returns the Monthly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Monthly_sim_type()
    {
        return arrRTL_Permanent_Monthly_sim_type;
    }

    /**
     * Returns the Weekly amounts, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Weekly_amount()
    {
        return arrRTL_Permanent_Weekly_amount;
    }

    /**
     * Returns the Weekly IDs, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Weekly_ID()
    {
        return arrRTL_Permanent_Weekly_ID;
    }

    /**
     * Returns the Weekly names, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Weekly_name()
    {
        return arrRTL_Permanent_Weekly_name;
    }

    /**
     * Returns the Weekly internet_type list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Weekly_internet_type()
    {
        return arrRTL_Permanent_Weekly_internet_type;
    }

    /**
     * Returns the Weekly operator list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Weekly_operator()
    {
        return arrRTL_Permanent_Weekly_operator;
    }

    /**
     * Returns the Weekly sim_type list, or null if unset.
     */
    public ArrayList<String> getArrRTL_Permanent_Weekly_sim_type()
    {
        return arrRTL_Permanent_Weekly_sim_type;
    }

    /**
     * Replaces the RTL Credit Daily amount list; the next initAll call resets it to an empty list.
     */
    public void setArrRTL_Credit_Daily_amount(ArrayList<String> arrRTL_Credit_Daily_amount)
    {
        this.arrRTL_Credit_Daily_amount = arrRTL_Credit_Daily_amount;
    }

    /**
     * Stores the Daily internet_type list by reference.
     */
    public void setArrRTL_Credit_Daily_internet_type(ArrayList<String> arrRTL_Credit_Daily_internet_type)
    {
        this.arrRTL_Credit_Daily_internet_type = arrRTL_Credit_Daily_internet_type;
    }

    /**
     * Stores the Daily name list by reference.
     */
    public void setArrRTL_Credit_Daily_name(ArrayList<String> arrRTL_Credit_Daily_name)
    {
        this.arrRTL_Credit_Daily_name = arrRTL_Credit_Daily_name;
    }

    /**
     * Stores the Daily operator list by reference.
     */
    public void setArrRTL_Credit_Daily_operator(ArrayList<String> arrRTL_Credit_Daily_operator)
    {
        this.arrRTL_Credit_Daily_operator = arrRTL_Credit_Daily_operator;
    }

    /**
     * Stores the Daily sim_type list by reference.
     */
    public void setArrRTL_Credit_Daily_sim_type(ArrayList<String> arrRTL_Credit_Daily_sim_type)
    {
        this.arrRTL_Credit_Daily_sim_type = arrRTL_Credit_Daily_sim_type;
    }

    /**
     * Stores the Hourly amount list by reference.
     */
    public void setArrRTL_Credit_Hourly_amount(ArrayList<String> arrRTL_Credit_Hourly_amount)
    {
        this.arrRTL_Credit_Hourly_amount = arrRTL_Credit_Hourly_amount;
    }

    /**
     * Stores the Hourly ID list by reference.
     */
    public void setArrRTL_Credit_Hourly_ID(ArrayList<String> arrRTL_Credit_Hourly_ID)
    {
        this.arrRTL_Credit_Hourly_ID = arrRTL_Credit_Hourly_ID;
    }

    /**
     * Stores the Hourly internet_type list by reference.
     */
    public void setArrRTL_Credit_Hourly_internet_type(ArrayList<String> arrRTL_Credit_Hourly_internet_type)
    {
        this.arrRTL_Credit_Hourly_internet_type = arrRTL_Credit_Hourly_internet_type;
    }

    /**
     * Stores the Hourly name list by reference.
     */
    public void setArrRTL_Credit_Hourly_name(ArrayList<String> arrRTL_Credit_Hourly_name)
    {
        this.arrRTL_Credit_Hourly_name = arrRTL_Credit_Hourly_name;
    }

    /**
     * Stores the Hourly operator list by reference.
     */
    public void setArrRTL_Credit_Hourly_operator(ArrayList<String> arrRTL_Credit_Hourly_operator)
    {
        this.arrRTL_Credit_Hourly_operator = arrRTL_Credit_Hourly_operator;
    }

    /**
     * Stores the Hourly sim_type list by reference.
     */
    public void setArrRTL_Credit_Hourly_sim_type(ArrayList<String> arrRTL_Credit_Hourly_sim_type)
    {
        this.arrRTL_Credit_Hourly_sim_type = arrRTL_Credit_Hourly_sim_type;
    }

    /**
     * Stores the Monthly amount list by reference.
     */
    public void setArrRTL_Credit_Monthly_amount(ArrayList<String> arrRTL_Credit_Monthly_amount)
    {
        this.arrRTL_Credit_Monthly_amount = arrRTL_Credit_Monthly_amount;
    }

    /**
     * Stores the Monthly ID list by reference.
     */
    public void setArrRTL_Credit_Monthly_ID(ArrayList<String> arrRTL_Credit_Monthly_ID)
    {
        this.arrRTL_Credit_Monthly_ID = arrRTL_Credit_Monthly_ID;
    }

    /**
     * Stores the Monthly internet_type list by reference.
     */
    public void setArrRTL_Credit_Monthly_internet_type(ArrayList<String> arrRTL_Credit_Monthly_internet_type)
    {
        this.arrRTL_Credit_Monthly_internet_type = arrRTL_Credit_Monthly_internet_type;
    }

    /**
     * Stores the Monthly name list by reference.
     */
    public void setArrRTL_Credit_Monthly_name(ArrayList<String> arrRTL_Credit_Monthly_name)
    {
        this.arrRTL_Credit_Monthly_name = arrRTL_Credit_Monthly_name;
    }

    /**
     * Stores the Monthly operator list by reference.
     */
    public void setArrRTL_Credit_Monthly_operator(ArrayList<String> arrRTL_Credit_Monthly_operator)
    {
        this.arrRTL_Credit_Monthly_operator = arrRTL_Credit_Monthly_operator;
    }

    /**
     * Stores the Monthly sim_type list by reference.
     */
    public void setArrRTL_Credit_Monthly_sim_type(ArrayList<String> arrRTL_Credit_Monthly_sim_type)
    {
        this.arrRTL_Credit_Monthly_sim_type = arrRTL_Credit_Monthly_sim_type;
    }

    /**
     * Stores the Weekly amount list by reference.
     */
    public void setArrRTL_Credit_Weekly_amount(ArrayList<String> arrRTL_Credit_Weekly_amount)
    {
        this.arrRTL_Credit_Weekly_amount = arrRTL_Credit_Weekly_amount;
    }

    /**
     * Stores the Weekly ID list by reference.
     */
    public void setArrRTL_Credit_Weekly_ID(ArrayList<String> arrRTL_Credit_Weekly_ID)
    {
        this.arrRTL_Credit_Weekly_ID = arrRTL_Credit_Weekly_ID;
    }

    /**
     * Stores the Weekly internet_type list by reference.
     */
    public void setArrRTL_Credit_Weekly_internet_type(ArrayList<String> arrRTL_Credit_Weekly_internet_type)
    {
        this.arrRTL_Credit_Weekly_internet_type = arrRTL_Credit_Weekly_internet_type;
    }

    /**
     * Stores the Weekly name list by reference.
     */
    public void setArrRTL_Credit_Weekly_name(ArrayList<String> arrRTL_Credit_Weekly_name)
    {
        this.arrRTL_Credit_Weekly_name = arrRTL_Credit_Weekly_name;
    }

    /**
     * Stores the Weekly operator list by reference.
     */
    public void setArrRTL_Credit_Weekly_operator(ArrayList<String> arrRTL_Credit_Weekly_operator)
    {
        this.arrRTL_Credit_Weekly_operator = arrRTL_Credit_Weekly_operator;
    }

    /**
     * Stores the Weekly sim_type list; this is the last RTL Credit setter, and initAll overwrites
     * what it stores.
     */
    public void setArrRTL_Credit_Weekly_sim_type(ArrayList<String> arrRTL_Credit_Weekly_sim_type)
    {
        this.arrRTL_Credit_Weekly_sim_type = arrRTL_Credit_Weekly_sim_type;
    }

    /**
     * This setter is the only assignment of the RTL Permanent Daily amount field, and the list
     * stored here persists across initAll calls.
     */
    public void setArrRTL_Permanent_Daily_amount(ArrayList<String> arrRTL_Permanent_Daily_amount)
    {
        this.arrRTL_Permanent_Daily_amount = arrRTL_Permanent_Daily_amount;
    }

    /**
     * Stores the Daily ID list by reference.
     */
    public void setArrRTL_Permanent_Daily_ID(ArrayList<String> arrRTL_Permanent_Daily_ID)
    {
        this.arrRTL_Permanent_Daily_ID = arrRTL_Permanent_Daily_ID;
    }

    /**
     * Stores the Daily internet_type list by reference.
     */
    public void setArrRTL_Permanent_Daily_internet_type(ArrayList<String> arrRTL_Permanent_Daily_internet_type)
    {
        this.arrRTL_Permanent_Daily_internet_type = arrRTL_Permanent_Daily_internet_type;
    }

    /**
     * Stores the Daily name list by reference.
     */
    public void setArrRTL_Permanent_Daily_name(ArrayList<String> arrRTL_Permanent_Daily_name)
    {
        this.arrRTL_Permanent_Daily_name = arrRTL_Permanent_Daily_name;
    }

    /**
     * Stores the Daily operator list by reference.
     */
    public void setArrRTL_Permanent_Daily_operator(ArrayList<String> arrRTL_Permanent_Daily_operator)
    {
        this.arrRTL_Permanent_Daily_operator = arrRTL_Permanent_Daily_operator;
    }

    /**
     * Stores the Daily sim_type list by reference.
     */
    public void setArrRTL_Permanent_Daily_sim_type(ArrayList<String> arrRTL_Permanent_Daily_sim_type)
    {
        this.arrRTL_Permanent_Daily_sim_type = arrRTL_Permanent_Daily_sim_type;
    }

    /**
     * Stores the Hourly amount list by reference.
     */
    public void setArrRTL_Permanent_Hourly_amount(ArrayList<String> arrRTL_Permanent_Hourly_amount)
    {
        this.arrRTL_Permanent_Hourly_amount = arrRTL_Permanent_Hourly_amount;
    }

    /**
     * Stores the Hourly ID list, which getArrRTL_Permanent_Hourly_ID then returns.
     */
    public void setArrRTL_Permanent_Hourly_ID(ArrayList<String> arrRTL_Permanent_Hourly_ID)
    {
        this.arrRTL_Permanent_Hourly_ID = arrRTL_Permanent_Hourly_ID;
    }

    /**
     * Stores the Hourly internet_type list by reference.
     */
    public void setArrRTL_Permanent_Hourly_internet_type(ArrayList<String> arrRTL_Permanent_Hourly_internet_type)
    {
        this.arrRTL_Permanent_Hourly_internet_type = arrRTL_Permanent_Hourly_internet_type;
    }

    /**
     * Stores the Hourly name list by reference.
     */
    public void setArrRTL_Permanent_Hourly_name(ArrayList<String> arrRTL_Permanent_Hourly_name)
    {
        this.arrRTL_Permanent_Hourly_name = arrRTL_Permanent_Hourly_name;
    }

    /**
     * Stores the Hourly operator list by reference.
     */
    public void setArrRTL_Permanent_Hourly_operator(ArrayList<String> arrRTL_Permanent_Hourly_operator)
    {
        this.arrRTL_Permanent_Hourly_operator = arrRTL_Permanent_Hourly_operator;
    }

    /**
     * Stores the Hourly sim_type list by reference.
     */
    public void setArrRTL_Permanent_Hourly_sim_type(ArrayList<String> arrRTL_Permanent_Hourly_sim_type)
    {
        this.arrRTL_Permanent_Hourly_sim_type = arrRTL_Permanent_Hourly_sim_type;
    }

    /**
     * Stores the Monthly amount list by reference.
     */
    public void setArrRTL_Permanent_Monthly_amount(ArrayList<String> arrRTL_Permanent_Monthly_amount)
    {
        this.arrRTL_Permanent_Monthly_amount = arrRTL_Permanent_Monthly_amount;
    }

    /**
     * Stores the Monthly ID list by reference.
     */
    public void setArrRTL_Permanent_Monthly_ID(ArrayList<String> arrRTL_Permanent_Monthly_ID)
    {
        this.arrRTL_Permanent_Monthly_ID = arrRTL_Permanent_Monthly_ID;
    }

    /**
     * Stores the Monthly internet_type list by reference.
     */
    public void setArrRTL_Permanent_Monthly_internet_type(ArrayList<String> arrRTL_Permanent_Monthly_internet_type)
    {
        this.arrRTL_Permanent_Monthly_internet_type = arrRTL_Permanent_Monthly_internet_type;
    }

    /**
     * Stores the Monthly name list by reference.
     */
    public void setArrRTL_Permanent_Monthly_name(ArrayList<String> arrRTL_Permanent_Monthly_name)
    {
        this.arrRTL_Permanent_Monthly_name = arrRTL_Permanent_Monthly_name;
    }

    /**
     * Stores the Monthly operator list by reference.
     */
    public void setArrRTL_Permanent_Monthly_operator(ArrayList<String> arrRTL_Permanent_Monthly_operator)
    {
        this.arrRTL_Permanent_Monthly_operator = arrRTL_Permanent_Monthly_operator;
    }

    /**
     * Stores the Monthly sim_type list by reference.
     */
    public void setArrRTL_Permanent_Monthly_sim_type(ArrayList<String> arrRTL_Permanent_Monthly_sim_type)
    {
        this.arrRTL_Permanent_Monthly_sim_type = arrRTL_Permanent_Monthly_sim_type;
    }

    /**
     * Stores the Weekly amount list by reference.
     */
    public void setArrRTL_Permanent_Weekly_amount(ArrayList<String> arrRTL_Permanent_Weekly_amount)
    {
        this.arrRTL_Permanent_Weekly_amount = arrRTL_Permanent_Weekly_amount;
    }

    /**
     * Stores the Weekly ID list by reference.
     */
    public void setArrRTL_Permanent_Weekly_ID(ArrayList<String> arrRTL_Permanent_Weekly_ID)
    {
        this.arrRTL_Permanent_Weekly_ID = arrRTL_Permanent_Weekly_ID;
    }

    /**
     * Stores the Weekly internet_type list by reference.
     */
    public void setArrRTL_Permanent_Weekly_internet_type(ArrayList<String> arrRTL_Permanent_Weekly_internet_type)
    {
        this.arrRTL_Permanent_Weekly_internet_type = arrRTL_Permanent_Weekly_internet_type;
    }

    /**
     * Stores the Weekly name list by reference.
     */
    public void setArrRTL_Permanent_Weekly_name(ArrayList<String> arrRTL_Permanent_Weekly_name)
    {
        this.arrRTL_Permanent_Weekly_name = arrRTL_Permanent_Weekly_name;
    }

    /**
     * Stores the Weekly operator list by reference.
     */
    public void setArrRTL_Permanent_Weekly_operator(ArrayList<String> arrRTL_Permanent_Weekly_operator)
    {
        this.arrRTL_Permanent_Weekly_operator = arrRTL_Permanent_Weekly_operator;
    }

    /**
     * Stores the RTL Permanent Weekly sim_type list as given, null included. Like every Permanent
     * setter, it is the field's only source of a non-null value.
     */
    public void setArrRTL_Permanent_Weekly_sim_type(ArrayList<String> arrRTL_Permanent_Weekly_sim_type)
    {
        this.arrRTL_Permanent_Weekly_sim_type = arrRTL_Permanent_Weekly_sim_type;
    }
}
