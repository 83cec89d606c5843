/*
 * Top-level Gson holder for a response whose "data" key is an array, each element becoming an
 * AllahNameDataModel; the list is null when the key is missing.
 */
package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllahNameModel {

   @SerializedName("data")
   private List<AllahNameDataModel> allahNameDataModels;

    public AllahNameModel(List<AllahNameDataModel> allahNameDataModels) {
        this.allahNameDataModels = allahNameDataModels;
    }

    public List<AllahNameDataModel> getAllahNameDataModels() {
        return allahNameDataModels;
    }

    public void setAllahNameDataModels(List<AllahNameDataModel> allahNameDataModels) {
        this.allahNameDataModels = allahNameDataModels;
    }
}
