/*
 * Keeps items as parallel lists of images, names, URLs and integer ids. Setters store the given
 * list references and getters return them unchanged, so lists are null until set and nothing here
 * checks that their lengths match.
 */
package ir.nordedor.model;

import java.util.ArrayList;

public class MainItemModel {

    private ArrayList<String> arrImage;
    private ArrayList<String> arrName;
    private ArrayList<String> arrURL;
    private ArrayList<Integer> arrId;

    public ArrayList<Integer> getArrId() {
        return arrId;
    }

    public ArrayList<String> getArrImage() {
        return arrImage;
    }

    public ArrayList<String> getArrName() {
        return arrName;
    }

    public ArrayList<String> getArrURL() {
        return arrURL;
    }

    public void setArrId(ArrayList<Integer> arrId) {
        this.arrId = arrId;
    }

    public void setArrImage(ArrayList<String> arrImage) {
        this.arrImage = arrImage;
    }

    public void setArrName(ArrayList<String> arrName) {
        this.arrName = arrName;
    }

    public void setArrURL(ArrayList<String> arrURL) {
        this.arrURL = arrURL;
    }
}
