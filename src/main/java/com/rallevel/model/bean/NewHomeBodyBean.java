package com.rallevel.model.bean;

import java.util.List;

/**
 * A page of loan products (loanProducts).
 */
public class NewHomeBodyBean {
    public List<HistoryBean> loanProduct;

    public List<HistoryBean> getLoanProduct() {
        return loanProduct;
    }
}
