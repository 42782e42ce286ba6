package com.rallevel.huodai.mvp.model;

import app.ui.click.ListItem;

/**
 * Banner row of the earn list (beans, today's beans, exchange and the cash activity).
 */
public class HomeFRBannerHolder extends ListItem {
}
