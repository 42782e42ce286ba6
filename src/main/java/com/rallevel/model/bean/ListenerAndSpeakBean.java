package com.rallevel.model.bean;

/**
 * Today's listened and told story counts (act/taletellingListenStoryCount).
 */
public class ListenerAndSpeakBean {
    public int listenstory_count;
    public int taletelling_count;

    public int getListenstory_count() {
        return listenstory_count;
    }

    public int getTaletelling_count() {
        return taletelling_count;
    }
}
