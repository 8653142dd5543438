/*
 * Holds the store-review flag that Gson fills from the isCheck key.
 */
package com.solmelio.gansu.dao.model.response.main;

public class MarketInfo {
    private int isCheck;//1 已审核

    public int getIsCheck() {
        return isCheck;
    }
}
