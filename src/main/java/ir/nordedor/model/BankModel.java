/*
 * Groups bank-account attributes as separate lists of strings plus a list of integer ids, with no
 * single per-account object. Each setter stores the given list reference and each getter returns
 * that same list, so edits made through a getter change the model, and every list stays null until
 * its setter runs.
 */
package ir.nordedor.model;

import java.util.ArrayList;

public class BankModel {

    /**
     * No check here keeps the seven lists at equal length; any reading that pairs entries by index
     * relies on the code that fills them.
     */
    private ArrayList<String> arrAccountNumber;
    private ArrayList<String> arrBankImage;
    private ArrayList<String> arrBankName;
    private ArrayList<String> arrCardNumber;
    private ArrayList<String> arrName;
    private ArrayList<String> arrShaba;
    private ArrayList<Integer> arrId;

    public ArrayList<Integer> getArrId() {
        return arrId;
    }

    public void setArrId(ArrayList<Integer> arrId) {
        this.arrId = arrId;
    }

    public ArrayList<String> getArrAccountNumber() {
        return arrAccountNumber;
    }

    public ArrayList<String> getArrBankImage() {
        return arrBankImage;
    }

    public ArrayList<String> getArrBankName() {
        return arrBankName;
    }

    public ArrayList<String> getArrCardNumber() {
        return arrCardNumber;
    }

    public ArrayList<String> getArrName() {
        return arrName;
    }

    public ArrayList<String> getArrShaba() {
        return arrShaba;
    }

    public void setArrAccountNumber(ArrayList<String> arrAccountNumber) {
        this.arrAccountNumber = arrAccountNumber;
    }

    public void setArrBankImage(ArrayList<String> arrBankImage) {
        this.arrBankImage = arrBankImage;
    }

    public void setArrBankName(ArrayList<String> arrBankName) {
        this.arrBankName = arrBankName;
    }

    public void setArrCardNumber(ArrayList<String> arrCardNumber) {
        this.arrCardNumber = arrCardNumber;
    }

    public void setArrName(ArrayList<String> arrName) {
        this.arrName = arrName;
    }

    public void setArrShaba(ArrayList<String> arrShaba) {
        this.arrShaba = arrShaba;
    }
}
