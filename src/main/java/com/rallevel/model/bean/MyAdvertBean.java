package com.rallevel.model.bean;

/**
 * An advert slot id and its ad key (adv/getAdvInfo).
 */
public class MyAdvertBean {
    public int id;
    public String adv_key;

    public int getId() {
        return id;
    }

    public String getAdv_key() {
        return adv_key;
    }
}
