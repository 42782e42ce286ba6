package com.rallevel.huodai.mvp.model;

import app.ui.click.ListItem;

/**
 * Placeholder row; it shows the body layout and binds nothing.
 */
public class HomeFRBodyHolderFH extends ListItem {
}
