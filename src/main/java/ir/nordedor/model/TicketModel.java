/*
 * Holds support tickets as parallel lists, one per attribute: integer lists for ids, admin id and
 * role, creation time, problem ids, status and support values, and string lists for description,
 * admin image and name, email, title and problem text. No per-ticket object exists; each setter
 * stores the given list reference and each getter returns it as is, so readers see later edits to
 * that list. Lists are null until their setter runs.
 */
package ir.nordedor.model;

import java.util.ArrayList;

public class TicketModel {

    /**
     * Fourteen lists in all, eight integer and six string; nothing here checks that they share one
     * length, so pairing values by index depends on whoever fills them.
     */
    private ArrayList<Integer> arrAdminID;
    private ArrayList<Integer> arrAdminRole;
    /**
     * Creation times are Integer, not Long, so a value above Integer.MAX_VALUE cannot be held
     * here.
     */
    private ArrayList<Integer> arrCreateTime;
    private ArrayList<Integer> arrId;
    private ArrayList<Integer> arrProblemAdminID;
    private ArrayList<Integer> arrProblemID;

    private ArrayList<Integer> arrStatus;
    private ArrayList<Integer> arrSupport;

    private ArrayList<String> arrDesc;
    private ArrayList<String> arrAdminImg;
    private ArrayList<String> arrAdminName;
    private ArrayList<String> arrEmail;
    private ArrayList<String> arrTitle;
    private ArrayList<String> arrProblem;

    public ArrayList<String> getArrDesc() {
        return arrDesc;
    }

    public ArrayList<String> getArrAdminImg() {
        return arrAdminImg;
    }

    public ArrayList<String> getArrAdminName() {
        return arrAdminName;
    }

    public ArrayList<String> getArrEmail() {
        return arrEmail;
    }

    public ArrayList<String> getArrTitle() {
        return arrTitle;
    }

    public ArrayList<String> getArrProblem() {
        return arrProblem;
    }

    public void setArrDesc(ArrayList<String> arrDesc) {
        this.arrDesc = arrDesc;
    }

    public void setArrAdminImg(ArrayList<String> arrAdminImg) {
        this.arrAdminImg = arrAdminImg;
    }

    public void setArrAdminName(ArrayList<String> arrAdminName) {
        this.arrAdminName = arrAdminName;
    }

    public void setArrEmail(ArrayList<String> arrEmail) {
        this.arrEmail = arrEmail;
    }

    public void setArrProblem(ArrayList<String> arrProblem) {
        this.arrProblem = arrProblem;
    }

    public ArrayList<Integer> getArrCreateTime() {
        return arrCreateTime;
    }

    public ArrayList<Integer> getArrId() {
        return arrId;
    }

    /**
     * Accessors are not grouped by field, but every list has both a getter and a setter, so find
     * them by name rather than by position.
     */
    public void setArrTitle(ArrayList<String> arrTitle) {
        this.arrTitle = arrTitle;
    }

    public ArrayList<Integer> getArrAdminID() {
        return arrAdminID;
    }

    public void setArrId(ArrayList<Integer> arrId) {
        this.arrId = arrId;
    }

    public ArrayList<Integer> getArrAdminRole() {
        return arrAdminRole;
    }

    public ArrayList<Integer> getArrProblemAdminID() {
        return arrProblemAdminID;
    }

    public ArrayList<Integer> getArrProblemID() {
        return arrProblemID;
    }

    public void setArrCreateTime(ArrayList<Integer> arrCreateTime) {
        this.arrCreateTime = arrCreateTime;
    }

    public ArrayList<Integer> getArrStatus() {
        return arrStatus;
    }

    public ArrayList<Integer> getArrSupport() {
        return arrSupport;
    }

    public void setArrAdminID(ArrayList<Integer> arrAdminID) {
        this.arrAdminID = arrAdminID;
    }

    public void setArrAdminRole(ArrayList<Integer> arrAdminRole) {
        this.arrAdminRole = arrAdminRole;
    }

    public void setArrStatus(ArrayList<Integer> arrStatus) {
        this.arrStatus = arrStatus;
    }

    public void setArrSupport(ArrayList<Integer> arrSupport) {
        this.arrSupport = arrSupport;
    }

    public void setArrProblemAdminID(ArrayList<Integer> arrProblemAdminID) {
        this.arrProblemAdminID = arrProblemAdminID;
    }

    public void setArrProblemID(ArrayList<Integer> arrProblemID) {
        this.arrProblemID = arrProblemID;
    }
}
